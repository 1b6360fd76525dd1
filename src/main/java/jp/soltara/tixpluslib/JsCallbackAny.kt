/*
 * Same shape as JsCallback, but the Callable's type argument E is chosen per use.
 */
package jp.soltara.tixpluslib

import kotlinx.serialization.Serializable

@Serializable
internal data class JsCallbackAny<E> (
    val callbackId: Int,
    val callable:   Callable<E>,
)
