package jp.soltara.tixpluslib.api.dataclass

import com.squareup.moshi.Json

/**
 * Serialized keys come from Json; uuid may be null and is sent or omitted per the serializer.
 */
data class CheckVaccineCertificatePostBody(
        @Json(name = "user_id")
        val userId: Int,
        @Json(name = "uuid")
        val uuid: String?
)
