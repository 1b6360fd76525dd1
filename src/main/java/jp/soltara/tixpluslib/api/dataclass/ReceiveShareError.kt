package jp.soltara.tixpluslib.api.dataclass

/**
 * シェア特典受取 : エラー
 *
 * @param status ステータスコード
 * @param extra エラーメッセージ
 * @param response レスポンスのJSON
 */
data class ReceiveShareError(
    var status: Int,
    var extra: String?,
    var response: CommonErrorJson?
) : ReceiveShareResponse()
