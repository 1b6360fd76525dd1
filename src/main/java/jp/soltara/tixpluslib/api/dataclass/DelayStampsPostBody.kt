/*
 * Request body for the delay-stamps call; Moshi writes each property under the snake_case key
 * named in its @Json annotation.
 */
package jp.soltara.tixpluslib.api.dataclass

import com.squareup.moshi.Json

data class DelayStampsPostBody(
    @Json(name = "user_id")
    val userId: Int,
    @Json(name = "lang_code")
    val langCode: String?,
    @Json(name = "uuid")
    val uuid: String?,
    @Json(name = "operation_logs")
    val operationLogs: List<List<String>>
)
