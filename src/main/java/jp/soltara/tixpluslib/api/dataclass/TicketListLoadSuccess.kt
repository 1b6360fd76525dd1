/*
 * The success branch of TicketListLoadResponse, holding the status, extra text and the parsed list
 * body.
 */
package jp.soltara.tixpluslib.api.dataclass

data class TicketListLoadSuccess(
        var status: Int,
        var extra: String?,
        var response: ResponseJsonList?
): TicketListLoadResponse()
