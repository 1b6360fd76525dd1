/*
 * Both methods default to empty, so an implementer overrides only what it needs.
 */
package app.callback;

/**
 * Told when its fragment becomes the visible content of a container, or stops being it.
 */
public interface VisibilityListener {

    default void onShow() {
    }

    default void onHide() {
    }
}
