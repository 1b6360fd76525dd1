package jp.soltara.tixpluslib.api.dataclass

import com.squareup.moshi.Json

/**
 * プロジェクトカラー系情報(レスポンス)
 *
 * @param projectCode プロジェクトコード
 * @param updatedAt 最終更新日時
 * @param body 本文色
 * @param mainButtonText 本文落としメインボタン色
 * @param mainButtonBackground 本文落としメインボタン背景色
 * @param receiveButtonText 配布獲得ボタン色
 * @param receiveButtonBackground 配布獲得ボタン背色
 * @param tabText タブ色
 * @param tabBackground タブ背景色
 * @param stampHeaderText スタンプヘッダー色
 * @param stampBackground スタンプ背景色
 */
data class ProjectColorResponseJsonList(
    @Json(name = "project_code")
    var projectCode: String?,
    @Json(name = "updated_at_milli")
    var updatedAt: Long?,
    @Json(name = "body")
    var body: String?,
    @Json(name = "button1_color")
    var mainButtonText: String?,
    @Json(name = "button1_background")
    var mainButtonBackground: String?,
    @Json(name = "button2_color")
    var receiveButtonText: String?,
    @Json(name = "button2_background")
    var receiveButtonBackground: String?,
    @Json(name = "tab_color")
    var tabText: String?,
    @Json(name = "tab_background")
    var tabBackground: String?,
    @Json(name = "stamp_header_color")
    var stampHeaderText: String?,
    @Json(name = "stamp_background")
    var stampBackground: String?,
)
