package viewmodel

import androidx.lifecycle.ViewModel

/**
 * The moment group pager's view model, kept by the activity.
 */
class MomentsViewModel : ViewModel()
