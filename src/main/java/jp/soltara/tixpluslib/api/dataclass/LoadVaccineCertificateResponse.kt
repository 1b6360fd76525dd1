/*
 * Sealed parent that LoadVaccineCertificateSuccess and LoadVaccineCertificateError extend, so a
 * when can branch on either.
 */
package jp.soltara.tixpluslib.api.dataclass

sealed class LoadVaccineCertificateResponse{
}
