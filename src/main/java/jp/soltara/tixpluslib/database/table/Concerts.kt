/*
 * Room entity holding one concert per row, keyed by mst_concert_id and tied to a tour through
 * mst_tour_id. Each date is stored both as separate year, month, day and weekday strings and as a
 * millisecond Long, and times are hour and minute string pairs. The end-date strings may be null,
 * but concert_end_date_milli always needs a value.
 */
package jp.soltara.tixpluslib.database.table

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique index on the primary-key column means an insert with an existing mst_concert_id
 * conflicts unless the DAO sets a conflict strategy.
 */
@Entity(indices = [Index(value = ["mst_concert_id"], unique = true)])
data class Concerts(
    @PrimaryKey val mst_concert_id: Int,
    val mst_tour_id: Int,
    val name: String?,
    val concert_date_year: String,
    val concert_date_month: String,
    val concert_date_day: String,
    val concert_date_week_of_day: String,
    val concert_date_milli: Long,
    val concert_open_date_milli: Long,
    val concert_end_date_year: String?,
    val concert_end_date_month: String?,
    val concert_end_date_day: String?,
    val concert_end_date_week_of_day: String?,
    val concert_end_date_milli: Long,
    val op_time_hour: String,
    val op_time_minute: String,
    val st_time_hour: String,
    val st_time_minute: String,
    val ed_time_hour: String,
    val ed_time_minute: String,
    val venue_name: String?,
    val venue_latitude: String?,
    val venue_longitude: String?,
    val concert_color: String?,
    val require_vaccination: Int,
    val ticket_notice: String?
)
