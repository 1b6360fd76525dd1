/*
 * Moshi serializes these fields under the snake_case keys in @Json; userId is the only non-null
 * one.
 */
package jp.soltara.tixpluslib.api.dataclass

import com.squareup.moshi.Json

data class LoadFacePicturePostBody(
    @Json(name="user_id")
    val userId: Int,
    @Json(name="uuid")
    val uuid: String?,
    @Json(name = "key")
    val key: String?,
    @Json(name = "fpid")
    val fpid: Int?
)
