package jp.soltara.tixpluslib.api.dataclass

import json.JsonNameAnnotation

/**
 * Request body for posting delayed stamp operations; each inner list of operationLogs is one log
 * entry, serialized under snake_case keys.
 */
data class DelayStampsPostBody(
    @JsonNameAnnotation(name = "user_id")
    val userId: Int,
    @JsonNameAnnotation(name = "lang_code")
    val langCode: String?,
    @JsonNameAnnotation(name = "uuid")
    val uuid: String?,
    @JsonNameAnnotation(name = "operation_logs")
    val operationLogs: List<List<String>>
)
