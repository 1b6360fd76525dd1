/*
 * Serializable value pairing an integer callbackId with a Callable<String> payload.
 */
package jp.soltara.tixpluslib

import kotlinx.serialization.Serializable

@Serializable
internal data class JsCallback (
    val callbackId: Int,
    val callable:   Callable<String>,
)
