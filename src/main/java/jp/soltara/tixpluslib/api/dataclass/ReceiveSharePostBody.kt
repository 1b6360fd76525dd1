/*
 * Request body for receiving a share; Moshi writes ssId under the JSON key "ss" and the other
 * fields under snake_case keys.
 */
package jp.soltara.tixpluslib.api.dataclass

import com.squareup.moshi.Json

data class ReceiveSharePostBody(
    @Json(name = "user_id") val userId: Int,
    @Json(name = "uuid") val uuid: String?,
    @Json(name = "lang_code") val langCode: String?,
    @Json(name = "ss") val ssId: String
)
