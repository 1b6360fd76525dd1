/*
 * Ticket details read from JSON: an order number and win_ticket_detail_sp_content, both optional.
 */
package jp.soltara.tixpluslib.api.dataclass

import com.squareup.moshi.Json

data class TicketInfo(
        @Json(name = "order_no")
        val orderNo: String?,
        @Json(name = "win_ticket_detail_sp_content")
        val winTicketDetailSpContent: String?
)
