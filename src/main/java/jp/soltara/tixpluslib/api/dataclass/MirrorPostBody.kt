/*
 * Request body that Moshi encodes with the JSON key from each property's @Json annotation.
 */
package jp.soltara.tixpluslib.api.dataclass

import com.squareup.moshi.Json

data class MirrorPostBody(
    @Json(name = "user_id")
    val userId: Int,
    @Json(name = "uuid")
    val uuid: String?,
    @Json(name = "lang_code")
    val langCode: String?,
    @Json(name = "user_ticket_id")
    val userTicketId: String,
    @Json(name = "passcode_mirror")
    val passcode: String
)
