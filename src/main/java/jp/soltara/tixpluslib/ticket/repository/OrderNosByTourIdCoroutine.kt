package jp.soltara.tixpluslib.ticket.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A pastFlag of exactly 1 selects past orders; every other value, including 0, selects current
 * ones. The query gives an order once per ticket; each order is listed once.
 */
suspend fun orderNosByTourIdCoroutine(repository: TicketListLoadRepository, pastFlag: Int, tourId: Int, key: Long): List<String> {
    return withContext(Dispatchers.IO) {
        (if (pastFlag == 1) repository.ticketListDao.getPastOrderNoByTourId(tourId, key)
        else repository.ticketListDao.getOrderNoByTourId(tourId, key)).distinct()
    }
}
