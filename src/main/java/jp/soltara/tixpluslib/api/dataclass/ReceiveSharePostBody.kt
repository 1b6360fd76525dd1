package jp.soltara.tixpluslib.api.dataclass

import da.k_2

/**
 * Request body for receiving a share; "ss" key maps to ssId, always non-null.
 */
data class ReceiveSharePostBody(
    @k_2(name = "user_id") val userId: Int,
    @k_2(name = "uuid") val uuid: String?,
    @k_2(name = "lang_code") val langCode: String?,
    @k_2(name = "ss") val ssId: String
)
