/*
 * Request body naming the tickets to open; Moshi writes each property under its @Json key.
 */
package jp.soltara.tixpluslib.api.dataclass

import com.squareup.moshi.Json

data class OpenTicketsPostBody(
    @Json(name = "user_id")
    val userId: Int,
    @Json(name = "uuid")
    val uuid: String?,
    @Json(name = "lang_code")
    val langCode: String?,
    @Json(name = "ticket_ids")
    val ticketIds: List<String>,
    @Json(name = "force")
    val force: Int,
)
