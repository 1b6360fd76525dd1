package jp.soltara.tixpluslib.api.dataclass

import jsonmapping.JsonNameAnnotation

/**
 * Both fields map to snake_case JSON keys and may be null.
 */
data class TicketInfo(
        @JsonNameAnnotation(name = "order_no")
        val orderNo: String?,
        @JsonNameAnnotation(name = "win_ticket_detail_sp_content")
        val winTicketDetailSpContent: String?
)
