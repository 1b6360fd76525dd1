/*
 * A Room entity for the vaccine_certificate table, holding one row per user_id. expired_at and
 * local_updated_at are non-null Longs, and local_updated_at is the only field that can be
 * reassigned.
 */
package jp.soltara.tixpluslib.database.table

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "vaccine_certificate")
data class VaccineCertificate(
    @PrimaryKey val user_id: Int,
    val vp_status: Int?,
    val image_url_base: String?,
    val expired_at: Long,
    val vp_vaccinated_at_year: String?,
    val vp_vaccinated_at_month: String?,
    val vp_vaccinated_at_day: String?,
    val vp_vaccinated_at_hour: String?,
    val vp_vaccinated_at_minute: String?,
    var local_updated_at: Long
)
