/*
 * Reads the face type for a ticket id from ticketsDao, running the query on the IO dispatcher.
 */
package jp.soltara.tixpluslib.ticket.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ticketFaceTypeCoroutine(repository: TicketListLoadRepository, id: Int): Int {
    return withContext(Dispatchers.IO) {
        repository.ticketsDao.getTicketFaceType(id)
    }
}
