/*
 * Reads the data for one concert's ticket page in a single query. The concert row is joined to its
 * tour, and each selected column is aliased to a property name of ConcertTour so Room can fill
 * that class from the result row. Date parts come back as separate nullable strings, while the
 * three timestamps and the vaccine flag come back as non-null numbers.
 */
package jp.soltara.tixpluslib.database.model

import androidx.room.Dao
import androidx.room.Entity
import androidx.room.Query

/**
 * Room generates the implementation. The query joins concerts to tours through
 * concerts.mst_tour_id = tours.id, so a concert whose tour row is missing gives no result.
 */
@Dao
interface TicketPageDao {
    // この公演のコンサートとツアー
    @Query(
        "SELECT " +
                "tours.mst_artist_id as artistId, " +
                "tours.name as artistName, " +
                "tours.id as tourId, " +
                "tours.title as tourTitle, " +
                "tours.top_image as tourImg, " +
                "concerts.name as concertName, " +
                "concerts.year as concertDateYear, " +
                "concerts.month as concertDateMonth, " +
                "concerts.day as concertDateDay, " +
                "concerts.day_of_week as concertDateWeekOfDay, " +
                "concerts.time_stamp as concertDateMilli, " +
                "concerts.sales_end_time_stamp as concertOpenDateMilli, " +
                "concerts.sub_year as concertEndDateYear, " +
                "concerts.sub_month as concertEndDateMonth, " +
                "concerts.sub_day as concertEndDateDay, " +
                "concerts.sub_day_of_week as concertEndDateWeekOfDay, " +
                "concerts.sub_time_stamp as concertEndDateMilli, " +
                "concerts.open_hour as opTimeHour, " +
                "concerts.open_minute as opTimeMinute, " +
                "concerts.start_hour as stTimeHour, " +
                "concerts.start_minute as stTimeMinute, " +
                "concerts.end_hour as edTimeHour, " +
                "concerts.end_minute as edTimeMinute, " +
                "concerts.venue as venue, " +
                "concerts.color as concertColor, " +
                "concerts.require_vaccine as requireVaccine, " +
                "concerts.ticket_notice as ticketNotice " +
                "FROM " +
                    "concerts " +
                "INNER JOIN " +
                    "tours " +
                "ON " +
                    "concerts.mst_tour_id = tours.id " +
                "WHERE " +
                    "concerts.id = :cid"
    )
    /**
     * Returns null when no concert has the given cid or its tour is absent. concertOpenDateMilli
     * is filled from concerts.sales_end_time_stamp, and the end-date fields come from the sub_
     * columns. Changing an alias or a ConcertTour property on its own breaks the mapping, because
     * the two must match.
     */
    fun getCommonItemByCid(cid: Int): ConcertTour?

    // コンサートテーブルとツアーテーブルを結合します
    @Entity(tableName = "concert-tour-tables")
    data class ConcertTour(
        val artistId: String,
        val artistName: String,
        val tourId: String,
        val tourTitle: String?,
        val tourImg: String,
        val concertName: String?,
        val concertDateYear: String?,
        val concertDateMonth: String?,
        val concertDateDay: String?,
        val concertDateWeekOfDay: String?,
        val concertDateMilli: Long,
        val concertOpenDateMilli: Long,
        val concertEndDateYear: String?,
        val concertEndDateMonth: String?,
        val concertEndDateDay: String?,
        val concertEndDateWeekOfDay: String?,
        val concertEndDateMilli: Long,
        val opTimeHour: String?,
        val opTimeMinute: String?,
        val stTimeHour: String?,
        val stTimeMinute: String?,
        val edTimeHour: String?,
        val edTimeMinute: String?,
        val venue: String?,
        val concertColor: String?,
        val requireVaccine: Int,
        val ticketNotice: String?,
    )
}
