/*
 * Success variant of DelayStampsResponse, carrying the status code, optional extra text and the
 * parsed OperationLogs.
 */
package jp.soltara.tixpluslib.api.dataclass

data class DelayStampsSuccess(
    var status: Int,
    var extra: String?,
    var response: OperationLogs?
) : DelayStampsResponse()
