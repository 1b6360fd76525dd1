package jp.soltara.tixpluslib.api.dataclass

/**
 * 配布物一括受け取り(成功)
 *
 * @param status ステータスコード
 * @param extra 付加情報
 * @param response レスポンスのJSON
 */
data class ReceiveDistributionSuccess(
    var status: Int,
    var extra: String?,
    var response: ReceiveDistributionJsonList?
) : ReceiveDistributionResponse()
