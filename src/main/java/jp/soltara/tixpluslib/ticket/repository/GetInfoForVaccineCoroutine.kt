package jp.soltara.tixpluslib.ticket.repository

import jp.soltara.tixpluslib.database.model.UserTicketsDao
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Writes the looked-up vaccine record into the caller's ref; a null element means no record was
 * found.
 */
internal class GetInfoForVaccineCoroutine(
    private val result: Ref.ObjectRef<UserTicketsDao.Vaccine?>,
    private val repository: TicketCommonRepository,
    private val key: Int
) {

    suspend operator fun invoke() {
        // Database reads run on the IO dispatcher, not the caller's thread.
        withContext(Dispatchers.IO) {

            result.element = repository.userTicketsDao.getVaccineInformation(key)

        }
    }
}
