/*
 * Failed cancel-distribution reply: status code, optional extra text and an optional parsed
 * CommonErrorJson body.
 */
package jp.soltara.tixpluslib.api.dataclass

data class CancelDistributionError(var status: Int, var extra: String?, var response: CommonErrorJson?) : CancelDistributionResponse()
