package jp.soltara.tixpluslib.api.dataclass

import da.k_2

/**
 * Config and info may be absent; hidden ticket ids come from snake_case key.
 */
data class ResponseJsonList(
    var config: ConfigJsonList?,
    var info: InfoJsonList?,
    @k_2(name = "invisible_user_ticket_ids") val invisibleUserTicketIds: List<Int>?
)
