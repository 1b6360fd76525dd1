package jp.soltara.tixpluslib.api.dataclass

import json.JsonNameAnnotation

/**
 * Holds one ticket's fields, each bound by JsonNameAnnotation to the snake_case key given in its
 * name, so renaming a property leaves the mapping intact but changing an annotation name breaks
 * it. Every field is nullable, so a key that is absent or null leaves that property null, and
 * readers must handle null for each value rather than assume a default. The is_* and *_flg values
 * are kept as Int, not Boolean, so any code that treats them as flags has to compare the numbers
 * itself. The seat display date arrives both as separate year, month and day strings and as a
 * single Long in milliseconds, and nothing here keeps the two forms consistent. The colour fields
 * and URLs are plain strings that this class never parses or checks.
 */
data class Tickets(
    @JsonNameAnnotation(name = "mst_concert_id")
    val mstConcertId: Int?,
    @JsonNameAnnotation(name = "precede_id")
    val precedeId: Int?,
    @JsonNameAnnotation(name = "mst_stamp_id")
    val mstStampId: Int?,
    @JsonNameAnnotation(name = "is_artist_name_visible")
    val isArtistNameVisible: Int?,
    @JsonNameAnnotation(name = "is_tour_name_visible")
    val isTourNameVisible: Int?,
    @JsonNameAnnotation(name = "mst_ticket_passcode")
    val ticketPasscode: String?,
    @JsonNameAnnotation(name = "mst_ticket_passcode_mirror")
    val ticketPasscodeMirror: String?,
    @JsonNameAnnotation(name = "seat_display_at_year")
    val seatDisplayAtYear: String?,
    @JsonNameAnnotation(name = "seat_display_at_month")
    val seatDisplayAtMonth: String?,
    @JsonNameAnnotation(name = "seat_display_at_day")
    val seatDisplayAtDay: String?,
    @JsonNameAnnotation(name = "seat_display_at_milli")
    val seatDisplayAtMilli: Long?,
    @JsonNameAnnotation(name = "ticket_image_url")
    val ticketImageUrl: String?,
    @JsonNameAnnotation(name = "bg_picture_url")
    val bgPictureUrl: String?,
    @JsonNameAnnotation(name = "ticket_face_type")
    val ticketFaceType: Int?,
    @JsonNameAnnotation(name = "stamp_start_at_milli")
    val stampStartAtMilli: Long?,
    @JsonNameAnnotation(name = "stamp_end_at_milli")
    val stampEndAtMilli: Long?,
    @JsonNameAnnotation(name = "auction_level")
    val auctionLevel: String?,
    @JsonNameAnnotation(name = "mst_ticket_is_new_memocolle")
    val mstTicketIsNewMemocolle: Int?,
    @JsonNameAnnotation(name = "mst_ticket_memocolle_link_type")
    val mstTicketMemocolleLinkType: Int?,
    @JsonNameAnnotation(name = "mst_ticket_privilege_url")
    val mstTicketPrivilegeUrl: String?,
    @JsonNameAnnotation(name = "ticket_price")
    val ticketPrice: Int?,
    @JsonNameAnnotation(name = "stamp_type")
    val stampType: Int?,
    @JsonNameAnnotation(name = "privilege_id")
    val privilegeId: Int?,
    @JsonNameAnnotation(name = "warning_message")
    val warningMessage: String?,

    @JsonNameAnnotation(name = "is_user_name_visible")
    val isUserNameVisible: Int?,
    @JsonNameAnnotation(name = "is_seat_visible")
    val isSeatVisible: Int?,
    @JsonNameAnnotation(name = "is_concert_date_visible")
    val isConcertDateVisible: Int?,
    @JsonNameAnnotation(name = "is_concert_time_visible")
    val isConcertTimeVisible: Int?,
    @JsonNameAnnotation(name = "is_seat_in_title")
    val isSeatInTitle: Int?,

    @JsonNameAnnotation(name = "label_artist")
    val labelArtist: String?,
    @JsonNameAnnotation(name = "label_venue")
    val labelVenue: String?,
    @JsonNameAnnotation(name = "label_concert_date")
    val labelConcertDate: String?,
    @JsonNameAnnotation(name = "label_open")
    val labelOpen: String?,
    @JsonNameAnnotation(name = "label_start")
    val labelStart: String?,
    @JsonNameAnnotation(name = "label_name")
    val labelName: String?,
    @JsonNameAnnotation(name = "label_seat")
    val labelSeat: String?,
    @JsonNameAnnotation(name = "label_color_concert")
    val labelColorConcert: String?,
    @JsonNameAnnotation(name = "label_color_ticket")
    val labelColorTicket: String?,
    @JsonNameAnnotation(name = "text_color_concert")
    val textColorConcert: String?,
    @JsonNameAnnotation(name = "text_color_ticket")
    val textColorTicket: String?,
    @JsonNameAnnotation(name = "text_color_guidance")
    val textColorGuidance: String?,

    @JsonNameAnnotation(name = "tokutei_kogyo_flg")
    val tokuteiKogyoFlg: Int?,
    @JsonNameAnnotation(name = "ticket_image_margin_color")
    val ticketImageMarginColor: String?
)
