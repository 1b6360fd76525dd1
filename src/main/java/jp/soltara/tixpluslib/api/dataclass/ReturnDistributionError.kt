/*
 * Error variant of ReturnDistributionResponse; its details come in a nullable CommonErrorJson.
 */
package jp.soltara.tixpluslib.api.dataclass

data class ReturnDistributionError(
    var status: Int,
    var extra: String?,
    var response: CommonErrorJson?
) : ReturnDistributionResponse()
