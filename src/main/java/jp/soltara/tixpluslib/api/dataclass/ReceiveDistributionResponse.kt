package jp.soltara.tixpluslib.api.dataclass

/**
 * 配布物受け取り(レスポンス)
 */
sealed class ReceiveDistributionResponse
