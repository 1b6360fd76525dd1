/*
 * Room entity for the artists table, keyed by artist_id, with an optional thumbnail URL.
 */
package jp.soltara.tixpluslib.database.table

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "artists")
data class Artists(
    @PrimaryKey val artist_id: String,
    val name_visible: String,
    val thumbnail_url: String?
)
