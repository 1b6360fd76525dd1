/*
 * OK-button handler for DateTimePickerDialog. It reads the five pickers, passes year, month, day,
 * hour and minute to the dialog's onConfirm in that order, then dismisses the dialog.
 */
package app.moment.page;

import android.view.View;
import android.widget.NumberPicker;

public final class DateTimeOkListener implements View.OnClickListener {
    public final DateTimePickerDialog dialog;
    public final NumberPicker minutePicker;
    public final NumberPicker monthPicker;
    public final NumberPicker yearPicker;
    public final NumberPicker hourPicker;
    public final NumberPicker dayPicker;

    public DateTimeOkListener(DateTimePickerDialog dialog, NumberPicker yearPicker, NumberPicker monthPicker, NumberPicker dayPicker, NumberPicker hourPicker, NumberPicker minutePicker) {
        this.dialog = dialog;
        this.yearPicker = yearPicker;
        this.monthPicker = monthPicker;
        this.minutePicker = minutePicker;
        this.dayPicker = dayPicker;
        this.hourPicker = hourPicker;
    }

    @Override
    public final void onClick(View v) {
        // Month arrives in the picker's range of 1 to 12, not Calendar's 0-based month, so March
        // is passed as 3.
        this.dialog.onConfirm.invoke(this.yearPicker.getValue(), this.monthPicker.getValue(), this.dayPicker.getValue(), this.hourPicker.getValue(), this.minutePicker.getValue());
        this.dialog.dismiss();
    }
}
