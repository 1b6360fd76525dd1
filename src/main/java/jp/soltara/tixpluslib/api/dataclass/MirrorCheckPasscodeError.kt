/*
 * Error branch of MirrorCheckPasscodeResponse, carrying the status, extra text and a parsed
 * CommonErrorJson body.
 */
package jp.soltara.tixpluslib.api.dataclass

data class MirrorCheckPasscodeError(
    var status: Int,
    var extra: String?,
    var response: CommonErrorJson?
) : MirrorCheckPasscodeResponse()
