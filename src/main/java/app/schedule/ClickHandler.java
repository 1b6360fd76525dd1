/*
 * Click listener for the schedule screen whose behaviour is picked by the action code given at
 * construction. Action 0 triggers the activity's back press. Any other code moves the fragment's
 * current, previous and next months forward by one, redraws and reloads through refreshCalendar,
 * and logs an analytics event.
 */
package app.schedule;

import android.view.View;

import java.util.Calendar;

import analytics.Analytics;

public final class ClickHandler implements View.OnClickListener {

    public final int action;
    public final ScheduleFragment owner;

    public ClickHandler(final ScheduleFragment owner, final int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(final View view) {

        switch (action) {
            default: {
                owner.currentMonth.add(Calendar.MONTH, 1);
                owner.previousMonth.add(Calendar.MONTH, 1);
                owner.nextMonth.add(Calendar.MONTH, 1);
                owner.refreshCalendar();
                Analytics.logEvent("schedule", "nextmonth", "");
                break;
            }
            case 0: {
                owner.getActivity().onBackPressed();
                break;
            }
        }
    }

}
