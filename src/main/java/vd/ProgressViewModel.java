/*
 * Holds an observable progress value, which has no value until one is set, and a visibility flag
 * that starts true.
 */
package vd;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class ProgressViewModel extends ViewModel {
    public final MutableLiveData<Integer> progress = new MutableLiveData<>();

    public boolean visible = true;
}
