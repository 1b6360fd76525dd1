/*
 * Sealed parent, so a when over cancel-distribution replies must cover every subclass.
 */
package jp.soltara.tixpluslib.api.dataclass

sealed class CancelDistributionResponse
