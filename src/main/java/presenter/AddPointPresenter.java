/*
 * Only holds the callback that DispatchCallback reaches; it stays null until set.
 */
package presenter;

import app.callback.MomentActivityCallback;

/**
 * Add-point request state: DispatchCallback case 22 tells the callback when a point was added.
 */
public final class AddPointPresenter {
    public MomentActivityCallback callback;
}
