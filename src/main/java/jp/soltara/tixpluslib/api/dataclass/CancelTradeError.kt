/*
 * Error variant of CancelTradeResponse pairing an integer status and extra text with an optional
 * CommonErrorJson body.
 */
package jp.soltara.tixpluslib.api.dataclass

data class CancelTradeError (
    var status: Int,
    var extra: String?,
    var response: CommonErrorJson?
): CancelTradeResponse()
