/*
 * Moshi maps these fields to user_id, uuid and key; userId is the only non-null one.
 */
package jp.soltara.tixpluslib.api.dataclass

import com.squareup.moshi.Json

data class LoadVaccineCertificatePostBody(
    @Json(name="user_id")
    val userId: Int,
    @Json(name="uuid")
    val uuid: String?,
    @Json(name = "key")
    val key: String?
)
