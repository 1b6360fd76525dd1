package jp.soltara.tixpluslib.api.dataclass

import da.k_2

/**
 * Every field is nullable, so a key missing from the response leaves that property null instead of
 * failing the whole object. The k_2 names give the wire keys; renaming a Kotlin property is
 * harmless, but changing a name string breaks the mapping. Dates arrive twice: as split string
 * parts for display and as epoch milliseconds for comparison, and nothing here keeps the two in
 * agreement.
 */
data class Concerts (
    @k_2(name = "mst_concert_id") val mstConcertId: Int?, // ライブID
    @k_2(name = "mst_tour_id") val mstTourId: Int?, // ツアーID
    @k_2(name = "name")val name: String?, // ライブ名
    @k_2(name = "concert_date_year") val concertDateYear: String?, // ライブ開催日時
    @k_2(name = "concert_date_month") val concertDateMonth: String?,
    @k_2(name = "concert_date_day") val concertDateDay: String?,
    @k_2(name = "concert_date_week_of_day") val concertDateWeekOfDay: String?,
    @k_2(name = "concert_date_milli") val concertDateMilli: Long?,
    @k_2(name = "concert_open_date_milli") val concertOpenDateMilli: Long?,
    @k_2(name = "concert_end_date_year") val concertEndDateYear: String?, // ライブ終了日時
    @k_2(name = "concert_end_date_month") val concertEndDateMonth: String?,
    @k_2(name = "concert_end_date_day") val concertEndDateDay: String?,
    @k_2(name = "concert_end_date_week_of_day") val concertEndDateWeekOfDay: String?,
    @k_2(name = "concert_end_date_milli") val concertEndDateMilli: Long?,
    @k_2(name = "op_time_hour") val opTimeHour: String?,
    @k_2(name = "op_time_minute") val opTimeMinute: String?,
    @k_2(name = "st_time_hour") val stTimeHour: String?,
    @k_2(name = "st_time_minute") val stTimeMinute: String?,
    @k_2(name = "ed_time_hour") val edTimeHour: String?,
    @k_2(name = "ed_time_minute") val edTimeMinute: String?,
    @k_2(name = "venue_name") val venueName: String?, // 会場名
    @k_2(name = "venue_latitude") val venueLatitude: String?, // 緯度
    @k_2(name = "venue_longitude") val venueLongitude: String?, // 経度
    @k_2(name = "require_vaccination") val requireVaccination: Int?,
    @k_2(name = "concert_color") val concertColor: String?,
    @k_2(name = "ticket_notice") val ticketNotice: String?
)
