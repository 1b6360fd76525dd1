/*
 * Saves consumption tickets, reads them all back, and stamps a caller-given local_updated_at on a
 * chosen set of rows by id.
 */
package jp.soltara.tixpluslib.database.model

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import jp.soltara.tixpluslib.database.table.ConsumptionTicket

@Dao
interface ConsumptionTicketDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertConsumptionTickets(consumptionTicket: ConsumptionTicket)

    @Query("SELECT * FROM consumption_ticket")
    fun getSelectConsumptionTicketAll(): List<ConsumptionTicket>

    /**
     * Each id in the list is bound into the IN clause; ids with no row are ignored.
     */
    @Query("UPDATE consumption_ticket SET local_updated_at = :updateTimestamp WHERE id IN (:id)")
    fun updateConsumptionTickets(id: List<Int>, updateTimestamp: Long)
}
