package jp.soltara.tixpluslib.api.dataclass

import da.k_2

/**
 * k_2 names fix the JSON keys, so renaming a Kotlin property does not change the wire format.
 */
data class CheckUnopenedTicketsPostBody(
        @k_2(name = "user_id")
        val userId: Int,
        @k_2(name = "uuid")
        val uuid: String?,
        @k_2(name = "lang_code")
        val langCode: String?
)
