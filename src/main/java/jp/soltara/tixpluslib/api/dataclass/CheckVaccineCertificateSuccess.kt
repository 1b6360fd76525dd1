/*
 * Success case of the vaccine-certificate result; status is required, while extra text and body
 * may be null.
 */
package jp.soltara.tixpluslib.api.dataclass

data class CheckVaccineCertificateSuccess(

        var status: Int,
        var extra: String?,
        var response: CheckVaccineSuccessJsonList?
) : CheckVaccineCertificateResponse()
