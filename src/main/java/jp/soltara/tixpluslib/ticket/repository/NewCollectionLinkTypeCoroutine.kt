/*
 * Runs the ticketsDao getNewCollectionLinkType lookup for the given id on the IO dispatcher and
 * returns its Int.
 */
package jp.soltara.tixpluslib.ticket.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun newCollectionLinkTypeCoroutine(repository: TicketListLoadRepository, id: Int): Int {
    return withContext(Dispatchers.IO) {
        repository.ticketsDao.getNewCollectionLinkType(id)
    }
}
