/*
 * Outcome whose tag is the status string it is built with, passed straight through to the base
 * tag.
 */
package jp.soltara.tixpluslib.api.dataclass

data class ApiOtherStatus(var status: String) : ApiResult(status)
