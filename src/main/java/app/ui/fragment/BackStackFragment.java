/*
 * Gives a fragment its own child back stack and handles back presses against it. handleBackPress
 * first offers the press to the fragment in the sub_contents container. It then pops one child
 * entry. While the fragment is stopped, it instead counts the request in PreferenceStore under
 * getCurrentTag, and onStart replays the count. setPendingState either clears the stack at once or
 * sets flags that are saved with the instance state and carried out in onStart. A listener on the
 * root fragment manager tracks the entry count and the current fragment, hides the old content on
 * a push and reports changes to an optional BackStackListener.
 */
package app.ui.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.callback.ArgumentsInitializable;
import app.callback.BackPressListener;
import app.callback.ResetListener;
import app.callback.ShowHideListener;
import app.store.PreferenceStore;

import mrsgreenapple.app.R;


public abstract class BackStackFragment extends SchemeFragment implements BackPressListener {

    public final String tag = getClass().getSimpleName();

    /**
     * [戻るキー押下処理]
     */
    @Override
    public final boolean handleBackPress() {
        // trueが返った時点で終了する
        Fragment current = getRootFragmentManager().findFragmentById(R.id.sub_contents);
        // The child gets the first chance to handle the press. The lookup uses
        // getRootFragmentManager, which is this fragment's own child manager only when it has no
        // BaseFragment2 parent.
        if (current != null && current instanceof BackPressListener &&
                (((BackPressListener)current).handleBackPress())) {
            // 子が戻るキーをハンドルした場合はtrueを返す
            current.toString();
            return true;
        } else {
            getCurrentTag();
            FragmentManager manager = getChildFragmentManager();
            int count = manager.getBackStackEntryCount() ;

            // With an empty child stack the method returns false, so the press is left to the
            // caller.
            if (getChildFragmentManager().getBackStackEntryCount() > 0) {
                // While stopped, nothing is popped. The press is counted in prefs under the
                // content's tag, and onStart later pops that many entries.
                if (!started) {
                    prefs.incrementBackRequestCount(getCurrentTag());
                    getCurrentTag();
                    return true;
                } else {
                    // The transition is played with the fragment found above, which may be null
                    // here, before the pop is requested.
                    helper.playTransition(getContext(), current);
                    getChildFragmentManager().popBackStack() ;
                    return true;
                }
            }

            return false;
        }
    }

    /**
     * Called by backStackListener after each change it accepts, with the fragment that is now
     * current.
     */
    public interface BackStackListener {
        void onCurrentFragmentChanged(Fragment fragment);
    }

    /**
     * ContainerFragment sets this listener; onDestroy clears it.
     */
    public  BackStackListener listener;

    /**
     * Created in onCreate. Holds the pending back-press count for each content tag.
     */
    public PreferenceStore prefs;

    /**
     * The root content fragment. getCurrentTag dereferences it, so it must be non-null wherever
     * getCurrentTag, handleBackPress or onStart run.
     */
    public abstract BaseFragment2 createContent();

    public final String getCurrentTag() {
        return createContent().getClass().getSimpleName();
    }

    /**
     * Compared with the new entry count to tell a push (the count grew) from a pop.
     */
    public int lastBackStackCount = 0;
    public Fragment currentFragment;
    /**
     * Set by popAllFragments. While it is true, the listener ignores changes until the current
     * fragment implements ArgumentsInitializable.
     */
    public boolean popping = false;

    public boolean showingNoBackStackFragment;

    public final FragmentManager.OnBackStackChangedListener backStackListener = new FragmentManager.OnBackStackChangedListener() {
        @Override
        public final void onBackStackChanged() {
            Fragment fragment = getCurrentFragment();
            int count = getChildFragmentManager ().getBackStackEntryCount();

            // One-shot flag: it is cleared first. If the stack shrank, for example from 2 to 1,
            // only the count is recorded (1) and no callback is sent.
            if (showingNoBackStackFragment) {
                showingNoBackStackFragment = false;
                if (lastBackStackCount > count) {
                    lastBackStackCount = count;
                    return;
                }
            }

            // getCurrentFragment returns null when not attached, and that also fails the
            // instanceof check, so the change is skipped and popping stays set.
            if (popping) {
                if (!(fragment instanceof ArgumentsInitializable)) {
                    return;
                }
                fragment.getClass();
                popping = false;
            }

            // On a push, for example count 1 to 2, the previously current fragment is hidden. This
            // works because currentFragment is updated only afterwards.
            if (lastBackStackCount < count) {
                notifyVisibility(false, false);
            }
            lastBackStackCount = count;
            currentFragment = fragment;

            BackStackListener l = listener;
            if (l != null) {
                l.onCurrentFragmentChanged(fragment);
            }
        }
    };

    /**
     * Set by setPendingState while stopped, saved across recreation and consumed once in onStart.
     */
    public boolean clearBackStackPending;
    public boolean duplicateTapPending;
    /**
     * True from onStart to onStop. It decides whether back presses and clear requests act at once
     * or are deferred.
     */
    public boolean started;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = new PreferenceStore(getContext());

        // These key strings must match onSaveInstanceState exactly as spelled, or the flags
        // restore as false.
        if (savedInstanceState != null) {
            clearBackStackPending = savedInstanceState.getBoolean("key_need_clear_back_stack", false);
            duplicateTapPending = savedInstanceState.getBoolean("key_bottom_bar_duplicate_tap", false);
            showingNoBackStackFragment =
                    savedInstanceState.getBoolean("keu_is_showing_no_back_stack_fragment", false);

            // The count and current fragment are seeded from the restored stack, so the first
            // listener call compares against the real depth instead of 0.
            lastBackStackCount = getChildFragmentManager ().getBackStackEntryCount();
            currentFragment = getCurrentFragment();
        }

        FragmentManager fm = getRootFragmentManager();
        // Registered on the root manager; onDestroy removes the same instance.
        fm.addOnBackStackChangedListener(backStackListener);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // On a fresh creation, any count left under this tag is discarded. On recreation it is
        // kept so that onStart can replay it.
        if (savedInstanceState == null) {
            prefs.consumeBackRequestCount(getCurrentTag());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        listener = null;
        FragmentManager fm = getRootFragmentManager();
        fm.removeOnBackStackChangedListener(backStackListener);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("key_need_clear_back_stack", clearBackStackPending);
        outState.putBoolean("key_bottom_bar_duplicate_tap", duplicateTapPending);
        outState.putBoolean("keu_is_showing_no_back_stack_fragment", showingNoBackStackFragment);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Set first so that back presses from here on pop directly instead of being counted.
        started = true;
        // A deferred clear pops everything and may reset the content. It also drops counted back
        // presses, since the stack is already empty.
        if (clearBackStackPending) {
            popAllFragments();
            if (duplicateTapPending) {
                // ボトムナビの重複誘発
                if (createContent() instanceof ResetListener) {
                    ((ResetListener) createContent()).reset();
                }
            }

            prefs.consumeBackRequestCount(getCurrentTag());
        } else {
            // Replays counted presses, capped by depth. For example, 3 requests with 2 entries
            // pops 2.
            int reqCount = prefs.consumeBackRequestCount(getCurrentTag());
            int count = getChildFragmentManager ().getBackStackEntryCount();
            // 行き過ぎている場合は最大数にいったん戻す
            reqCount = Math.min(reqCount, count);
            for (int i = 0; i < reqCount; i++) {
                getChildFragmentManager ().popBackStack() ;
            }
        }

        // Cleared on both paths so the deferred work runs once.
        clearBackStackPending = false;
        duplicateTapPending = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        started = false;
    }

    /**
     * Requests one pop per entry; 3 entries means three popBackStack calls. Returns whether
     * anything was popped, and sets popping to the same value so the listener skips the
     * intermediate changes.
     */
    public final boolean popAllFragments() {
        String tag = getCurrentTag();
        FragmentManager manager = getChildFragmentManager();
        int count = manager.getBackStackEntryCount() ;
        boolean result1 = false;
        if (count > 0) {
            helper.playTransition(getContext(),getCurrentFragment());

            for (int i = 0; i < count; i++) {
                getChildFragmentManager ().popBackStack() ;
            }
            result1 = true;
        }

        if (result1) {
            popping = true;
            return true;
        } else {
            popping = false;
            return false;
        }
    }

    /**
     * When started, the stack is cleared and the content reset at once, and both flags end false.
     * When stopped, for example with duplication true, clearBackStackPending and
     * duplicateTapPending both become true for onStart.
     */
    public final void setPendingState(boolean duplication) {
        if (started) {
            if (popAllFragments()) {

            }
            if (duplication) {
                if (createContent() instanceof ResetListener) {
                    ((ResetListener) createContent()).reset();
                }
            }
            duplication = false;
            clearBackStackPending = false;
        } else {
            clearBackStackPending = true;
        }
        duplicateTapPending = duplication;
    }

    /**
     * Falls back to createContent when no current fragment is recorded. A ShowHideListener is
     * shown when init is true and hidden otherwise.
     */
    public final void notifyVisibility(boolean init, boolean finished) {
        if (currentFragment == null) {
            currentFragment = createContent();
        }

        Fragment fragment = currentFragment;

        if (fragment instanceof ShowHideListener) {
            if (init) {
                ((ShowHideListener) fragment).show();
            } else {
                ((ShowHideListener) fragment).hide();
            }
        }
    }
}
