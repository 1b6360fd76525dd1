/*
 * Success variant of ReturnDistributionResponse; response carries a nullable Boolean result.
 */
package jp.soltara.tixpluslib.api.dataclass

data class ReturnDistributionSuccess(
    var status: Int,
    var extra: String?,
    var response: Boolean?
) : ReturnDistributionResponse()
