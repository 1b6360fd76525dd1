/*
 * Saves seat data for a ticket, replacing the row on a key conflict. It reads the data back by
 * tkid and returns null when nothing is stored.
 */
package jp.soltara.tixpluslib.database.model

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import jp.soltara.tixpluslib.database.table.UserTicketSeats

@Dao
interface UserTicketSeatsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUserTicketSeats(data: UserTicketSeats)

    @Query("SELECT * FROM UserTicketSeats WHERE tkid = :tkid")
    fun getSelectAllUserTicketSeat(tkid: Int): UserTicketSeats?
}
