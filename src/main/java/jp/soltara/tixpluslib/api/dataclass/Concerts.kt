package jp.soltara.tixpluslib.api.dataclass

import com.squareup.moshi.Json

/**
 * Every field is nullable, so a key missing from the response leaves that property null instead of
 * failing the whole object. The Json names give the wire keys; renaming a Kotlin property is
 * harmless, but changing a name string breaks the mapping. Dates arrive twice: as split string
 * parts for display and as epoch milliseconds for comparison, and nothing here keeps the two in
 * agreement.
 */
data class Concerts (
    @Json(name = "mst_concert_id") val mstConcertId: Int?, // ライブID
    @Json(name = "mst_tour_id") val mstTourId: Int?, // ツアーID
    @Json(name = "name")val name: String?, // ライブ名
    @Json(name = "concert_date_year") val concertDateYear: String?, // ライブ開催日時
    @Json(name = "concert_date_month") val concertDateMonth: String?,
    @Json(name = "concert_date_day") val concertDateDay: String?,
    @Json(name = "concert_date_week_of_day") val concertDateWeekOfDay: String?,
    @Json(name = "concert_date_milli") val concertDateMilli: Long?,
    @Json(name = "concert_open_date_milli") val concertOpenDateMilli: Long?,
    @Json(name = "concert_end_date_year") val concertEndDateYear: String?, // ライブ終了日時
    @Json(name = "concert_end_date_month") val concertEndDateMonth: String?,
    @Json(name = "concert_end_date_day") val concertEndDateDay: String?,
    @Json(name = "concert_end_date_week_of_day") val concertEndDateWeekOfDay: String?,
    @Json(name = "concert_end_date_milli") val concertEndDateMilli: Long?,
    @Json(name = "op_time_hour") val opTimeHour: String?,
    @Json(name = "op_time_minute") val opTimeMinute: String?,
    @Json(name = "st_time_hour") val stTimeHour: String?,
    @Json(name = "st_time_minute") val stTimeMinute: String?,
    @Json(name = "ed_time_hour") val edTimeHour: String?,
    @Json(name = "ed_time_minute") val edTimeMinute: String?,
    @Json(name = "venue_name") val venueName: String?, // 会場名
    @Json(name = "venue_latitude") val venueLatitude: String?, // 緯度
    @Json(name = "venue_longitude") val venueLongitude: String?, // 経度
    @Json(name = "require_vaccination") val requireVaccination: Int?,
    @Json(name = "concert_color") val concertColor: String?,
    @Json(name = "ticket_notice") val ticketNotice: String?
)
