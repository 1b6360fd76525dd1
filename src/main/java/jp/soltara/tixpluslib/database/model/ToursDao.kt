/*
 * Writes tour rows; a row with an existing primary key is replaced, not rejected.
 */
package jp.soltara.tixpluslib.database.model

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import jp.soltara.tixpluslib.database.table.Tours

@Dao
interface ToursDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTours(data: Tours)
}
