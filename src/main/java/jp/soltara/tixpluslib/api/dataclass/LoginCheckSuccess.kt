/*
 * Success branch of LoginCheckResponse, keeping the status, extra text and the response as a plain
 * string.
 */
package jp.soltara.tixpluslib.api.dataclass

data class LoginCheckSuccess(
    var status: Int,
    var extra: String?,
    var response: String?
) : LoginCheckResponse()
