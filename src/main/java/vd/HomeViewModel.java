/*
 * Exposes nothing beyond the lifecycle behavior it inherits from ViewModel.
 */
package vd;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class HomeViewModel extends ViewModel {
    public HomeViewModel() {
        new MutableLiveData<>();
    }
}
