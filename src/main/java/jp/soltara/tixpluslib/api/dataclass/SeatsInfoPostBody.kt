package jp.soltara.tixpluslib.api.dataclass

import json.JsonNameAnnotation

/**
 * Request body; userId is the only required field, and user_ticket_ids is sent as a single string,
 * not a list.
 */
data class SeatsInfoPostBody(
        @JsonNameAnnotation(name = "user_id") val userId: Int,
        @JsonNameAnnotation(name = "uuid") val uuid: String?,
        @JsonNameAnnotation(name = "lang_code") val langCode: String?,
        @JsonNameAnnotation(name = "user_ticket_ids") val userTicketIds: String?
)
