/*
 * Completion listener for a Play services task that yields a push token string. On success it
 * hands the token, the application context and the application's API holder to a new
 * PushTokenRegistrar.
 */
package app.listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import jp.co.jalmevel.emtgapp.EMTGApplication;
import jp.co.jalmevel.emtgapp.activities.MainActivity;

import push.PushTokenRegistrar;

public final class FcmTokenCompleteListener implements OnCompleteListener<String> {
    public final MainActivity activity;

    public FcmTokenCompleteListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onComplete(Task<String> task) {
        // A failed task is ignored and nothing here retries it.
        if (task.isSuccessful()) {
            String token = (String) task.getResult();
            new PushTokenRegistrar().register(this.activity.getApplicationContext(), ((EMTGApplication) this.activity.getApplication()).getApiHolder(), token);
        }
    }
}
