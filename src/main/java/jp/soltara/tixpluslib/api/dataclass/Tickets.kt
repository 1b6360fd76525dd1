package jp.soltara.tixpluslib.api.dataclass

import com.squareup.moshi.Json

/**
 * Holds one ticket's fields, each bound by Json to the snake_case key given in its
 * name, so renaming a property leaves the mapping intact but changing an annotation name breaks
 * it. Every field is nullable, so a key that is absent or null leaves that property null, and
 * readers must handle null for each value rather than assume a default. The is_* and *_flg values
 * are kept as Int, not Boolean, so any code that treats them as flags has to compare the numbers
 * itself. The seat display date arrives both as separate year, month and day strings and as a
 * single Long in milliseconds, and nothing here keeps the two forms consistent. The colour fields
 * and URLs are plain strings that this class never parses or checks.
 */
data class Tickets(
    @Json(name = "mst_concert_id")
    val mstConcertId: Int?,
    @Json(name = "precede_id")
    val precedeId: Int?,
    @Json(name = "mst_stamp_id")
    val mstStampId: Int?,
    @Json(name = "is_artist_name_visible")
    val isArtistNameVisible: Int?,
    @Json(name = "is_tour_name_visible")
    val isTourNameVisible: Int?,
    @Json(name = "mst_ticket_passcode")
    val ticketPasscode: String?,
    @Json(name = "mst_ticket_passcode_mirror")
    val ticketPasscodeMirror: String?,
    @Json(name = "seat_display_at_year")
    val seatDisplayAtYear: String?,
    @Json(name = "seat_display_at_month")
    val seatDisplayAtMonth: String?,
    @Json(name = "seat_display_at_day")
    val seatDisplayAtDay: String?,
    @Json(name = "seat_display_at_milli")
    val seatDisplayAtMilli: Long?,
    @Json(name = "ticket_image_url")
    val ticketImageUrl: String?,
    @Json(name = "bg_picture_url")
    val bgPictureUrl: String?,
    @Json(name = "ticket_face_type")
    val ticketFaceType: Int?,
    @Json(name = "stamp_start_at_milli")
    val stampStartAtMilli: Long?,
    @Json(name = "stamp_end_at_milli")
    val stampEndAtMilli: Long?,
    @Json(name = "auction_level")
    val auctionLevel: String?,
    @Json(name = "mst_ticket_is_new_memocolle")
    val mstTicketIsNewMemocolle: Int?,
    @Json(name = "mst_ticket_memocolle_link_type")
    val mstTicketMemocolleLinkType: Int?,
    @Json(name = "mst_ticket_privilege_url")
    val mstTicketPrivilegeUrl: String?,
    @Json(name = "ticket_price")
    val ticketPrice: Int?,
    @Json(name = "stamp_type")
    val stampType: Int?,
    @Json(name = "privilege_id")
    val privilegeId: Int?,
    @Json(name = "warning_message")
    val warningMessage: String?,

    @Json(name = "is_user_name_visible")
    val isUserNameVisible: Int?,
    @Json(name = "is_seat_visible")
    val isSeatVisible: Int?,
    @Json(name = "is_concert_date_visible")
    val isConcertDateVisible: Int?,
    @Json(name = "is_concert_time_visible")
    val isConcertTimeVisible: Int?,
    @Json(name = "is_seat_in_title")
    val isSeatInTitle: Int?,

    @Json(name = "label_artist")
    val labelArtist: String?,
    @Json(name = "label_venue")
    val labelVenue: String?,
    @Json(name = "label_concert_date")
    val labelConcertDate: String?,
    @Json(name = "label_open")
    val labelOpen: String?,
    @Json(name = "label_start")
    val labelStart: String?,
    @Json(name = "label_name")
    val labelName: String?,
    @Json(name = "label_seat")
    val labelSeat: String?,
    @Json(name = "label_color_concert")
    val labelColorConcert: String?,
    @Json(name = "label_color_ticket")
    val labelColorTicket: String?,
    @Json(name = "text_color_concert")
    val textColorConcert: String?,
    @Json(name = "text_color_ticket")
    val textColorTicket: String?,
    @Json(name = "text_color_guidance")
    val textColorGuidance: String?,

    @Json(name = "tokutei_kogyo_flg")
    val tokuteiKogyoFlg: Int?,
    @Json(name = "ticket_image_margin_color")
    val ticketImageMarginColor: String?
)
