package jp.soltara.tixpluslib.database.table

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room table "face_picture"; id is generated on insert when it is 0, so pass 0 for new rows.
 */
@Entity(tableName = "face_picture")
data class FacePicture (
        @PrimaryKey(autoGenerate = true)
        var id: Int,
        val user_id: Int,
        val fpid: Int?,
        var image_url_base: String?,
        var local_updated_at: Long
)
