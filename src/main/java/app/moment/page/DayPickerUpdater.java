package app.moment.page;

import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * Keeps the day picker's upper limit in step with the chosen month of the picked year.
 */
public final class DayPickerUpdater implements NumberPicker.OnValueChangeListener {
    public final NumberPicker dayPicker;
    public final NumberPicker yearPicker;

    public DayPickerUpdater(NumberPicker dayPicker, NumberPicker yearPicker) {
        this.dayPicker = dayPicker;
        this.yearPicker = yearPicker;
    }

    @Override
    public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        Calendar calendar = Calendar.getInstance();
        // start from the first day so a short month does not roll over
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.YEAR, yearPicker.getValue());
        // Picker months are 1-based and Calendar months are 0-based, so 2 (February) becomes 1.
        calendar.set(Calendar.MONTH, newVal - 1);
        this.dayPicker.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
    }
}
