package jp.soltara.tixpluslib.api.dataclass

import json.JsonNameAnnotation

/**
 * Request body for the list call. Several property names differ from their JSON keys: oemUserId
 * sends relation_id, aid and uid send app_aid and app_uid, and deviceToken sends DeviceToken.
 */
data class ListPostBody(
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
    val langCode: String?,
    @JsonNameAnnotation(name = "past_ticket_flag")
    val pastTicketFlg: Int?,
    @JsonNameAnnotation(name = "del_ticket_list_flag")
    val delTicketListFlag: Int?
)
