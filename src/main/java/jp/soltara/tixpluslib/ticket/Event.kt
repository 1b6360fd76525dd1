/*
 * Wraps one value so that only the first reader, across all observers and redeliveries, gets it;
 * hasBeenHandled lets others check without consuming it.
 */
package jp.soltara.tixpluslib.ticket

/**
 * LiveData で一度だけ処理されるイベントの入れ物です。
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    /**
     * Returns the content once; later calls give null.
     */
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }
}
