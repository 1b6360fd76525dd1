package jp.soltara.tixpluslib.api.dataclass

import da.k_2

/**
 * Ticket ids are required and sent as strings, unlike the Int userId.
 */
data class ReturnDistributionPostBody(
    @k_2(name = "user_id") val userId: Int,
    @k_2(name = "uuid") val uuid: String?,
    @k_2(name = "lang_code") val langCode: String?,
    @k_2(name = "user_ticket_ids") val userTicketIds: List<String> // 必須
)
