/*
 * Successful cancel-distribution reply with a status code, optional extra text and a nullable list
 * of string results.
 */
package jp.soltara.tixpluslib.api.dataclass

data class CancelDistributionSuccess(var status: Int, var extra: String?, var response: List<String>?): CancelDistributionResponse()
