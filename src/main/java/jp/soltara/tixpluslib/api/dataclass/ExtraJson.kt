/*
 * Moshi model for an extra payload whose fields are both nullable, so absent keys decode to null.
 */
package jp.soltara.tixpluslib.api.dataclass

import com.squareup.moshi.Json

data class ExtraJson(
    @Json(name = "available")
    val available: Int?,
    @Json(name = "no_authes_list")
    val noAuthList: String?,
)
