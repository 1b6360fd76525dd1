/*
 * Fetches today's ticket IDs on the IO dispatcher, passing the current epoch milliseconds to the
 * DAO.
 */
package jp.soltara.tixpluslib.ticket.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 本日行くチケットの一覧を取得
 *
 * @return 本日のチケットID一覧 または null
 */
suspend fun TodayTicketIdsLoader(repository: TicketListLoadRepository): List<Int>? {
    return withContext(Dispatchers.IO) {
        // A null DAO result stays null; otherwise toList turns it into a List.
        repository.ticketListDao.getTodayTicketIds(System.currentTimeMillis())?.toList()
    }
}
