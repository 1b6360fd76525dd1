package jp.soltara.tixpluslib.ticket.repository

import jp.soltara.tixpluslib.database.table.TicketInfo
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Suspends until the lookup by id finishes on the IO dispatcher; the caller's ObjectRef holds the
 * result afterwards, not the return value.
 */
internal suspend fun ticketInfoCoroutine(
    result: Ref.ObjectRef<TicketInfo>,
    repository: TicketCommonRepository,
    id: String
) = withContext(Dispatchers.IO) {
    result.element = repository.ticketInfoDao.getSelectTicketInfo(id)
}
