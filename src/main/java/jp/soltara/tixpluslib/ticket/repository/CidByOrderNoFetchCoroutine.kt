package jp.soltara.tixpluslib.ticket.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/**
 * Writes its result into cidRef instead of returning it, so the caller reads cidRef.element after
 * resuming.
 */
internal suspend fun cidByOrderNoFetch(
   cidRef: Ref.IntRef,
   repository: TicketCommonRepository,
   orderNo: String,
) {
    withContext(Dispatchers.Default) {
        cidRef.element = repository.userTicketsDao.getCidByOrderNo(orderNo)
    }
}
