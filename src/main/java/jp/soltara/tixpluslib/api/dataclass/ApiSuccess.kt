/*
 * Success outcome tagged "success", holding a nullable list of string values.
 */
package jp.soltara.tixpluslib.api.dataclass

data class ApiSuccess(var values: List<String>?) : ApiResult("success")
