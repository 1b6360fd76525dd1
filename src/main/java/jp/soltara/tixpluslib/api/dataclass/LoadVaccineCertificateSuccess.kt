/*
 * Success case of LoadVaccineCertificateResponse; response carries an optional
 * LoadVaccineJsonList, which may be null.
 */
package jp.soltara.tixpluslib.api.dataclass

data class LoadVaccineCertificateSuccess(
    var status: Int,
    var extra: String?,
    var response: LoadVaccineJsonList?
): LoadVaccineCertificateResponse()
