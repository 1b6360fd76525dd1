/*
 * Sealed parent of return-distribution results, letting a when cover the success and error
 * variants exhaustively.
 */
package jp.soltara.tixpluslib.api.dataclass

sealed class ReturnDistributionResponse
