/*
 * Wraps the seat entries decoded from the user_ticket_seats key.
 */
package jp.soltara.tixpluslib.api.dataclass

import com.squareup.moshi.Json

data class SeatsInfo(
        @Json(name = "user_ticket_seats") val userTicketSeats: List<SeatInfo>?
)
