/*
 * Room entity for table ticket_info_prizes, keyed by order_no, holding one optional text value.
 */
package jp.soltara.tixpluslib.database.table

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ticket_info_prizes")
data class TicketInfo (
        @PrimaryKey
        val order_no: String,
        val win_ticket_detail_sp_content: String?
)
