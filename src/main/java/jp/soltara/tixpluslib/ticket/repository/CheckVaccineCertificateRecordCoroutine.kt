/*
 * Looks up the stored vaccine certificate record for id through the DAO and writes it into the
 * shared holder, replacing any earlier value, without switching dispatcher.
 */
package jp.soltara.tixpluslib.ticket.repository

import jp.soltara.tixpluslib.database.table.VaccineCertificate
import kotlin.jvm.internal.Ref

class CheckVaccineCertificateRecordCoroutine(
    private val vaccineCertificate: Ref.ObjectRef<VaccineCertificate?>,
    private val repository: TicketListLoadRepository,
    private val id: Int
) {
    suspend fun load() {
        vaccineCertificate.element = repository.vaccineCertificateDao.isVaccineCertificateRecord(id)
    }
}
