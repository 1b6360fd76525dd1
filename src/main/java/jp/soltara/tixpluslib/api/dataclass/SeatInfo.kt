/*
 * Moshi-mapped seat details for one user ticket. Every field is nullable, so the JSON may leave
 * any of them out or set it to null.
 */
package jp.soltara.tixpluslib.api.dataclass

import com.squareup.moshi.Json

data class SeatInfo(
        @Json(name = "user_ticket_id") val userTicketId: Int?,
        @Json(name = "seat_type_detail") val seatTypeDetail: String?,
        @Json(name = "seat_display_at_year") val seatDisplayAtYear: String?,
        @Json(name = "seat_display_at_month") val seatDisplayAtMonth: String?,
        @Json(name = "seat_display_at_day") val seatDisplayAtDay: String?,
        @Json(name = "seat_display_at_milli") val seatDisplayAtMilli: Long?,
        @Json(name = "is_seat_visible") val isSeatVisible: Int?,
        @Json(name = "is_seat_in_title") val isSeatInTitle: Int?,
        @Json(name = "gate") val gate: String?,
        @Json(name = "floor") val floor: String?,
        @Json(name = "block") val block: String?,
        @Json(name = "row") val row: String?,
        @Json(name = "seat1") val seat1: String?,
        @Json(name = "seat2") val seat2: String?,
        @Json(name = "seat3") val seat3: String?,
        @Json(name = "seat4") val seat4: String?,
)
