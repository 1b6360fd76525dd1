/*
 * Holds one decoded vaccination record response, with Moshi mapping each snake_case JSON key to a
 * Kotlin property through its annotation.
 */
package jp.soltara.tixpluslib.api.dataclass

import com.squareup.moshi.Json

/**
 * Every property is nullable, so a key that is absent or null leaves that property null. The
 * vaccination time arrives as five separate strings, from year down to minute, while the update
 * and expiry times are longs.
 */
data class LoadVaccineJsonList(

    @Json(name = "result")
    val result: Boolean?,

    @Json(name = "vp_status")
    val vpStatus: Int?,

    @Json(name = "vp_hash")
    val vpHash: String?,

    @Json(name = "vp_last_update_milli")
    val vpUpdatedAt: Long?,

    @Json(name = "encoded")
    val vaccineImgStr: String?,

    @Json(name = "vp_expires_at_milli")
    val vpExpiredAt: Long?,

    @Json(name = "vp_vaccinated_at_year")
    val vpVaccinatedAtYear: String?,

    @Json(name = "vp_vaccinated_at_month")
    val vpVaccinatedAtMonth: String?,

    @Json(name = "vp_vaccinated_at_day")
    val vpVaccinatedAtDay: String?,

    @Json(name = "vp_vaccinated_at_hour")
    val vpVaccinatedAtHour: String?,

    @Json(name = "vp_vaccinated_at_minute")
    val vpVaccinatedAtMinute: String?
)
