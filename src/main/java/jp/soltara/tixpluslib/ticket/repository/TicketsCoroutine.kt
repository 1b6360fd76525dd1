package jp.soltara.tixpluslib.ticket.repository

import jp.soltara.tixpluslib.database.table.Tickets
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Queries by key off the calling thread; result.element is only set once the IO block completes
 * without throwing.
 */
internal suspend fun ticketsCoroutine(
    result: Ref.ObjectRef<Tickets>,
    repository: TicketCommonRepository,
    key: Int
) = withContext(Dispatchers.IO) {
    result.element = repository.ticketsDao.getSelectTicketsAll(key)
}
