package jp.soltara.tixpluslib.api.dataclass

import com.squareup.moshi.Json

/**
 * Json names fix the JSON keys, so renaming a Kotlin property does not change the wire format.
 */
data class CheckUnopenedTicketsPostBody(
        @Json(name = "user_id")
        val userId: Int,
        @Json(name = "uuid")
        val uuid: String?,
        @Json(name = "lang_code")
        val langCode: String?
)
