/*
 * JSON request body for the seats-info call, with snake_case keys. The user ticket IDs travel as
 * one string.
 */
package jp.soltara.tixpluslib.api.dataclass

import com.squareup.moshi.Json

data class SeatsInfoPostBody(
        @Json(name = "user_id") val userId: Int,
        @Json(name = "uuid") val uuid: String?,
        @Json(name = "lang_code") val langCode: String?,
        @Json(name = "user_ticket_ids") val userTicketIds: String?
)
