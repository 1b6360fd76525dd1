/*
 * Failed kana-name check, carrying the status, extra and an optional common error body.
 */
package jp.soltara.tixpluslib.api.dataclass

data class CheckKanaNameError(
    var status: Int,
    var extra: String?,
    var response: CommonErrorJson?
) : CheckKanaNameResponse()
