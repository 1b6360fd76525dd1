package jp.soltara.tixpluslib.api.dataclass

import json.JsonNameAnnotation

/**
 * Wrapper for the user_ticket_seats array; the list itself may be null when the key is absent.
 */
data class SeatsInfo(
        @JsonNameAnnotation(name = "user_ticket_seats") val userTicketSeats: List<SeatInfo>?
)
