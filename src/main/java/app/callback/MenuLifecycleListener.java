/*
 * All six callbacks default to doing nothing, so the menu can call any of them on any screen. The
 * two boolean ones report a state; the other four report single transitions.
 */
package app.callback;

/**
 * Tab and page changes of the bottom menu, as its screens receive them; each screen overrides the
 * ones it needs.
 */
public interface MenuLifecycleListener {

    default void onVisibilityChanged(boolean visible) {
    }

    default void onSelectedChanged(boolean selected) {
    }

    default void onTabSelected() {
    }

    default void onTabUnselected() {
    }

    default void onPageEnter() {
    }

    default void onPageExit() {
    }
}
