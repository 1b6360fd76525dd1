/*
 * Failure variant of DelayStampsResponse: a status code, optional extra text and optional
 * CommonErrorJson body.
 */
package jp.soltara.tixpluslib.api.dataclass

data class DelayStampsError(
    var status: Int,
    var extra: String?,
    var response: CommonErrorJson?
) : DelayStampsResponse()
