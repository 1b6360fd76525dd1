/*
 * Click listener that toggles the post menu open or closed, using the activity's refreshPending
 * flag as the open state.
 */
package app.listeners;

import android.view.View;

import jp.co.jalmevel.emtgapp.activities.MainActivity;

import mrsgreenapple.app.R;

public final class ToggleMenuClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ToggleMenuClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        // When the flag is true, this hides the background and menu, shows the write icon, clears
        // the flag and animates with 0. Otherwise it does the reverse with the close icon and 1.
        // The flag is flipped before animateMenuDisplay is called.
        if (this.activity.refreshPending) {
            this.activity.binding.postMenuBackground.setVisibility(View.GONE);
            this.activity.binding.postMenu.setVisibility(View.GONE);
            this.activity.binding.postButton.setImageDrawable(this.activity.getDrawable(R.drawable.blogger_btn_write));
            this.activity.refreshPending = false;
            MainActivity.animateMenuDisplay(this.activity, 0);
            return;
        }
        this.activity.binding.postMenuBackground.setVisibility(View.VISIBLE);
        this.activity.binding.postMenu.setVisibility(View.VISIBLE);
        this.activity.binding.postButton.setImageDrawable(this.activity.getDrawable(R.drawable.blogger_btn_close));
        this.activity.refreshPending = true;
        MainActivity.animateMenuDisplay(this.activity, 1);
    }
}
