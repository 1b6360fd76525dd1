/*
 * Moshi maps each JSON key in @Json to a field; every field is nullable, so any may be null after
 * parsing.
 */
package jp.soltara.tixpluslib.api.dataclass

import com.squareup.moshi.Json

data class LoadFacePicJsonList(
    @Json(name="result")
    val result: Boolean?,

    @Json(name="fp_hash")
    val fpHash : String?,

    @Json(name = "fp_last_update_milli")
    val fpUpdatedAt: Long?,

    @Json(name = "encoded")
    val imgStr: String?
)
