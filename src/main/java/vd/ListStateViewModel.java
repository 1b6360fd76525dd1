/*
 * Exposes no fields or methods, only the ViewModel lifecycle it inherits.
 */
package vd;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

public final class ListStateViewModel extends ViewModel {
    public ListStateViewModel() {
        new ArrayList<>();
        new MutableLiveData<>(new ArrayList());
    }
}
