/*
 * Failure branch of SeatsInfoResponse, carrying status, extra text and error body.
 */
package jp.soltara.tixpluslib.api.dataclass

data class SeatsInfoError(
        var status: Int,
        var extra: String?,
        var response: CommonErrorJson?
): SeatsInfoResponse()
