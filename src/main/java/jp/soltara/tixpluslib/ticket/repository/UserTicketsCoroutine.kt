package jp.soltara.tixpluslib.ticket.repository

import jp.soltara.tixpluslib.database.table.UserTickets
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Writes the rows for this id into result.element from the IO dispatcher; the caller must wait for
 * this suspend call before reading it.
 */
internal suspend fun userTicketsCoroutine(
    result: Ref.ObjectRef<List<UserTickets>>,
    repository: TicketCommonRepository,
    id: String
) = withContext(Dispatchers.IO) {
    result.element = repository.userTicketsDao.getSelectUserTicketsAll(id)
}
