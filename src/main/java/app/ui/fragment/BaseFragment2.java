/*
 * Base for the app's fragments. It holds the application object and a FragmentTransitionHelper,
 * and passes navigation, back handling and child adds up through BaseFragment2 parents to the
 * topmost one. That top fragment's child manager serves as the root manager. navigateTo pushes
 * onto it with a back-stack entry when the top is a BackStackFragment, and otherwise asks the
 * activity through MomentActivityCallback to show the fragment as an overlay. attached is true
 * from onCreate to onDestroy and controls whether getCurrentFragment returns anything. The class
 * also measures the status bar height so web toolbars can be padded below it.
 */
package app.ui.fragment;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.Objects;

import app.callback.MomentActivityCallback;
import app.callback.MomentActivityCallback.TransitionType;
import app.helper.FragmentTransitionHelper;
import app.navigation.MainTab;
import app.store.PreferenceStore;
import jp.co.jalmevel.emtgapp.EMTGApplication;
import jp.co.jalmevel.emtgapp.activities.MainActivity;
import jp.co.jalmevel.emtgapp.views.custom.WebViewToolBar;

import mrsgreenapple.app.R;

public abstract class BaseFragment2 extends BasePermissionFragment {

    /** Read (and not used) by the dialog listeners of CloseClickListener. */
    public static final int defaultValue = 0;

    /**
     * Set in onAttach and cleared in onDetach.
     */
    public EMTGApplication app;
    /**
     * Created in onCreate, so navigateTo and the transitions of BackStackFragment need onCreate to
     * have run.
     */
    public FragmentTransitionHelper helper;

    public boolean attached;

    /**
     * Returns 0 outside MainActivity, or when neither source gives a value.
     */
    public final int getStatusBarHeight() {
        int result = 0;
        Activity activity = getActivity();
        if (activity instanceof MainActivity) {
            // パーミッションなしで取得する
            MainActivity mainActivity = (MainActivity) activity;
            Rect rect = new Rect();
            mainActivity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            // The top of the window's visible frame is where content starts below the status bar.
            result = rect.top;
            if (result == 0) {
                // A result of 0 means the system dimension was not found, so the fallback is
                // skipped.
                int identifier = mainActivity.getResources().getIdentifier("status_bar_height", "dimen", "android");
                if (identifier > 0) {
                    result = mainActivity.getResources().getDimensionPixelSize(identifier);
                }
            }
        }
        return result;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        app = getEmtgApplication();
        new PreferenceStore(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        attached = true;
        helper = new FragmentTransitionHelper(getContext());
    }

    @Override
    public final Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // A nextAnim of 0 means no animation resource was given, so the default is used.
        if (nextAnim != 0) {
            Animation anim = AnimationUtils.loadAnimation(getActivity(), nextAnim);

            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                }
            });

            return anim;
        }
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        attached = false;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        app = null;
    }

    /**
     * Webページのタイトルバー
     * ステータスバー分マージンが必要か、progressbarにマージンが必要か分岐する
     */
    public final void applyToolbarPadding(final WebViewToolBar toolBar, final View progressBar) {
        // If either view is null, nothing changes.
        if (toolBar == null || progressBar == null) {
            return;
        }
        int padding = getStatusBarHeight();

        // With the toolbar visible, its root layout grows by the status bar height and is padded
        // by the same amount. Otherwise the progress bar takes the padding. The height is added
        // to, not set: 56 px with a 24 px padding becomes 80, and a second call makes it 104.
        // Apply this once per inflated layout.
        if (toolBar.isToolBarVisible()) {
            View layout = toolBar.getViewWebFragmentToolBar().rootLayout;
            layout.getLayoutParams().height += padding;
            layout.setPadding(0, padding, 0, 0);
            return;
        }

        progressBar.setPadding(0, padding, 0, 0);
    }

    /**
     * Needs getActivity to be non-null, so call it only while attached to an activity.
     */
    public final EMTGApplication getEmtgApplication() {
        Activity activity = getActivity();
        Application application = activity.getApplication();
        return (EMTGApplication) application;
    }

    /**
     * Returns the fragment in sub_contents of the root manager, or this fragment when the
     * container is empty. Returns null when attached is false.
     */
    public final Fragment getCurrentFragment() {
        Fragment ret;
        if (attached) {
            ret = getRootFragmentManager().findFragmentById(R.id.sub_contents);
            if (ret == null) {
                ret = this;
            }
        } else {
            ret = null;
        }
        return ret;
    }

    /**
     * Walks up through BaseFragment2 parents. For C inside B inside A, where A has no
     * BaseFragment2 parent, all three return A's child manager.
     */
    public final FragmentManager getRootFragmentManager() {
        FragmentManager ret;

        Fragment parent = getParentFragment();
        if (parent != null && parent instanceof BaseFragment2) {
            ret = ((BaseFragment2)parent).getRootFragmentManager();
        } else {
            getClass().toString();
            ret = getChildFragmentManager();
        }

        return ret;
    }

    /**
     * The callback check comes first, so with an activity that does not implement
     * MomentActivityCallback, even an animation of 0 simply returns. Otherwise 0 throws, 2 slides
     * in from the right, 3 from the bottom, and any other value uses NONE.
     */
    public final void showFragment(Fragment fragment, int animation, boolean useOverlay) {
        TransitionType transit = TransitionType.NONE;
        final TransitionType bottomType = TransitionType.SLIDE_BOTTOM;
        final TransitionType rightType = TransitionType.SLIDE_RIGHT;

        if (!(getActivity() instanceof MomentActivityCallback)) {
            return;
        }

        // アニメーション種別は1始まり（2: 右から, 3: 下から）
        if (animation == 0) {
            throw new NullPointerException();
        }

        // useOverlay chooses between the activity's overlay call and its plain show call; the
        // transition mapping is the same for both.
        if (useOverlay) {
            ((MomentActivityCallback)getActivity())
                    .showFragmentOverlay(fragment, animation == 2 ? rightType :
                    animation == 3 ? bottomType : transit);
        } else {
            ((MomentActivityCallback)getActivity())
                    .showFragment(fragment, animation == 2 ? rightType :
                    animation == 3 ? bottomType : transit);
        }
    }

    /**
     * Always acts on the topmost BaseFragment2. An animation of 0 throws before the transaction is
     * committed.
     */
    public final void navigateTo(Fragment fragment, int animation) {
        Fragment parent = getParentFragment();
        if (parent != null && parent instanceof BaseFragment2) {
            ((BaseFragment2)parent).navigateTo(fragment, animation);
        } else {
            getClass().toString();
            if (this instanceof BackStackFragment) {
                FragmentManager manager = getChildFragmentManager();
                androidx.fragment.app.FragmentTransaction ft = manager.beginTransaction();
                if (animation == 0) {
                    throw new NullPointerException();
                }
                switch (animation) {
                    case 3:
                        // Records the exit animation with the helper. The new fragment slides up
                        // from the bottom, the old one does not animate, and on pop the fragment
                        // slides back out downward.
                        helper.setAnimationId(fragment, R.anim.slide_out_bottom);
                        ft.setCustomAnimations(R.anim.slide_in_bottom, 0, 0, R.anim.slide_out_bottom);
                        break;
                    case 2:
                        // A right slide animates both fragments: the new one comes in from the
                        // right while the old one leaves to the left, and a pop reverses both.
                        helper.setAnimationId(fragment, R.anim.slide_out_right);
                        ft.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left,
                                R.anim.slide_out_right);
                        break;
                    default:
                        break;
                }

                // The previous fragment is hidden rather than removed, so it keeps its state.
                // Popping the entry reverses both the add and the hide.
                Fragment preFragment = getChildFragmentManager().findFragmentById(R.id.sub_contents);
                ft.add(R.id.sub_contents, fragment, null);

                if (preFragment != null) {
                    ft.hide(preFragment);
                }
                // The back-stack entry is what makes handleBackPress able to pop this push, and it
                // triggers the back-stack listener of BackStackFragment.
                ft.addToBackStack(null);
                ft.commit();
            } else {
                showFragment(fragment, animation, true);
            }
        }
    }

    /**
     * Goes up to the topmost BaseFragment2. There, a BackStackFragment handles the press and its
     * result is ignored; other fragments pass it to the activity. When the parent exists but is
     * not a BaseFragment2, nothing happens.
     */
    public final void handleBack() {
        Fragment parent;
        parent = getParentFragment();
        if (parent != null && parent instanceof BaseFragment2) {
            (((BaseFragment2)parent)).handleBack();
        } else {
            if (parent == null) {
                if (this instanceof BackStackFragment) {
                    (((BackStackFragment)this)).handleBackPress();
                } else {
                    getActivity().onBackPressed();
                }
            }
        }
    }

    /**
     * Does nothing outside MainActivity.
     */
    public final void openHome() {
        Activity activity = getActivity();
        if (activity instanceof MainActivity) {
            ((MainActivity)activity).selectMenuItem(MainTab.HOME);
        }
    }

    /**
     * Adds the fragment to the top fragment's child manager with no back-stack entry. It is tagged
     * with its class name, which is the tag ContainerFragment looks up on recreation. A null
     * fragment throws.
     */
    public final void addChildFragment(Fragment fragment) {
        Fragment parent = getParentFragment();
        if (parent != null && parent instanceof BaseFragment2) {
            (((BaseFragment2)parent)).addChildFragment(fragment);
        } else {
            Objects.requireNonNull(fragment);

            androidx.fragment.app.FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            ft.add(R.id.sub_contents, fragment, fragment.getClass().getName());

            ft.commit();
        }
    }

}
