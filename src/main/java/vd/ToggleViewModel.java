/*
 * Exposes one-shot Boolean events through enabled and an untyped clickEvent, and setEnabled pushes
 * a value into enabled.
 */
package vd;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class ToggleViewModel extends ViewModel {
    public final SingleLiveEvent<Boolean> enabled = new SingleLiveEvent<>();
    /**
     * This is the same object as enabled, so observers of either share one pending flag and only
     * one of them gets each value.
     */
    public final SingleLiveEvent<Boolean> enabledState = enabled;
    public final SingleLiveEvent clickEvent = new SingleLiveEvent<>();

    public ToggleViewModel() {
        new MutableLiveData<>();
    }

    public final void setEnabled(boolean value) {
        enabled.setValue(value);
    }
}
