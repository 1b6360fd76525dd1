/*
 * Room entity storing the consumption (消込) state of a ticket, with one row per ticket_id and an
 * optional deletion time.
 */
package jp.soltara.tixpluslib.database.table

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(indices = [Index(value = ["ticket_id"], unique = true)])
data class ConsumptionTicket(
    @PrimaryKey(autoGenerate = false) val ticket_id: Int,
    val stamped_id: Int?,
    val status: Int,                /* ステータス */
    val date: String?,              /* 消込日時 */
    val deleted_at: Long?
)
