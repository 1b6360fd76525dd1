/*
 * Sealed parent of receive-share results, so a when over them can be exhaustive.
 */
package jp.soltara.tixpluslib.api.dataclass

sealed class ReceiveShareResponse
