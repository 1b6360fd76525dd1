/*
 * Picks the past or future unique tour IDs for a tour ID by LoadType, running the DAO query on the
 * IO dispatcher and returning them as a List.
 */
package jp.soltara.tixpluslib.ticket.repository

import jp.soltara.tixpluslib.ticket.list.TicketListViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * MEMO: Int型 IDの一覧を取得する
 *
 * @param type LoadType　未来(FUTURE) または 過去(PAST)
 * @return 公演ID一覧
 */
suspend fun TourIdsByListTypeLoader(
    type: TicketListViewModel.LoadType,
    repository: TicketListLoadRepository,
    tourId: Long
): List<Int> {
    return withContext(Dispatchers.IO) {

        // Only PAST takes the past query; every other LoadType, FUTURE included, takes the future
        // branch.
        val ids = if (type == TicketListViewModel.LoadType.PAST) {
            /* 過去のチケットデータ */
            repository.ticketListDao.getPastUniqueTourIds(tourId)

        } else {
            /* 未来のチケットデータ */
            repository.ticketListDao.getFutureUniqueTourIds(tourId)
        }

        // ids is used without a null check, and the return type is non-null, unlike the today
        // loaders.
        ids.toList()
    }
}
