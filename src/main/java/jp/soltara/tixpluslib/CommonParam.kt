/*
 * Serializable parameter that holds a single, mutable reason string.
 */
package jp.soltara.tixpluslib

import kotlinx.serialization.Serializable

@Serializable
// reason だけを持つパラメータ
data class CommonParam (var reason: String)
