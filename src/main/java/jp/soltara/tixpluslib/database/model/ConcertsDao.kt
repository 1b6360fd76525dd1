/*
 * Stores Concerts rows, replacing any conflicting row, and reads single values of one concert
 * looked up by cid: its vaccine flag, its color and its map position.
 */
package jp.soltara.tixpluslib.database.model

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import jp.soltara.tixpluslib.database.table.Concerts

@Dao
interface ConcertsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertConcerts(concerts: Concerts)

    /**
     * The Int is the stored require_vaccine value as is; no mapping to a boolean happens here.
     */
    @Query("SELECT require_vaccine FROM concerts WHERE cid == :cid")
    fun getRequireVaccine(cid: Int): Int

    @Query("SELECT mpc_color FROM concerts WHERE cid == :cid")
    fun getConcertColor(cid: Int): String

    @Query("SELECT map_latitude, map_longitude FROM concerts WHERE cid == :cid")
    fun getMapCoordinate(cid: Int): MapCoordinate

    data class MapCoordinate(
            val latitude: String?,
            val longitude: String?
    )
}
