/*
 * Sealed base for API outcomes, so a when over it must handle each subclass; the tag stays
 * mutable.
 */
package jp.soltara.tixpluslib.api.dataclass

sealed class ApiResult(var tag: String)
