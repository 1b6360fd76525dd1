/*
 * Holds nullable config, info and invisible user ticket id list; Moshi reads the list from
 * invisible_user_ticket_ids.
 */
package jp.soltara.tixpluslib.api.dataclass

import com.squareup.moshi.Json

data class ResponseJsonList(
    var config: ConfigJsonList?,
    var info: InfoJsonList?,
    @Json(name = "invisible_user_ticket_ids") val invisibleUserTicketIds: List<Int>?
)
