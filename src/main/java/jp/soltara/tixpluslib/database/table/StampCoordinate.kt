/*
 * Room entity for table stamp_coordinates: each row holds an optional x and y for one
 * mst_stamp_id; id autogenerates when 0.
 */
package jp.soltara.tixpluslib.database.table

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "stamp_coordinates")
data class StampCoordinate(
        @PrimaryKey(autoGenerate = true)
        var id: Int,
        val mst_stamp_id: Int,
        val coordinate_x: Int?,
        val coordinate_y: Int?
)
