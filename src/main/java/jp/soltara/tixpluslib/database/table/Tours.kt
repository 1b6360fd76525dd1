/*
 * Room entity for table mst_tours, one row per tour.
 */
package jp.soltara.tixpluslib.database.table

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * mst_tour_id is supplied by the caller, and image_url and list_thumbnail_url may not be null.
 */
@Entity(tableName = "mst_tours")
data class Tours (
        @PrimaryKey
        val mst_tour_id: Int,
        val mst_artist_id: String,
        val name: String?,
        val name_visible: String?,
        val image_url: String,
        val list_thumbnail_url: String,
        val list_thumbnail_margin_color: String?
)
