/*
 * Writes one Artists row, replacing any stored row it conflicts with on insert.
 */
package jp.soltara.tixpluslib.database.model

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import jp.soltara.tixpluslib.database.table.Artists

@Dao
interface ArtistsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertArtists(artists: Artists)
}
