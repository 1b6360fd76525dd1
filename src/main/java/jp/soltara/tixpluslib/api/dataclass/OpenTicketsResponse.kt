/*
 * Sealed base, so a `when` over success and error results can be exhaustive.
 */
package jp.soltara.tixpluslib.api.dataclass

sealed class OpenTicketsResponse()
