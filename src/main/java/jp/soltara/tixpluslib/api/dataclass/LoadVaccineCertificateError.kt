/*
 * Failure case of LoadVaccineCertificateResponse, holding a status, optional extra text and an
 * optional CommonErrorJson.
 */
package jp.soltara.tixpluslib.api.dataclass

data class LoadVaccineCertificateError(
    var status: Int,
    var extra: String?,
    var response: CommonErrorJson?
): LoadVaccineCertificateResponse()
