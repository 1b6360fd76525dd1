/*
 * A ViewModel holding the shown moment's id as LiveData, so active observers are told each id
 * passed to refresh.
 */
package app.moment.page.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Kept by the activity for the moment viewer's comment list: the moment whose comments are shown.
 */
class MomentSharedViewModel : ViewModel() {
    val momentId = MutableLiveData<Int>()

    /** Points the comment list at the given moment. */
    fun refresh(momentId: Int) {
        // Setting value must happen on the main thread. The value stays null until the first
        // refresh.
        this.momentId.value = momentId
    }
}
