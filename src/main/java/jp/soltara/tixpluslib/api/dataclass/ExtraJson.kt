package jp.soltara.tixpluslib.api.dataclass

import json.JsonNameAnnotation

/**
 * Every field is nullable, so absent keys deserialize without failing.
 */
data class ExtraJson(
    @JsonNameAnnotation(name = "available")
    val available: Int?,
    @JsonNameAnnotation(name = "no_authes_list")
    val noAuthList: String?,
)
