package jp.soltara.tixpluslib.api.dataclass

import da.JsonNameAnnotation

/**
 * Every field is nullable, so a response missing any key still parses. The vaccination time
 * arrives as five separate string parts, not one timestamp. Update and expiry times are epoch
 * milliseconds. The image comes as a string in "encoded".
 */
data class LoadVaccineJsonList(

    @JsonNameAnnotation(name = "result")
    val result: Boolean?,

    @JsonNameAnnotation(name = "vp_status")
    val vpStatus: Int?,

    @JsonNameAnnotation(name = "vp_hash")
    val vpHash: String?,

    @JsonNameAnnotation(name = "vp_last_update_milli")
    val vpUpdatedAt: Long?,

    @JsonNameAnnotation(name = "encoded")
    val vaccineImgStr: String?,

    @JsonNameAnnotation(name = "vp_expires_at_milli")
    val vpExpiredAt: Long?,

    @JsonNameAnnotation(name = "vp_vaccinated_at_year")
    val vpVaccinatedAtYear: String?,

    @JsonNameAnnotation(name = "vp_vaccinated_at_month")
    val vpVaccinatedAtMonth: String?,

    @JsonNameAnnotation(name = "vp_vaccinated_at_day")
    val vpVaccinatedAtDay: String?,

    @JsonNameAnnotation(name = "vp_vaccinated_at_hour")
    val vpVaccinatedAtHour: String?,

    @JsonNameAnnotation(name = "vp_vaccinated_at_minute")
    val vpVaccinatedAtMinute: String?
)
