/*
 * The error branch of TicketListLoadResponse, holding the status, extra text and an error body.
 */
package jp.soltara.tixpluslib.api.dataclass

data class TicketListLoadError(
        var status: Int,
        var extra: String?,
        var response: CommonErrorJson?
): TicketListLoadResponse()
