/*
 * Success branch of MirrorCheckPasscodeResponse, whose response is a nullable Boolean rather than
 * a string.
 */
package jp.soltara.tixpluslib.api.dataclass

data class MirrorCheckPasscodeSuccess(
    var status: Int,
    var extra: String?,
    var response: Boolean?
) : MirrorCheckPasscodeResponse()
