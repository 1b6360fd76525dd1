package jp.soltara.tixpluslib.api.dataclass

import json.JsonNameAnnotation

/**
 * Request body for cancelling shares; JSON keys come from the annotations, so renaming properties
 * leaves the wire format unchanged.
 */
data class CancelSharePostBody (

    @JsonNameAnnotation(name = "user_id")
    val userId: Int,
    @JsonNameAnnotation(name = "uuid")
    val uuid: String?,
    @JsonNameAnnotation(name = "lang_code")
    val langCode: String?,
    @JsonNameAnnotation(name = "user_ticket_ids")
    val userTicketIds: List<String>
)
