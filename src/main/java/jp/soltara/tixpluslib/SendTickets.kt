/*
 * Serializable wrapper around a reassignable list of E; encoding it needs a serializer for E.
 */
package jp.soltara.tixpluslib

import kotlinx.serialization.Serializable

@Serializable
internal data class SendTickets<E> (
    /**
     * `user_tickets: List<E>` で通信する。
     */
    var user_tickets: List<E>,
)
