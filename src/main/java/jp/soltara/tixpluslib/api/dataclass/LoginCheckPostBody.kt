/*
 * Login check request body that Moshi serializes under the JSON keys named in each annotation.
 */
package jp.soltara.tixpluslib.api.dataclass

import com.squareup.moshi.Json

/**
 * Only userId is non-null. Some property names differ from their keys: oemUserId is sent as
 * relation_id, and aid as app_aid.
 */
open class LoginCheckPostBody(
    @Json(name = "user_id")
    val userId: Int,
    @Json(name = "uuid")
    val uuid: String?,
    @Json(name = "relation_id")
    val oemUserId: String?,
    @Json(name = "DeviceToken")
    val deviceToken: String?,
    @Json(name = "app_aid")
    val aid: String?,
    @Json(name = "app_uid")
    val uid: String?,
    @Json(name = "lang_code")
    val langCode: String?
)
