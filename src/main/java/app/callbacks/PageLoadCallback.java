/*
 * A single notice with no arguments; the implementing fragment decides what to refresh.
 */
package app.callbacks;

/**
 * A host fragment told when the first page after a login has loaded.
 */
public interface PageLoadCallback {

    void onPageLoaded();
}
