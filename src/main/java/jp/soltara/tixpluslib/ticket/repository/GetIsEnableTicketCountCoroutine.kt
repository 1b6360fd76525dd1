/*
 * Queries the ticket list DAO on the IO dispatcher for the enabled-ticket count tied to key, then
 * hands the String result back to the caller through its holder.
 */
package jp.soltara.tixpluslib.ticket.repository

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetIsEnableTicketCountCoroutine(
    private val result: Ref.ObjectRef<String?>,
    private val repository: TicketListLoadRepository,
    private val key: String
) {
    suspend fun load() {
        withContext(Dispatchers.IO) {
            result.element =
                repository.ticketListDao.getIsEnableTicketCount(key)
        }
    }
}
