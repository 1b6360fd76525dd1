/*
 * Bottom navigation overlay: a main button that swaps places with a close button and fans out five
 * tab buttons (home, official, fc, ticket, schedule) over a fading mask. show() must run once the
 * view is laid out, because computeLayout reads each button's screen position and collapses the
 * tab buttons onto the close button. animateMainToggle and animateItems then move buttons between
 * those recorded spots. Clicking a tab goes through setItem to the tab listener, logs analytics in
 * trackMenuScreen, closes the menu and records a short back history that handleBackPress replays.
 * Within this class, opened is set only by finishOpen and finishClose.
 */
package jp.co.jalmevel.emtgapp.views.custom;

import analytics.Analytics;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import callbacks.DispatchCallback;

import java.util.Stack;

import jp.co.jalmevel.emtgapp.activities.MainActivity;

import app.listeners.BottomMenuListener;

import menu.MenuAnimationAction;
import menu.MenuAnimationCallback;
import menu.MenuScreenTask;
import app.navigation.MainTab;

import mrsgreenapple.app.R;

import app.callback.BackPressListener;

public class BottomMenu extends FrameLayout implements View.OnClickListener, BackPressListener {

    public static final int DEFAULT_FLAG = 0;
    public View mainButton, closeButton, maskView, homeButton, officialButton, fcButton, ticketButton, scheduleButton;
    public TabSelectedListener tabListener;
    public MenuListener menuListener;
    public CustomTextView mainLabel;
    public ImageView mainWhiteIcon, mainColorIcon;
    /**
     * Screen coordinates (x, y) of each button, filled in by computeLayout and used as targets by
     * the collapse and expand animations.
     */
    public int[] mainPos, closePos, homePos, officialPos, fcPos, ticketPos, schedulePos;
    /**
     * Scale factors between button sizes: mainToCloseRatio is main size over close size,
     * closeToMainRatio is its inverse, and closeToSubRatio is close size over sub size.
     */
    public float mainToCloseRatio, closeToMainRatio, closeToSubRatio;
    /**
     * Half the size difference between the main or sub button and the close button. Shifting a
     * button's corner by it lines up its center with the other button's center.
     */
    public int mainOffset, subOffset;
    public boolean initialized;
    /**
     * When true, setItem dispatches a reselection of the current tab with effect. setItem resets
     * it to false.
     */
    public boolean changed;
    public boolean clickEnabled = true;
    /**
     * Analytics gate for trackMenuScreen: a main-button click raises pendingNav, so only the first
     * tab pick after it logs a menuscreen event.
     */
    public boolean pendingNav = false;
    /**
     * Back history of tab buttons. pushHistory keeps it at most two deep: a root tab and one
     * other.
     */
    public Stack<View> history = new Stack<>();
    /**
     * One-shot switch. handleBackPress clears it so the replayed click is not pushed again, and
     * pushHistory sets it back.
     */
    public boolean recordHistory = true;

    public MainTab currentItem;

    public boolean opened;

    @Override
    public final void onClick(View view) {
        View newView;

        switch (view.getId()) {
            case R.id.menu_main:
                if (menuListener != null) {
                    // Assumes menuListener is a BottomMenuListener; any other type throws
                    // ClassCastException.
                    MainActivity.hideCoachView(((BottomMenuListener) menuListener).activity);
                }
                Analytics.sendEvent("bottom", "menu", "");
                // -1 only sends the menu screen and returns before touching pendingNav. pendingNav
                // is raised next, so the following tab pick is logged as coming from the menu.
                trackMenuScreen(-1);
                pendingNav = true;
                // If the menu is already open, this click does nothing more. Otherwise taps are
                // disabled until finishOpen restores them.
                if (!opened) {
                    setItemClickable(false);
                    animateMainToggle();
                    maskView.animate().alpha(1).setDuration(700).withStartAction(new MenuAnimationAction(this, 0)).withEndAction(new MenuAnimationCallback(this, 1)).start();
                    return;
                }
                return;
            case R.id.menu_close:
                // Close falls through to close() after the switch.
                break;
            case R.id.menu_fc:
                setItem(MainTab.FANCLUB);
                trackMenuScreen(2);
                close();
                newView = fcButton;
                pushHistory(newView);
                return;
            case R.id.menu_home:
                setItem(MainTab.HOME);
                trackMenuScreen(0);
                close();
                newView = homeButton;
                pushHistory(newView);
                return;
            case R.id.menu_official:
                setItem(MainTab.OFFICIAL);
                trackMenuScreen(1);
                close();
                newView = officialButton;
                pushHistory(newView);
                return;
            case R.id.menu_schedule:
                setItem(MainTab.SCHEDULE);
                trackMenuScreen(5);
                close();
                newView = scheduleButton;
                pushHistory(newView);
                return;
            // Ticket also ends at close() below but, unlike the other tabs, is not pushed onto the
            // history.
            case R.id.menu_ticket:
                setItem(MainTab.TICKET);
                trackMenuScreen(4);
                break;
            default:
                return;
        }
        close();
    }

    /**
     * Inflates the layout into this frame, wires every button to onClick, and starts on HOME with
     * the home button as the history root. history and recordHistory are initialized before this
     * body runs, so pushHistory works here.
     */
    public BottomMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.bottom_menu, this, true);

        this.mainButton = findViewById(R.id.menu_main);
        this.mainColorIcon = findViewById(R.id.menu_main_btn_color);
        this.mainWhiteIcon = findViewById(R.id.menu_main_btn_white);
        this.mainLabel = findViewById(R.id.menu_main_text);
        this.closeButton = findViewById(R.id.menu_close);
        this.maskView = findViewById(R.id.mask);
        this.fcButton = findViewById(R.id.menu_fc);
        this.ticketButton = findViewById(R.id.menu_ticket);
        this.homeButton = findViewById(R.id.menu_home);
        this.officialButton = findViewById(R.id.menu_official);
        this.scheduleButton = findViewById(R.id.menu_schedule);
        this.mainButton.setOnClickListener(this);
        this.closeButton.setOnClickListener(this);
        this.fcButton.setOnClickListener(this);
        this.ticketButton.setOnClickListener(this);
        this.homeButton.setOnClickListener(this);
        this.officialButton.setOnClickListener(this);
        this.scheduleButton.setOnClickListener(this);
        this.currentItem = MainTab.HOME;
        pushHistory(this.homeButton);
    }

    /**
     * TICKET is always dispatched with effect true and leaves currentItem and changed untouched.
     * Other tabs dispatch effect false only when reselecting the current tab with changed unset.
     * With currentItem HOME and changed false, tapping home gives false; after setChanged(true) it
     * gives true. tabListener must be a non-null DispatchCallback.
     */
    private void setItem(MainTab newItem) {
        boolean effect;

        if (newItem == MainTab.TICKET) {
            ((DispatchCallback) this.tabListener).applySelection(newItem, true);
        } else {
            effect = true;
            if (!this.changed && this.currentItem.equals(newItem)) {
                effect = false;
            }

            this.currentItem = newItem;
            ((DispatchCallback) this.tabListener).applySelection(newItem, effect);
            setChanged(false);
        }
    }

    /**
     * Toggles every button at once; used to block taps while an animation runs.
     */
    private void setItemClickable(boolean clickable) {
        this.mainButton.setClickable(clickable);
        this.closeButton.setClickable(clickable);
        this.homeButton.setClickable(clickable);
        this.officialButton.setClickable(clickable);
        this.fcButton.setClickable(clickable);
        this.ticketButton.setClickable(clickable);
        this.scheduleButton.setClickable(clickable);
    }

    /**
     * Codes map to tabs: 0 home, 1 official, 2 fc, 3 timeline, 4 ticket, 5 schedule, and -1 the
     * menu itself. Any other code leaves from empty, so no event is sent, but MenuScreenTask is
     * still posted when both flags are set.
     */
    public final void trackMenuScreen(int res) {

        String from = "";

        switch (res) {
            case -1:
                Analytics.sendScreen("menu");
                return;
            case 0:
                if (clickEnabled && pendingNav) {
                    from = "home";
                }
                break;
            case 1:
                if (clickEnabled && pendingNav) {
                    from = "official";
                }
                break;
            case 2:
                if (clickEnabled && pendingNav) {
                    from = "fc";
                }
                break;
            case 3:
                if (clickEnabled && pendingNav) {
                    from = "timeline";
                }
                break;
            case 4:
                if (clickEnabled && pendingNav) {
                    from = "ticket";
                }
                break;
            case 5:
                if (clickEnabled && pendingNav) {
                    from = "schedule";
                }
                break;
            default:
                break;

        }

        // With both flags set, pendingNav is consumed so a repeat call logs nothing, and
        // MenuScreenTask(res) runs one second later on this thread's Handler. Otherwise only
        // clickEnabled is set back to true.
        if (clickEnabled && pendingNav) {
            if (!from.isEmpty()) {
                Analytics.sendEvent("menuscreen", from, "");
            }
            pendingNav = false;
            new Handler().postDelayed(new MenuScreenTask(res), 1000);
        } else {
            clickEnabled = true;
        }
    }

    public void setOnTabSelectedListener(TabSelectedListener listener) {
        this.tabListener = listener;
    }

    public void setMenuListener(MenuListener listener) {
        this.menuListener = listener;
    }

    /**
     * Opening (opened false): the main button moves onto the close button's spot, shrinks to its
     * size and fades, while the close button returns to its own position at full scale. Closing
     * reverses this. For example, main 56 px and close 40 px give mainOffset 8 and
     * closeToMainRatio about 0.714, so main's corner goes to closePos minus 8 with the centers
     * aligned. Both animations run 200 ms.
     */
    public final void animateMainToggle() {
        if (!this.opened) {
            this.mainButton
                    .animate()
                    .x((float) (this.closePos[0] - this.mainOffset))
                    .y((float) (this.closePos[1] - this.mainOffset))
                    .scaleX(this.closeToMainRatio)
                    .scaleY(this.closeToMainRatio)
                    .alpha(0.0f)
                    .setDuration(200)
                    .withEndAction(new MenuAnimationCallback(this, 7)).start();
            this.closeButton
                    .animate()
                    .x((float) this.closePos[0])
                    .y((float) this.closePos[1])
                    .scaleX(1.0f)
                    .scaleY(1.0f)
                    .alpha(1.0f)
                    .setDuration(200)
                    .withStartAction(new MenuAnimationAction(this, 6))
                    .withEndAction(new MenuAnimationCallback(this, 8))
                    .start();
            return;
        }
        this.mainButton.animate().x((float) this.mainPos[0]).y((float) this.mainPos[1]).scaleX(1.0f).scaleY(1.0f).alpha(1.0f).setDuration(200).withStartAction(new MenuAnimationAction(this, 7)).start();
        this.closeButton
                .animate()
                .x((float) (this.mainPos[0] + this.mainOffset))
                .y((float) (this.mainPos[1] + this.mainOffset))
                .scaleX(this.mainToCloseRatio)
                .scaleY(this.mainToCloseRatio)
                .alpha(0.0f)
                .setDuration(200)
                .withEndAction(new MenuAnimationCallback(this, 9)).start();
    }

    /**
     * When closed, the five tab buttons expand from the close button to their recorded positions
     * over 500 ms. When open, they shrink onto the close button (corner at closePos minus
     * subOffset, scale closeToSubRatio) and fade out.
     */
    public final void animateItems() {
        if (!this.opened) {
            this.homeButton.animate().x((float) this.homePos[0]).y((float) this.homePos[1]).scaleX(1.0f).scaleY(1.0f).alpha(1.0f).setDuration(500).withStartAction(new MenuAnimationCallback(this, 2)).start();
            this.officialButton.animate().x((float) this.officialPos[0]).y((float) this.officialPos[1]).scaleX(1.0f).scaleY(1.0f).alpha(1.0f).setDuration(500).withStartAction(new MenuAnimationAction(this, 1)).start();
            this.fcButton.animate().x((float) this.fcPos[0]).y((float) this.fcPos[1]).scaleX(1.0f).scaleY(1.0f).alpha(1.0f).setDuration(500).withStartAction(new MenuAnimationCallback(this, 3)).start();
            this.ticketButton.animate().x((float) this.ticketPos[0]).y((float) this.ticketPos[1]).scaleX(1.0f).scaleY(1.0f).alpha(1.0f).setDuration(500).withStartAction(new MenuAnimationAction(this, 2)).start();
            this.scheduleButton.animate().x((float) this.schedulePos[0]).y((float) this.schedulePos[1]).scaleX(1.0f).scaleY(1.0f).alpha(1.0f).setDuration(500).withStartAction(
                    new MenuAnimationCallback(this, 4)).start();
            return;
        }
        this.homeButton.animate().x((float) (this.closePos[0] - this.subOffset)).y((float) (this.closePos[1] - this.subOffset)).scaleX(this.closeToSubRatio).scaleY(this.closeToSubRatio).alpha(0.0f).setDuration(500).withEndAction(
                new MenuAnimationAction(this, 3)).start();
        this.officialButton.animate().x((float) (this.closePos[0] - this.subOffset)).y((float) (this.closePos[1] - this.subOffset)).scaleX(this.closeToSubRatio).scaleY(this.closeToSubRatio).alpha(0.0f).setDuration(
                500).withEndAction(new MenuAnimationCallback(this, 5)).start();
        this.fcButton.animate().x((float) (this.closePos[0] - this.subOffset)).y((float) (this.closePos[1] - this.subOffset)).scaleX(this.closeToSubRatio).scaleY(this.closeToSubRatio).alpha(0.0f).setDuration(500).withEndAction(
                new MenuAnimationAction(this, 4)).start();
        this.ticketButton.animate().x((float) (this.closePos[0] - this.subOffset)).y((float) (this.closePos[1] - this.subOffset)).scaleX(this.closeToSubRatio).scaleY(this.closeToSubRatio).alpha(0.0f).setDuration(500).withEndAction(
                new MenuAnimationCallback(this, 6)).start();
        this.scheduleButton.animate().x((float) (this.closePos[0] - this.subOffset)).y((float) (this.closePos[1] - this.subOffset)).scaleX(this.closeToSubRatio).scaleY(this.closeToSubRatio).alpha(0.0f).setDuration(500).withEndAction(
                new MenuAnimationAction(this, 5)).start();
    }

    /**
     * Direction 0 fades the white icon in and the color icon out, and shifts the label from opaque
     * white to RGB (0, 99, 65). Any other value does the opposite. Both animations last 300 ms and
     * run together.
     */
    public final void animateIcons(final int direction) {
        ValueAnimator alphaAnim = ValueAnimator.ofFloat(0.0f, 1.0f);
        alphaAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                View ray;
                if (direction == 0) {
                    BottomMenu.this.mainWhiteIcon.setAlpha(((Float) animation.getAnimatedValue()).floatValue());
                    ray = BottomMenu.this.mainColorIcon;
                } else {
                    BottomMenu.this.mainColorIcon.setAlpha(((Float) animation.getAnimatedValue()).floatValue());
                    ray = BottomMenu.this.mainWhiteIcon;
                }
                // ray is whichever icon fades out. Its alpha is 1 minus the animated value, so the
                // two icons' alphas sum to 1.
                ray.setAlpha((float) (1.0d - ((double) ((Float) animation.getAnimatedValue()).floatValue())));
            }
        });
        alphaAnim.setDuration(300);
        alphaAnim.start();
        ArgbEvaluator evaluator;
        ObjectAnimator colorAnim;
        if (direction == 0) {
            evaluator = new ArgbEvaluator();
            colorAnim = ObjectAnimator.ofInt(this.mainLabel, "textColor", new int[]{Color.argb(255, 255, 255, 255), Color.argb(255, 0, 99, 65)});
        } else {
            evaluator = new ArgbEvaluator();
            colorAnim = ObjectAnimator.ofInt(this.mainLabel, "textColor", new int[]{Color.argb(255, 0, 99, 65), Color.argb(255, 255, 255, 255)});
        }
        // ArgbEvaluator interpolates each color channel separately; without it, ofInt would blend
        // the packed ints and pass through unrelated colors.
        colorAnim.setEvaluator(evaluator);
        colorAnim.setDuration(300);
        colorAnim.start();
    }

    /**
     * Must run after layout, because getLocationOnScreen returns real positions only then; show()
     * calls it once, guarded by initialized. For example, close 40 px and sub 48 px give subOffset
     * 4 and closeToSubRatio 0.833. Integer division truncates an odd difference, so 17 px gives 8.
     */
    public final void computeLayout() {
        Resources resources = getContext().getResources();
        this.mainToCloseRatio = ((float) resources.getDimensionPixelSize(R.dimen.menu_bottom_main_size)) / ((float) resources.getDimensionPixelSize(R.dimen.menu_bottom_close_size));
        this.closeToMainRatio = 1.0f / this.mainToCloseRatio;
        this.closeToSubRatio = ((float) resources.getDimensionPixelSize(R.dimen.menu_bottom_close_size)) / ((float) resources.getDimensionPixelSize(R.dimen.menu_bottom_sub_size));
        this.mainOffset = (resources.getDimensionPixelSize(R.dimen.menu_bottom_main_size) - resources.getDimensionPixelSize(R.dimen.menu_bottom_close_size)) / 2;
        this.subOffset = (resources.getDimensionPixelSize(R.dimen.menu_bottom_sub_size) - resources.getDimensionPixelSize(R.dimen.menu_bottom_close_size)) / 2;
        // Each array is overwritten by getLocationOnScreen below, which writes x into index 0 and
        // y into index 1.
        this.mainPos = new int[]{1, 
                1};
        this.closePos = new int[]{1, 
                1};
        this.homePos = new int[]{1, 
                1};
        this.officialPos = new int[]{1, 
                1};
        this.fcPos = new int[]{1, 
                1};
        this.ticketPos = new int[]{1, 
                1};
        this.schedulePos = new int[]{1, 
                1};
        this.mainButton.getLocationOnScreen(this.mainPos);
        this.closeButton.getLocationOnScreen(this.closePos);
        this.homeButton.getLocationOnScreen(this.homePos);
        this.officialButton.getLocationOnScreen(this.officialPos);
        this.fcButton.getLocationOnScreen(this.fcPos);
        this.ticketButton.getLocationOnScreen(this.ticketPos);
        this.scheduleButton.getLocationOnScreen(this.schedulePos);
        // Positions were read first. These calls then set the collapsed state: mask transparent,
        // close button over the main button, and tab buttons stacked on the close button, all
        // transparent.
        this.maskView.animate().alpha(0.0f).start();
        this.closeButton
                .animate()
                .x((float) (this.mainPos[0] + this.mainOffset))
                .y((float) (this.mainPos[1] + this.mainOffset))
                .scaleX(this.mainToCloseRatio)
                .scaleY(this.mainToCloseRatio)
                .alpha(0.0f)
                .start();
        this.homeButton
                .animate()
                .x((float) (this.closePos[0] - this.subOffset))
                .y((float) (this.closePos[1] - this.subOffset))
                .scaleX(this.closeToSubRatio).scaleY(this.closeToSubRatio)
                .alpha(0.0f)
                .start();
        this.officialButton
                .animate()
                .x((float) (this.closePos[0] - this.subOffset))
                .y((float) (this.closePos[1] - this.subOffset)).scaleX(this.closeToSubRatio).scaleY(this.closeToSubRatio)
                .alpha(0.0f)
                .start();
        this.fcButton
                .animate()
                .x((float) (this.closePos[0] - this.subOffset))
                .y((float) (this.closePos[1] - this.subOffset)).scaleX(this.closeToSubRatio).scaleY(this.closeToSubRatio).alpha(0.0f).start();
        this.ticketButton.animate().x((float) (this.closePos[0] - this.subOffset)).y((float) (this.closePos[1] - this.subOffset)).scaleX(this.closeToSubRatio).scaleY(this.closeToSubRatio).alpha(0.0f).start();
        this.scheduleButton.animate().x((float) (this.closePos[0] - this.subOffset)).y((float) (this.closePos[1] - this.subOffset)).scaleX(this.closeToSubRatio).scaleY(this.closeToSubRatio).alpha(0.0f).start();
        this.initialized = true;
    }

    /**
     * The top of history is the current tab, so it is popped first; if nothing remains, returning
     * false lets the caller handle back. Otherwise the previous tab's click is replayed with
     * recordHistory off. For example, [home, schedule] pops schedule, replays home and leaves
     * [home].
     */
    @Override
    public final boolean handleBackPress() {
        if (this.history.isEmpty()) {
            return false;
        }
        this.history.pop();
        if (this.history.isEmpty()) {
            return false;
        }
        this.recordHistory = false;
        onClick((View) this.history.peek());
        return true;
    }

    /**
     * Home, official and fc reset the stack to just themselves. Repeating the top entry is
     * ignored. Any other button replaces the second entry once two exist. For example, home then
     * schedule gives [home, schedule]; fc after that gives [fc].
     */
    public final void pushHistory(View v) {
        if (this.recordHistory) {
            // top-level tabs start a new history
            if (v == this.homeButton || v == this.officialButton || v == this.fcButton) {
                this.history.clear();
            } else if (!this.history.isEmpty() && v == this.history.peek()) {
                return;
            } else {
                if (this.history.size() >= 2) {
                    this.history.pop();
                }
            }
            this.history.push(v);
            return;
        }
        // Reached when recordHistory was cleared, as handleBackPress does: nothing is pushed and
        // recording resumes.
        this.recordHistory = true;
    }

    /**
     * Clears any view animation and translation on the main button, makes it visible, and builds
     * the layout on the first call only.
     */
    public final void show() {
        this.mainButton.clearAnimation();
        this.mainButton.setTranslationY(0.0f);
        this.mainButton.setVisibility(View.VISIBLE);
        if (!this.initialized) {
            computeLayout();
        }
    }

    /**
     * GONE removes the icons and label from layout instead of only hiding them.
     */
    public final void setIconsVisible(boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        this.mainWhiteIcon.setVisibility(visibility);
        this.mainColorIcon.setVisibility(visibility);
        this.mainLabel.setVisibility(visibility);
    }

    /**
     * Marks the menu open and re-enables the taps that onClick disabled before animating.
     */
    public static void finishOpen(BottomMenu menu) {
        menu.setItemClickable(true);
        menu.opened = true;
    }

    /**
     * INVISIBLE hides the faded mask while keeping its layout space; taps are re-enabled and the
     * menu is marked closed.
     */
    public static void finishClose(BottomMenu menu) {
        menu.maskView.setVisibility(View.INVISIBLE);
        menu.setItemClickable(true);
        menu.opened = false;
    }

    /**
     * Does nothing while closed. Otherwise it blocks taps, collapses the tab buttons and fades the
     * mask over 700 ms, with MenuAnimationCallback index 0 as the mask's end action.
     */
    public final void close() {
        if (this.opened) {
            setItemClickable(false);
            animateItems();
            this.maskView.animate().alpha(0.0f).setDuration(700).withEndAction(new MenuAnimationCallback(this, 0)).start();
        }
    }

    public void setChanged(boolean changed) {
        this.changed = changed;
    }

    public void setCurrentItem(MainTab item) {
        this.currentItem = item;
    }

    public interface MenuListener {
    }

    public interface TabSelectedListener {
    }
}
