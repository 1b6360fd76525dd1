/*
 * Writes TicketInfo rows, where a conflicting insert replaces the stored row, and reads one row
 * back by its order_no.
 */
package jp.soltara.tixpluslib.database.model

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import jp.soltara.tixpluslib.database.table.TicketInfo

@Dao
interface TicketInfoDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTicketInfo(ticketInfo: TicketInfo)

    /**
     * order_no is matched exactly; no match returns null.
     */
    @Query("SELECT * FROM ticket_info WHERE order_no == :orderNo")
    fun getSelectTicketInfo(orderNo: String): TicketInfo?
}
