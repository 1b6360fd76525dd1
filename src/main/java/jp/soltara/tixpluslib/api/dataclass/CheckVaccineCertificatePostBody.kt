package jp.soltara.tixpluslib.api.dataclass

import da.k_2

/**
 * Serialized keys come from k_2; uuid may be null and is sent or omitted per the serializer.
 */
data class CheckVaccineCertificatePostBody(
        @k_2(name = "user_id")
        val userId: Int,
        @k_2(name = "uuid")
        val uuid: String?
)
