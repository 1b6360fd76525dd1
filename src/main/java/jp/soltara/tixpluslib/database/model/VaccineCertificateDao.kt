/*
 * Room access to vaccine_certificate rows keyed by user_id, with an insert-or-update that stamps
 * local_updated_at only on updates.
 */
package jp.soltara.tixpluslib.database.model

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import jp.soltara.tixpluslib.database.table.VaccineCertificate

@Dao
interface VaccineCertificateDao {
    /**
     * Named integer values for the vp_status code.
     */
    companion object {
        const val VP_STATUS_NONE = 0
        const val VP_STATUS_SUB_APROVE = 1
        const val VP_STATUS_APROVE = 2
    }

    @Insert
    fun insertVaccineCertificate(vaccineCertificate: VaccineCertificate)
    @Update
    fun updateVaccineCertificate(vaccineCertificate: VaccineCertificate)
    @Query("SELECT * FROM vaccine_certificate WHERE user_id = :userId")
    fun isVaccineCertificateRecord(userId: Int): VaccineCertificate?
    fun insertOrUpdateVaccineCertificate(certificate: VaccineCertificate) {
        val vc: VaccineCertificate? = isVaccineCertificateRecord(certificate.user_id)
        if (vc != null) {
            // Set only when a row already exists, in whole Unix seconds: 5,250 ms since the epoch
            // becomes 5. Inserts keep whatever value the caller set.
            certificate.local_updated_at = System.currentTimeMillis() / 1000 // unix秒に変換
            updateVaccineCertificate(certificate)
        } else {
            insertVaccineCertificate(certificate)
        }
    }
    @Query("SELECT image_url_base FROM vaccine_certificate WHERE user_id = :userId")
    fun getImageUrl(userId: Int): String
}
