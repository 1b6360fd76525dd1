/*
 * Request body for stamping a ticket, written by Moshi under snake_case keys; userId, userTicketId
 * and operationCode must be given, while the other fields may be null.
 */
package jp.soltara.tixpluslib.api.dataclass

import com.squareup.moshi.Json

/**
 * userTicketId is a String here, whereas StampTicketJsonList reads it back as an Int.
 */
data class StampTicketPostBody(
        @Json(name = "user_id")
        val userId: Int,
        @Json(name = "uuid")
        val uuid: String?,
        @Json(name = "lang_code")
        val langCode: String?,
        @Json(name = "user_ticket_id")
        val userTicketId: String,
        @Json(name = "mst_stamp_id")
        val stampId: Int?,
        @Json(name = "operation_code")
        val operationCode: Int,
        @Json(name = "executed_at")
        val executedAt: String?
)
