/*
 * Wraps an optional list of ResultFlg entries under the operation_logs JSON key.
 */
package jp.soltara.tixpluslib.api.dataclass

import com.squareup.moshi.Json

data class OperationLogs(
    @Json(name = "operation_logs")
    var operationLogs: List<ResultFlg>?
)
