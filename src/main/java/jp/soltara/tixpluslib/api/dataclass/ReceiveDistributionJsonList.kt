package jp.soltara.tixpluslib.api.dataclass

/**
 * 配布物一括受け取り(Success時・レスポンスJSON)
 *
 * @param success 成功したID
 */
data class ReceiveDistributionJsonList(
    var success: List<Int>?,
)
