package jp.soltara.tixpluslib.ticket.repository

import jp.soltara.tixpluslib.database.model.TicketPageDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/**
 * Result goes into itemRef.element, which is left as whatever the DAO returns, including null, for
 * the caller to check.
 */
internal suspend fun commonItemByCidFetch(
   itemRef: Ref.ObjectRef<TicketPageDao.ConcertTour?>,
   repository: TicketCommonRepository,
   cid: Int,
) {
    withContext(Dispatchers.Default) {
        itemRef.element = repository.ticketPage.getCommonItemByCid(cid)
    }
}
