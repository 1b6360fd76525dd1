/*
 * Fetches a tour's order numbers from ticketListDao on the IO dispatcher, passing the current time
 * in milliseconds; duplicate order numbers are kept, unlike orderNosByTourIdCoroutine.
 */
package jp.soltara.tixpluslib.ticket.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun todayOrderNosByTourIdFetcher(repository: TicketListLoadRepository, tourId: Int): List<String> {
    return withContext(Dispatchers.IO) {
        repository.ticketListDao.getTodayOrderNoByTourId(tourId, System.currentTimeMillis()).toList()
    }
}
