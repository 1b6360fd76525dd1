/*
 * Base activity that gates touch input and ties event-bus subscriptions to the start/stop
 * lifecycle. dispatchTouchEvent swallows every touch while tapLocked or uiLocked is set. A
 * completed single-finger tap sets tapLocked and schedules tapResetRunnable on handler 200 ms
 * later. onStart subscribes two handlers to the app event bus. onStop disposes them, removes any
 * pending unlockRunnable and clears uiLocked, so each start gets fresh subscriptions and a stop
 * does not leave uiLocked set.
 */
package app.listeners;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.data.TaskAdapter;
import callbacks.DispatchCallback;
import events.EmptyEvent;
import events.AppEventBus;
import events.EventBus;
import events.ValueEvent;
import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseActivity extends AppCompatActivity {
    public static final int defaultFlag = 0;
    public final Handler handler = new Handler();
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Runs CacheCheckTask in mode 0, which only sets uiLocked back to false; onStop removes it
     * from handler if it is still queued.
     */
    public final CacheCheckTask unlockRunnable = new CacheCheckTask(this, 0);
    public boolean tapLocked = false;
    public boolean pressing = false;
    public final Runnable tapResetRunnable = new TapResetRunnable(this);
    public final CompositeDisposable subscriptions = new CompositeDisposable();
    public boolean uiLocked = false;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null && fragments.size() > 0) {
            fragments.get(fragments.size() - 1);
        }
        if (this.tapLocked) {
            // Returning true consumes the event, so no view or fragment below the activity
            // receives it while either lock is set.
            return true;
        }
        if (this.uiLocked) {
            return true;
        }
        int action = motionEvent.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            this.pressing = true;
        } else if (action == MotionEvent.ACTION_UP && motionEvent.getPointerCount() <= 1) {
            // After a single-finger tap, block touches until the delayed reset runs
            if (this.pressing) {
                this.pressing = false;
                // Removing first keeps a single reset queued, so the 200 ms window always counts
                // from the latest tap rather than the first.
                this.handler.removeCallbacks(this.tapResetRunnable);
                this.handler.postDelayed(this.tapResetRunnable, 200);
                this.tapLocked = true;
            }
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus bus = AppEventBus.bus;
        // Each subscribe result goes into subscriptions so onStop can dispose it;
        // CompositeDisposable.clear, unlike dispose, leaves the container usable for the next
        // onStart.
        this.subscriptions.add(bus.toObservable(EmptyEvent.class).subscribe(new TaskAdapter(this, 20)));
        this.subscriptions.add(bus.toObservable(ValueEvent.class).subscribe(new DispatchCallback(this, 15)));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Dispose every subscription added so far
        this.subscriptions.clear();
        // Because the queued unlockRunnable is dropped here, uiLocked is reset by hand on the next
        // line; otherwise touches would stay blocked after the activity starts again.
        this.handler.removeCallbacks(this.unlockRunnable);
        this.uiLocked = false;
    }
}
