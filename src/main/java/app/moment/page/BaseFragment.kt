/*
 * A Fragment base with three open hooks, each empty unless a subclass overrides it.
 */
package app.moment.page

import androidx.fragment.app.Fragment

/**
 * Base of the moment SDK's screens. A screen is told when it is shown, hidden or closed; by default
 * nothing happens.
 */
open class BaseFragment : Fragment() {
    open fun onClose() {}

    open fun onHide() {}

    open fun onShow() {}
}
