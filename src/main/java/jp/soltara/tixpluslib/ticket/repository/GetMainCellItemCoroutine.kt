/*
 * Loads the main cell item for an id from the ticket list DAO on the IO dispatcher. It writes the
 * item into the caller's holder, which the caller reads once load has returned.
 */
package jp.soltara.tixpluslib.ticket.repository

import jp.soltara.tixpluslib.database.model.TicketListDao
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetMainCellItemCoroutine(
    private val mainCell: Ref.ObjectRef<TicketListDao.MainCell?>,
    private val repository: TicketListLoadRepository,
    private val id: Int
) {
    suspend fun load() {
        withContext(Dispatchers.IO) {
            mainCell.element =
                repository.ticketListDao.getMainCellItem(
                    id
                )
        }
    }
}
