/*
 * Finds the views of one inflated writer-and-date layout once, in the constructor, and keeps them
 * in final fields so callers never search again. bind is the only way in: it casts the given view
 * to LinearLayout, so a root of any other type throws ClassCastException. The spinner is wrapped
 * in a SpinnerBinding built from the view found under accountSelectSpinner, with null as its first
 * argument.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import jp.quatedor.momentsdk.R;

/**
 * Views of the writer and date part of the posting screens (layout moment_post_account_and_date);
 * the writer spinner is the included moment_staff_spinner.
 */
public final class AccountAndDateBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout accountSelectLayout;
    public final SpinnerBinding accountSelectSpinner;
    public final LinearLayout reservationLayout;
    public final Switch reservationSelectSwitch;
    public final LinearLayout dateTimeSelectLayout;
    public final TextView dateTimeText;
    public final LinearLayout inputTextLayout;
    public final LinearLayout dateTimeBaseLayout;
    public final EditText inputText;
    public final ImageView calendarIcon;
    public final TextView errorMessageText;

    /**
     * findViewById searches the whole subtree, so these views may sit at any depth under the root;
     * an id that is not found leaves its field null.
     */
    private AccountAndDateBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.accountSelectLayout = rootView.findViewById(R.id.accountSelectLayout);
        // The spinner layout is found by the id given to its include, so callers reach the
        // spinner's own views through accountSelectSpinner.
        this.accountSelectSpinner = new SpinnerBinding(null, rootView.findViewById(R.id.accountSelectSpinner));
        this.reservationLayout = rootView.findViewById(R.id.reservationLayout);
        this.reservationSelectSwitch = rootView.findViewById(R.id.reservationSelectSwitch);
        this.dateTimeSelectLayout = rootView.findViewById(R.id.dateTimeSelectLayout);
        this.dateTimeText = rootView.findViewById(R.id.dateTimeText);
        this.inputTextLayout = rootView.findViewById(R.id.inputTextLayout);
        this.dateTimeBaseLayout = rootView.findViewById(R.id.dateTimeBaseLayout);
        this.inputText = rootView.findViewById(R.id.inputText);
        this.calendarIcon = rootView.findViewById(R.id.calendarIcon);
        this.errorMessageText = rootView.findViewById(R.id.errorMessageText);
    }

    public static AccountAndDateBinding bind(View view) {
        return new AccountAndDateBinding((LinearLayout) view);
    }

    /**
     * Returns the same LinearLayout that was passed to bind.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
