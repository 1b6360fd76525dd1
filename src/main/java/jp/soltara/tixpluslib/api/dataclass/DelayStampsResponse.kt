/*
 * Sealed base for delay-stamps results such as DelayStampsSuccess and DelayStampsError, so a when
 * over it can be exhaustive.
 */
package jp.soltara.tixpluslib.api.dataclass

sealed class DelayStampsResponse
