/*
 * Toggles the reservation option on the date view. When checked, the reservation section is shown
 * and the input shows the view's future date. When unchecked, the section is hidden and the input
 * shows the current time, formatted with the view's dateFormat.
 */
package app.moment.page;

import android.view.View;
import android.widget.CompoundButton;

import java.util.Date;

import jp.quatedor.momentsdk.view.component.container.MomentPostCommonDateView;

public final class DateSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final MomentPostCommonDateView view;

    public DateSwitchListener(MomentPostCommonDateView view) {
        this.view = view;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.view.binding.reservationLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        this.view.binding.inputText.setText(isChecked ? this.view.dateFormat.format(this.view.getFutureDate()) : this.view.dateFormat.format(new Date()));
    }
}
