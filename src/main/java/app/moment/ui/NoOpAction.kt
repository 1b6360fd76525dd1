/*
 * Reusable do-nothing callback for places that require a () -> Unit action.
 */
package app.moment.ui

object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
