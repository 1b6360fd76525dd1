/*
 * Failure variant of the sealed StampTicketResponse, pairing a status with an optional
 * CommonErrorJson body.
 */
package jp.soltara.tixpluslib.api.dataclass

data class StampTicketError(
        var status: Int,
        var extra: String?,
        var response: CommonErrorJson?
) : StampTicketResponse()
