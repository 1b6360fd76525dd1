/*
 * Serializable ticket record holding an id plus blur and sharing status integers.
 */
package jp.soltara.tixpluslib

import kotlinx.serialization.Serializable

@Serializable
data class SharedTicket(
    var user_ticket_id: Int,
    var blur_status: Int,
    var can_share_status: Int
)
