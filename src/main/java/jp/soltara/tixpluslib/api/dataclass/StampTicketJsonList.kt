package jp.soltara.tixpluslib.api.dataclass

import jsonmapping.JsonNameAnnotation

/**
 * スタンプチケット押下のjsonreturnのresponse部
 */
data class StampTicketJsonList(
        @JsonNameAnnotation(name = "user_ticket_id")
        val userTicketId: Int?,
        @JsonNameAnnotation(name = "mst_stamp_id")
        val stampId: Int?,
        @JsonNameAnnotation(name = "execute_date")
        val executedAt: String?,
        @JsonNameAnnotation(name = "user_ticket_ids")
        val tkids: List<String>?
)
