/*
 * Moshi maps the success body of a face-picture check onto these fields; each field is nullable,
 * so a missing key decodes as null.
 */
package jp.soltara.tixpluslib.api.dataclass

import com.squareup.moshi.Json

data class CheckFacePicSuccessJsonList(
    @Json(name = "result") val result: Boolean?,
    @Json(name = "url")    val url          : String?,
    @Json(name = "lkey")   val lkey         : String?,
    @Json(name = "fp_last_update_milli") val fpLastUpdateTime: Long?,
    @Json(name = "code")   val code         : String?,
    @Json(name = "message") val message      : String?,
    @Json(name = "message_on_picture") val messageOnPic: String?,
    @Json(name = "button_quit") val negative: String?,
    @Json(name = "button_go") val positive : String?
)
