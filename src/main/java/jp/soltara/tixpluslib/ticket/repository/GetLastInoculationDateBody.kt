package jp.soltara.tixpluslib.ticket.repository

import jp.soltara.tixpluslib.R
import jp.soltara.tixpluslib.database.table.VaccineCertificate
import kotlin.jvm.internal.Ref

/**
 * Fills the ref with a formatted last inoculation date; when the record or any part is missing,
 * the ref keeps its previous value.
 */
class GetLastInoculationDateBody(
    private val repository: TicketCommonRepository,
    private val key: Int?,
    private val result: Ref.ObjectRef<String>
) {
    /**
     * Runs the database read on the calling thread, so it must not be called from the main thread.
     */
    operator fun invoke() {
        val vaccineCertificateRecord: VaccineCertificate? = repository.vaccineCertificateDao.isVaccineCertificateRecord(key)
        vaccineCertificateRecord?.let {
            val vpVaccinatedYear = vaccineCertificateRecord.vp_vaccinated_at_year
            val vpVaccinatedMonth = vaccineCertificateRecord.vp_vaccinated_at_month
            val vpVaccinatedDay = vaccineCertificateRecord.vp_vaccinated_at_day
            val vpVaccinatedHour = vaccineCertificateRecord.vp_vaccinated_at_hour
            val vpVaccinatedMinute = vaccineCertificateRecord.vp_vaccinated_at_minute
            // A partial date is never written, so callers see either a complete formatted date or
            // their original value.
            if (!vpVaccinatedYear.isNullOrEmpty()
                && !vpVaccinatedMonth.isNullOrEmpty()
                && !vpVaccinatedDay.isNullOrEmpty()
                && !vpVaccinatedHour.isNullOrEmpty()
                && !vpVaccinatedMinute.isNullOrEmpty()
            ) {
                // 接種日時の全項目が揃っている場合のみ日時文字列を組み立てる
                result.element =
                    repository.context.getString(R.string.date_time_format, vpVaccinatedYear, vpVaccinatedMonth, vpVaccinatedDay, vpVaccinatedHour, vpVaccinatedMinute)
            }
        }
    }
}
