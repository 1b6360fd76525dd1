/*
 * Room entity for table mst_stamps; mst_stamp_id is the key and is never generated, so callers
 * must supply it.
 */
package jp.soltara.tixpluslib.database.table

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "mst_stamps")
data class Stamps (
        @PrimaryKey
        val mst_stamp_id: Int,
        val stamp_passcode: String?,
        val stamp_cancel_passcode: String?,
        val stamp_image_url: String?
)
