/*
 * Reads ticket list data from ticket_list joined with artists, tours, concerts, dates and
 * timetables. Tour id queries split tickets into future, past and today by comparing a
 * caller-given millis value with each ticket's start and end milli. The order number queries make
 * the same kind of split within one tour, and the cell queries fill MainCell and SubCell by column
 * alias. Every join is a LEFT JOIN, so a missing related row gives NULL columns instead of
 * dropping the ticket.
 */
package jp.soltara.tixpluslib.database.model

import androidx.room.Dao
import androidx.room.Query

@Dao
interface TicketListDao {

    /**
     * The tourId argument is compared with ticket_list.id. Artists are matched on tour_id, and
     * tours and concerts on tour_cid. Column aliases must equal MainCell property names for Room
     * to fill them.
     */
    @Query("SELECT artists.artistName, tours.title AS tourTitle, listThumbnail, mpc_color AS listThumbnailMarginColor FROM 'ticket_list'" +
            " LEFT JOIN artists ON ticket_list.tour_id = artists.id" +
            " LEFT JOIN tours ON ticket_list.tour_cid = tours.cid" +
            " LEFT JOIN concerts ON ticket_list.tour_cid = concerts.cid" +
            " WHERE ticket_list.id = :tourId LIMIT 1")
    fun getMainCellItem(tourId: Int): MainCell

    /**
     * Picks the ticket for one concert cid and pre_id. The aliases map each date and timetable
     * column to a SubCell property, and LIMIT 1 keeps only the first match.
     */
    @Query("SELECT planTitle AS concertName, " +
            "ticket_date.year AS concertDateYear, ticket_date.month AS concertDateMonth, ticket_date.day AS concertDateDay, ticket_date.weekOfDay AS concertDateWeekOfDay, ticket_date.milli AS concertDateMilli, ticket_date.openMilli AS concertOpenDateMilli, " +
            "endTicketDate.year AS concertEndDateYear, endTicketDate.month AS concertEndDateMonth, endTicketDate.day AS concertEndDateDay, endTicketDate.weekOfDay AS concertEndDateWeekOfDay, endTicketDate.milli AS concertEndDateMilli, " +
            "startTimetable.hour AS startTimeHour, startTimetable.minute AS startTimeMinute, " +
            "stampType, emWaitingLabel AS auctionLevel FROM 'ticket_list'" +
            " LEFT JOIN ticket_date ON ticket_list.ticket_date_id = ticket_date.id" +
            " LEFT JOIN ticket_date AS endTicketDate ON ticket_list.ticket_date_id = endTicketDate.id" +
            " LEFT JOIN timetables ON ticket_list.active_timetable_id = timetables.id" +
            " LEFT JOIN timetable AS startTimetable ON timetables.id = startTimetable.id" +
            " WHERE ticket_list.tour_cid = :cid AND ticket_list.pre_id = :preId LIMIT 1")
    fun getSubCellItem(cid: Int, preId: Int): SubCell

    /**
     * A ticket counts as future when its openMilli or its end milli is at or after millis; a NULL
     * on one side fails only that comparison. Example: millis 1000, openMilli 900, end 1200
     * qualifies.
     */
    @Query("SELECT DISTINCT ticket_list.tour_id FROM ticket_list" +
            " LEFT JOIN ticket_date ON ticket_list.ticket_date_id = ticket_date.id" +
            " LEFT JOIN ticket_date AS endTicketDate ON ticket_list.ticket_date_id = endTicketDate.id" +
            " WHERE (openMilli >= :millis) OR (endTicketDate.milli >= :millis)")
    fun getFutureUniqueTourIds(millis: Long): List<Int>

    /**
     * Both milli values must be set, with milli at or before millis and the end strictly before
     * it, so a ticket with no end milli is never past. Example: millis 1000, milli 800, end 1000
     * is excluded.
     */
    @Query("SELECT DISTINCT ticket_list.tour_id FROM ticket_list" +
            " LEFT JOIN ticket_date ON ticket_list.ticket_date_id = ticket_date.id" +
            " LEFT JOIN ticket_date AS endTicketDate ON ticket_list.ticket_date_id = endTicketDate.id" +
            " WHERE (milli <= :millis) AND (endTicketDate.milli < :millis)")
    fun getPastUniqueTourIds(millis: Long): List<Int>

    /**
     * Matches when millis lies between milli and the end milli in either order, inclusive, or when
     * milli is set and the end milli is NULL. Example: milli 500, end 1500, millis 1000 hits the
     * first branch.
     */
    @Query("SELECT DISTINCT ticket_list.tour_id FROM ticket_list" +
            " LEFT JOIN ticket_date ON ticket_list.ticket_date_id = ticket_date.id" +
            " LEFT JOIN ticket_date AS endTicketDate ON ticket_list.ticket_date_id = endTicketDate.id" +
            " WHERE ((milli <= :millis) AND (endTicketDate.milli >= :millis)) OR" +
            " ((milli >= :millis) AND (endTicketDate.milli <= :millis)) OR" +
            " ((milli <= :millis) AND (endTicketDate.milli IS NULL)) OR" +
            " ((milli >= :millis) AND (endTicketDate.milli IS NULL))")
    fun getTodayTourIds(millis: Long): List<Int>

    /**
     * Same filter and same tour_id column as getTodayTourIds.
     */
    @Query("SELECT DISTINCT ticket_list.tour_id FROM ticket_list" +
            " LEFT JOIN ticket_date ON ticket_list.ticket_date_id = ticket_date.id" +
            " LEFT JOIN ticket_date AS endTicketDate ON ticket_list.ticket_date_id = endTicketDate.id" +
            " WHERE ((milli <= :millis) AND (endTicketDate.milli >= :millis)) OR" +
            " ((milli >= :millis) AND (endTicketDate.milli <= :millis)) OR" +
            " ((milli <= :millis) AND (endTicketDate.milli IS NULL)) OR" +
            " ((milli >= :millis) AND (endTicketDate.milli IS NULL))")
    fun getTodayTicketIds(millis: Long): List<Int>

    @Query("SELECT DISTINCT ticket_list.tour_id FROM ticket_list")
    fun getAllUniqueTourIds(): List<Int>

    /**
     * COUNT gives the number of rows with this order_no, returned as text, such as "0" when none
     * exist.
     */
    @Query("SELECT COUNT(order_no) FROM 'ticket_list' WHERE order_no == :orderNo")
    fun getIsEnableTicketCount(orderNo: String): String

    /**
     * Uses the same today condition as getTodayTourIds, wrapped in parentheses so the tour_id
     * check applies to every branch.
     */
    @Query("SELECT order_no FROM 'ticket_list'" +
            " LEFT JOIN ticket_date ON ticket_list.ticket_date_id = ticket_date.id" +
            " LEFT JOIN ticket_date AS endTicketDate ON ticket_list.ticket_date_id = endTicketDate.id" +
            " WHERE (((milli <= :millis) AND (endTicketDate.milli >= :millis)) OR" +
            " ((milli >= :millis) AND (endTicketDate.milli <= :millis)) OR" +
            " ((milli <= :millis) AND (endTicketDate.milli IS NULL)) OR" +
            " ((milli >= :millis) AND (endTicketDate.milli IS NULL))) AND tour_id == :tourId")
    fun getTodayOrderNoByTourId(tourId: Int, millis: Long): List<String>

    /**
     * Unlike getFutureUniqueTourIds, this compares milli rather than openMilli with millis.
     */
    @Query("SELECT order_no FROM 'ticket_list'" +
            " LEFT JOIN ticket_date ON ticket_list.ticket_date_id = ticket_date.id" +
            " LEFT JOIN ticket_date AS endTicketDate ON ticket_list.ticket_date_id = endTicketDate.id" +
            " WHERE ((milli >= :millis) OR (endTicketDate.milli >= :millis)) AND tour_id == :tourId")
    fun getOrderNoByTourId(tourId: Int, millis: Long): List<String>

    /**
     * Either milli at or before millis is enough here, so a ticket whose milli equals millis is
     * returned both by this query and by getOrderNoByTourId.
     */
    @Query("SELECT order_no FROM 'ticket_list'" +
            " LEFT JOIN ticket_date ON ticket_list.ticket_date_id = ticket_date.id" +
            " LEFT JOIN ticket_date AS endTicketDate ON ticket_list.ticket_date_id = endTicketDate.id" +
            " WHERE ((milli <= :millis) OR (endTicketDate.milli <= :millis)) AND tour_id == :tourId")
    fun getPastOrderNoByTourId(tourId: Int, millis: Long): List<String>

    data class MainCell (
            val artistName: String,
            val tourTitle: String?,
            val listThumbnail: String,
            val listThumbnailMarginColor: String?
    )

    data class SubCell (
            val concertName: String,
            val concertDateYear: String,
            val concertDateMonth: String,
            val concertDateDay: String,
            val concertDateWeekOfDay: String,
            val concertDateMilli: Long,
            val concertOpenDateMilli: Long,
            val concertEndDateYear: String?,
            val concertEndDateMonth: String?,
            val concertEndDateDay: String?,
            val concertEndDateWeekOfDay: String?,
            val concertEndDateMilli: Long,
            val startTimeHour: String?,
            val startTimeMinute: String?,
            val stampType: Int,
            val auctionLevel: String
    )
}
