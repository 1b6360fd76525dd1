/*
 * Saves Stamps rows, replacing any conflicting row, and reads one column of a stamp by its id: the
 * passcode, the cancel passcode or the image url.
 */
package jp.soltara.tixpluslib.database.model

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import jp.soltara.tixpluslib.database.table.Stamps

@Dao
interface StampsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertStamps(stamps: Stamps)

    @Query("SELECT passcode FROM stamps WHERE id == :stampId")
    fun getPasscode(stampId: Int): String

    @Query("SELECT cancel_passcode FROM stamps WHERE id == :stampId")
    fun getCancelPasscode(stampId: Int): String

    @Query("SELECT image_url FROM stamps WHERE id == :stampId")
    fun getStampImageUrl(stampId: Int): String
}
