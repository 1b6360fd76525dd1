/*
 * Calls the callback only when getContentIfNotHandled yields non-null content, so an event whose
 * content was already taken is skipped on later deliveries.
 */
package jp.soltara.tixpluslib.ticket

import androidx.lifecycle.Observer

/**
 * [Event.getContentIfNotHandled] をチェックするマニュアル観測オブジェクトです。
 * このクラスは、[Event.getContentIfNotHandled] が `null` を返さない場合にのみ、[onEventUnhandledContent] への変更を観測します。
*/
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {
    override fun onChanged(event: Event<T>) {
        event?.getContentIfNotHandled()?.let {
            onEventUnhandledContent(it)
        }
    }
}
