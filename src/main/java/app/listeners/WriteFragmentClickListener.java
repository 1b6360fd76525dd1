/*
 * Click listener that opens a new MomentPostMediaFragment on top of the activity's stack, sliding
 * in from the bottom.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.post.media.MomentPostMediaFragment;
import app.moment.event.MomentEventHub;
import jp.co.jalmevel.emtgapp.activities.MainActivity;
import app.callback.MomentActivityCallback;

public final class WriteFragmentClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public WriteFragmentClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        MomentEventHub hub = MomentEventHub.INSTANCE;
        MomentPostMediaFragment.Companion companion = MomentPostMediaFragment.Companion;
        // An empty Bundle is still attached, so getArguments inside the fragment returns an empty
        // Bundle rather than null.
        Bundle bundle = new Bundle();
        Fragment fragment = new MomentPostMediaFragment();
        fragment.setArguments(bundle);
        activity.pushFragment(fragment, MomentActivityCallback.TransitionType.SLIDE_BOTTOM);
    }
}
