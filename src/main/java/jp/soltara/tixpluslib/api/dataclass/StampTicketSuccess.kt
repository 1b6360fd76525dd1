/*
 * Success variant of the sealed StampTicketResponse, holding a status and the parsed stamp result.
 */
package jp.soltara.tixpluslib.api.dataclass

data class StampTicketSuccess(
        var status: Int,
        var extra: String?,
        var response: StampTicketJsonList?
) : StampTicketResponse()
