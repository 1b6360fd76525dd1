/*
 * Error case of the vaccine-certificate result, with a status code and a nullable vaccine error
 * body.
 */
package jp.soltara.tixpluslib.api.dataclass

data class CheckVaccineCertificateError(
        var status: Int,
        var extra: String?,
        var response: CheckVaccineErrorJsonList?
) : CheckVaccineCertificateResponse()
