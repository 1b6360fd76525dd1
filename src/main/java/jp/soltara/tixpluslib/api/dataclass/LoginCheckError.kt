/*
 * Error branch of LoginCheckResponse, carrying the status, extra text and a parsed CommonErrorJson
 * body.
 */
package jp.soltara.tixpluslib.api.dataclass

data class LoginCheckError(
    var status: Int,
    var extra: String?,
    var response: CommonErrorJson?
) : LoginCheckResponse()
