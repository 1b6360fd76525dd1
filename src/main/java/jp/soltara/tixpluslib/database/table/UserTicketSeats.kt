/*
 * Room entity for table user_ticket_seats, keyed by user_ticket_id, so each ticket id has at most
 * one seat row.
 */
package jp.soltara.tixpluslib.database.table

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Every location field is a nullable string, with up to four seat values per row.
 */
@Entity(tableName = "user_ticket_seats")
data class UserTicketSeats (
        @PrimaryKey
        val user_ticket_id:Int,
        val gate: String?,
        val floor: String?,
        val block: String?,
        val row: String?,
        val seat1: String?,
        val seat2: String?,
        val seat3: String?,
        val seat4: String?
)
