/*
 * Fetches today's tour IDs on the IO dispatcher, passing the current epoch milliseconds to the
 * DAO.
 */
package jp.soltara.tixpluslib.ticket.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 本日行くチケットの公演ID一覧を取得
 *
 * @return 本日の公演ID一覧 または null
 */
suspend fun TodayTourIdsLoader(repository: TicketListLoadRepository): List<Int>? {
    return withContext(Dispatchers.IO) {
        // A null DAO result stays null; otherwise toList turns it into a List.
        repository.ticketListDao.getTodayTourIds(System.currentTimeMillis())?.toList()
    }
}
