/*
 * Parsed cancel-trade body; Moshi maps status, code and message by name, and all three are
 * nullable.
 */
package jp.soltara.tixpluslib.api.dataclass

import com.squareup.moshi.Json

data class CancelTradeSuccessJsonList (
    @Json(name = "status")
    val status: Boolean?,
    @Json(name = "code")
    val code: Int?,
    @Json(name = "message")
    val message: String?
)
