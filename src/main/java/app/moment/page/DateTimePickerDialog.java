/*
 * Dialog with five number pickers for year, month, day, hour and minute, started from initialDate,
 * or from the current time when none is given. The OK listener hands the picked values to
 * onConfirm, and the month picker's listener resizes the day range.
 */
package app.moment.page;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

import ui.clicks.PrimaryClickDispatcher;

import jp.quatedor.momentsdk.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;

@SuppressLint("MissingInflatedId")
public final class DateTimePickerDialog extends DialogFragment {
    /**
     * May be null, in which case onCreateDialog starts from the current time.
     */
    public final Calendar initialDate;
    public final Function5<Integer, Integer, Integer, Integer, Integer, Unit> onConfirm;

    public DateTimePickerDialog(Function5<? super Integer, ? super Integer, ? super Integer, ? super Integer, ? super Integer, Unit> onConfirm, Calendar initialDate) {
        // The cast only narrows the wildcard types; the same function object is stored.
        this.onConfirm = (Function5<Integer, Integer, Integer, Integer, Integer, Unit>) onConfirm;
        this.initialDate = initialDate;
    }

    /** The fragment manager re-creates a shown picker through this after a rotation or restore. */
    public DateTimePickerDialog() {
        this(null, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A re-created picker has lost the callback that its caller gave, so it closes.
        if (this.onConfirm == null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        dialog.setContentView(R.layout.dialog_date_time_picker);

        NumberPicker yearPicker = dialog.findViewById(R.id.yearPicker);
        NumberPicker monthPicker = dialog.findViewById(R.id.monthPicker);
        NumberPicker dayPicker = dialog.findViewById(R.id.dayPicker);
        NumberPicker hourPicker = dialog.findViewById(R.id.hourPicker);
        NumberPicker minutePicker = dialog.findViewById(R.id.minutePicker);

        Calendar calendar = this.initialDate;
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }

        // Offers 101 years, 50 on either side of the starting year.
        yearPicker.setMinValue(calendar.get(Calendar.YEAR) - 50);
        yearPicker.setMaxValue(calendar.get(Calendar.YEAR) + 50);
        yearPicker.setValue(calendar.get(Calendar.YEAR));

        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        // Calendar counts months from 0 and the picker from 1, so January shows as 1.
        monthPicker.setValue(calendar.get(Calendar.MONTH) + 1);

        dayPicker.setMinValue(1);
        // The day limit starts at the length of the starting month, e.g. 30 for April.
        // DayPickerUpdater changes it whenever the month changes.
        dayPicker.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        dayPicker.setValue(calendar.get(Calendar.DAY_OF_MONTH));

        hourPicker.setMinValue(0);
        hourPicker.setMaxValue(23);
        hourPicker.setValue(calendar.get(Calendar.HOUR_OF_DAY));

        minutePicker.setMinValue(0);
        minutePicker.setMaxValue(59);
        minutePicker.setValue(calendar.get(Calendar.MINUTE));

        monthPicker.setOnValueChangedListener(new DayPickerUpdater(dayPicker, yearPicker));


        TextView okButton = dialog.findViewById(R.id.okButton);
        // Both buttons are looked up and wired only when the layout contains them.
        if (okButton != null) {
            okButton.setOnClickListener(new DateTimeOkListener(this, yearPicker, monthPicker, dayPicker, hourPicker, minutePicker));
        }

        TextView cancelButton = dialog.findViewById(R.id.cancelButton);
        
        if (cancelButton != null) {
            cancelButton.setOnClickListener(new PrimaryClickDispatcher(this, 8));
        }

        return dialog;
    }
}
