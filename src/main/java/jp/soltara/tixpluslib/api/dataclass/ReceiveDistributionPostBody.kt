package jp.soltara.tixpluslib.api.dataclass

import com.squareup.moshi.Json

/**
 * 配布物一括受け取り(POSTボディ)
 *
 * @param sId s
 * @param userId user_id
 * @param uuid uuid
 * @param langCode lang_code
 */
data class ReceiveDistributionPostBody(
    @Json(name = "user_id")
    val userId: Int,
    @Json(name = "uuid")
    val uuid: String?,
    @Json(name = "lang_code")
    val langCode: String?,
    @Json(name = "s")
    val sId: String,
)
