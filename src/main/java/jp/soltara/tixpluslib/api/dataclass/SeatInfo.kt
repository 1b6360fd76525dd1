package jp.soltara.tixpluslib.api.dataclass

import json.JsonNameAnnotation

/**
 * One seat entry from the seats response; every field is nullable, so a key absent from the JSON
 * leaves null rather than failing. The is_* flags arrive as Int, not Boolean, and the display date
 * comes both as split year/month/day strings and as milliseconds.
 */
data class SeatInfo(
        @JsonNameAnnotation(name = "user_ticket_id") val userTicketId: Int?,
        @JsonNameAnnotation(name = "seat_type_detail") val seatTypeDetail: String?,
        @JsonNameAnnotation(name = "seat_display_at_year") val seatDisplayAtYear: String?,
        @JsonNameAnnotation(name = "seat_display_at_month") val seatDisplayAtMonth: String?,
        @JsonNameAnnotation(name = "seat_display_at_day") val seatDisplayAtDay: String?,
        @JsonNameAnnotation(name = "seat_display_at_milli") val seatDisplayAtMilli: Long?,
        @JsonNameAnnotation(name = "is_seat_visible") val isSeatVisible: Int?,
        @JsonNameAnnotation(name = "is_seat_in_title") val isSeatInTitle: Int?,
        @JsonNameAnnotation(name = "gate") val gate: String?,
        @JsonNameAnnotation(name = "floor") val floor: String?,
        @JsonNameAnnotation(name = "block") val block: String?,
        @JsonNameAnnotation(name = "row") val row: String?,
        @JsonNameAnnotation(name = "seat1") val seat1: String?,
        @JsonNameAnnotation(name = "seat2") val seat2: String?,
        @JsonNameAnnotation(name = "seat3") val seat3: String?,
        @JsonNameAnnotation(name = "seat4") val seat4: String?,
)
