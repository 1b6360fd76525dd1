/*
 * Serializable pair of an integer callbackId and a non-generic CallableCommon payload.
 */
package jp.soltara.tixpluslib

import kotlinx.serialization.Serializable

@Serializable
internal data class JsCallbackCommon (
    val callbackId: Int,
    val callable:   CallableCommon,
)
