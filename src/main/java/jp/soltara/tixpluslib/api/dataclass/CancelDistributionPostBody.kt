/*
 * Request body that Moshi maps to snake_case JSON keys; the user ID and ticket ID list are
 * required, while the uuid and language code may be null.
 */
package jp.soltara.tixpluslib.api.dataclass

import com.squareup.moshi.Json

data class CancelDistributionPostBody(@Json(name = "user_id") val userId: Int,
                                      @Json(name = "uuid") val uuid: String?,
                                      @Json(name = "lang_code") val langCode: String?,
                                      @Json(name = "user_ticket_ids") val userTicketIds: List<String>,
)
