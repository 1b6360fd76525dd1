/*
 * Keeps one face picture row per user and fpid, where a null fpid counts as its own key. The two
 * insertOrUpdate methods look that pair up first, then either update the stored row under its id
 * or insert a new row.
 */
package jp.soltara.tixpluslib.database.model

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import jp.soltara.tixpluslib.database.table.FacePicture

@Dao
interface FacePictureDao {

    @Query("SELECT * FROM face_picture WHERE user_id == :userId AND fpid == :fpid LIMIT 1")
    fun isFacePictureRecord(userId: Int, fpid: Int): FacePicture?

    @Query("SELECT * FROM face_picture WHERE user_id == :userId AND fpid IS NULL LIMIT 1")
    fun isFacePictureRecordWithNull(userId: Int): FacePicture?

    @Query("SELECT image_url_base FROM face_picture WHERE user_id == :userId AND fpid == :fpid")
    fun getImageUrl(userId: Int, fpid: Int): String

    @Query("SELECT image_url_base FROM face_picture WHERE user_id == :userId AND fpid IS NULL")
    fun getImageUrlWithNull(userId: Int): String

    @Insert
    fun insertFacePicture(facePicture: FacePicture)

    @Update
    fun updateFacePicture(facePicture: FacePicture)

    fun insertOrUpdateFacePicture(facePicture: FacePicture) {
        // A null fpid needs the IS NULL query, because comparing with == in SQL never matches
        // NULL.
        val facePictureRecord = if (facePicture.fpid != null) {
            isFacePictureRecord(facePicture.user_id, facePicture.fpid!!)
        } else {
            isFacePictureRecordWithNull(facePicture.user_id)
        }
        // If duplicate rows exist, LIMIT 1 means only one of them is updated.
        if (facePictureRecord != null) {
            facePicture.id = facePictureRecord.id
            // Stored in seconds: 12_345 ms becomes 12.
            facePicture.local_updated_at = System.currentTimeMillis() / 1000L
            updateFacePicture(facePicture)
        }else {
            insertFacePicture(facePicture)
        }
    }

    fun insertOrUpdateFacePictureByTicketList(facePicture: FacePicture) {
        val facePictureRecord = if (facePicture.fpid != null) {
            isFacePictureRecord(facePicture.user_id, facePicture.fpid!!)
        } else {
            isFacePictureRecordWithNull(facePicture.user_id)
        }
        if (facePictureRecord != null) {
            // チケットに紐づくfpidが存在する場合
            facePicture.id = facePictureRecord.id
            // The stored image_url_base and local_updated_at win over the incoming values, so
            // ticket list data refreshes the other fields without changing the image or its
            // timestamp.
            facePicture.image_url_base = facePictureRecord.image_url_base
            facePicture.local_updated_at = facePictureRecord.local_updated_at
            updateFacePicture(facePicture)
        } else {
            insertFacePicture(facePicture)
        }
    }
}
