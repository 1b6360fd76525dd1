/*
 * Error variant of OpenTicketsResponse, carrying a CommonErrorJson payload instead of a list.
 */
package jp.soltara.tixpluslib.api.dataclass

data class OpenTicketsResponseError(
    var status: Int,
    var extra: ExtraJson?,
    var response: CommonErrorJson?
) : OpenTicketsResponse()
