package jp.soltara.tixpluslib.api.dataclass

import json.JsonNameAnnotation

/**
 * Each property is nullable, so a response missing any of these keys still maps; callers must
 * check result and the other fields for null. JsonNameAnnotation holds the exact key, so renaming
 * a property keeps the mapping.
 */
data class CheckVaccineSuccessJsonList(
    @JsonNameAnnotation(name = "result")
    val result: Boolean?,
    @JsonNameAnnotation(name = "url")
    val url: String?,
    @JsonNameAnnotation(name = "lkey")
    val lkey: String?,
    @JsonNameAnnotation(name = "code")
    val code: String?,
    @JsonNameAnnotation(name = "message")
    val message: String?,
    @JsonNameAnnotation(name = "message_on_picture")
    val messageOnPic: String?,
    @JsonNameAnnotation(name = "button_quit")
    val negative: String?,
    @JsonNameAnnotation(name = "button_go")
    val positive: String?,
    @JsonNameAnnotation(name = "fp_last_update_milli")
    val fpLastUpdateTime: Long?
)
