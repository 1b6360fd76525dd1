package jp.soltara.tixpluslib.api.dataclass

import jsonmapping.JsonNameAnnotation

/**
 * Request body for the stamp call; userTicketId is a String here while StampTicketJsonList returns
 * it as Int, and userId and operationCode are required.
 */
data class StampTicketPostBody(
        @JsonNameAnnotation(name = "user_id")
        val userId: Int,
        @JsonNameAnnotation(name = "uuid")
        val uuid: String?,
        @JsonNameAnnotation(name = "lang_code")
        val langCode: String?,
        @JsonNameAnnotation(name = "user_ticket_id")
        val userTicketId: String,
        @JsonNameAnnotation(name = "mst_stamp_id")
        val stampId: Int?,
        @JsonNameAnnotation(name = "operation_code")
        val operationCode: Int,
        @JsonNameAnnotation(name = "executed_at")
        val executedAt: String?
)
