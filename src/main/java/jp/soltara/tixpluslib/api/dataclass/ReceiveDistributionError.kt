package jp.soltara.tixpluslib.api.dataclass

/**
 * 配布物一括受け取り(エラー)
 *
 * @param status ステータスコード
 * @param extra エラーメッセージ
 * @param response レスポンスのJSON
 */
data class ReceiveDistributionError(
    var status: Int,
    var extra: String?,
    var response: CommonErrorJson?
) : ReceiveDistributionResponse()
