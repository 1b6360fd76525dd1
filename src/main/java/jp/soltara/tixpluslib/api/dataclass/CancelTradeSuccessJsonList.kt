package jp.soltara.tixpluslib.api.dataclass

import json.JsonNameAnnotation

/**
 * Every field is nullable, so a partial response still deserializes.
 */
data class CancelTradeSuccessJsonList (
    @JsonNameAnnotation(name = "status")
    val status: Boolean?,
    @JsonNameAnnotation(name = "code")
    val code: Int?,
    @JsonNameAnnotation(name = "message")
    val message: String?
)
