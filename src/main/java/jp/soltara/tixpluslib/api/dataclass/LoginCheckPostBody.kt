package jp.soltara.tixpluslib.api.dataclass

import da.JsonNameAnnotation

/**
 * Each property's JSON key comes from its annotation, so renaming a property does not change the
 * wire name. "relation_id" maps to oemUserId.
 */
open class LoginCheckPostBody(
    @JsonNameAnnotation(name = "user_id")
    val userId: Int,
    @JsonNameAnnotation(name = "uuid")
    val uuid: String?,
    @JsonNameAnnotation(name = "relation_id")
    val oemUserId: String?,
    @JsonNameAnnotation(name = "DeviceToken")
    val deviceToken: String?,
    @JsonNameAnnotation(name = "app_aid")
    val aid: String?,
    @JsonNameAnnotation(name = "app_uid")
    val uid: String?,
    @JsonNameAnnotation(name = "lang_code")
    val langCode: String?
)
