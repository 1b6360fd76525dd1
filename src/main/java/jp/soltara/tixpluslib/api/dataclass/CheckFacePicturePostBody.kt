/*
 * Request body for the face-picture check: user_id is required, while uuid and fpid may be null.
 */
package jp.soltara.tixpluslib.api.dataclass

import com.squareup.moshi.Json

data class CheckFacePicturePostBody(
    @Json(name = "user_id") val userId : Int,
    @Json(name = "uuid")    val uuid   : String?,
    @Json(name = "fpid")    val fpid   : Int?
)
