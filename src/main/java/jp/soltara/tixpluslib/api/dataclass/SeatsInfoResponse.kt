/*
 * Sealed parent of SeatsInfoSuccess and SeatsInfoError, so callers branch with when.
 */
package jp.soltara.tixpluslib.api.dataclass

sealed class SeatsInfoResponse
