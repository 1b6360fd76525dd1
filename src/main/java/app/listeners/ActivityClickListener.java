/*
 * Click listener that holds a MainActivity and, on any click, calls MainActivity.hideCoachView
 * with that activity; the clicked view is ignored.
 */
package app.listeners;

import android.view.View;

import jp.co.jalmevel.emtgapp.activities.MainActivity;

public final class ActivityClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ActivityClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity.hideCoachView(this.activity);
    }
}
