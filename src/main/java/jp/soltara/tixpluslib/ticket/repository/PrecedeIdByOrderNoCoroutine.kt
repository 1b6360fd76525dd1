/*
 * Fetches the precede id for an order number from userTicketsDao, running the query on the IO
 * dispatcher.
 */
package jp.soltara.tixpluslib.ticket.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun precedeIdByOrderNoCoroutine(repository: TicketListLoadRepository, orderNo: String): Int {
    return withContext(Dispatchers.IO) {
        repository.userTicketsDao.getPrecedeIdByOrderNo(orderNo)
    }
}
