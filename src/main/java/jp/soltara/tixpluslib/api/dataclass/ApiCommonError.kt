/*
 * Error outcome tagged "error", carrying an optional title and message for display.
 */
package jp.soltara.tixpluslib.api.dataclass

data class ApiCommonError(var errorTitle: String?, var errorMessage: String?) : ApiResult("error")
