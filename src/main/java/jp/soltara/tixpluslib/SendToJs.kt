/*
 * Serializable success flag plus text, the text encoded under JSON key "return".
 */
package jp.soltara.tixpluslib

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SendToJs(
    var result: Boolean,
    @SerialName("return")
    var returnStr: String
)
