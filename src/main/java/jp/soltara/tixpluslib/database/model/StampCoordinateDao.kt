package jp.soltara.tixpluslib.database.model

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import jp.soltara.tixpluslib.database.table.StampCoordinate

@Dao
interface StampCoordinateDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertStampCoordinate(stampCoordinateList: List<StampCoordinate>)

    @Query("SELECT id FROM stamp_coordinates WHERE mst_stamp_id == :stampId")
    fun isStampCoordinateRecords(stampId: Int): MutableList<Int>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updateStampCoordinate(stampCoordinateList: List<StampCoordinate>)

    @Query("DELETE FROM stamp_coordinate WHERE id IN (:ids)")
    fun deleteStampCoordinates(ids: List<Int>)

    /**
     * Throws IndexOutOfBoundsException on an empty list, because the stamp id is read from element
     * 0.
     */
    fun insertOrUpdateStampCoordinate(stampCoordinateList: List<StampCoordinate>) {
        // Every element is taken to share the first element's mst_stamp_id.
        val stampCoordinateRecords = isStampCoordinateRecords(stampCoordinateList[0].mst_stamp_id)
        if (stampCoordinateRecords != null && stampCoordinateRecords.isNotEmpty()) {
            // Stored ids are given out by position in list order. Extra new entries are added as new
            // rows, and stored rows left without an entry are deleted.
            stampCoordinateList.forEachIndexed { index, stampCoordinate ->
                if (index < stampCoordinateRecords.size) stampCoordinate.id = stampCoordinateRecords[index]
            }
            if (stampCoordinateRecords.size > stampCoordinateList.size) {
                deleteStampCoordinates(stampCoordinateRecords.subList(stampCoordinateList.size, stampCoordinateRecords.size))
            }
            // Rows with reused ids are updated in place; entries beyond the stored ids are inserted.
            updateStampCoordinate(stampCoordinateList.take(stampCoordinateRecords.size))
            insertStampCoordinate(stampCoordinateList.drop(stampCoordinateRecords.size))
        }else {
            insertStampCoordinate(stampCoordinateList)
        }
    }

    /**
     * Sorted by page, then by position within the page.
     */
    @Query("SELECT * FROM stamp_coordinates WHERE mst_stamp_id == :stampId" +
            " ORDER BY page, position")
    fun getSelectStampCoordinates(stampId: Int): MutableList<StampCoordinate>
}
