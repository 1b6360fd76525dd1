/*
 * Fetches the sub-cell matching both cellId and subCellId from ticketListDao on the IO dispatcher;
 * the nullable result is passed back unchanged, so callers must handle null.
 */
package jp.soltara.tixpluslib.ticket.repository

import jp.soltara.tixpluslib.database.model.TicketListDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun subCellItemCoroutine(repository: TicketListLoadRepository, cellId: Int, subCellId: Int): TicketListDao.SubCell? {
    return withContext(Dispatchers.IO) {
        repository.ticketListDao.getSubCellItem(cellId, subCellId)
    }
}
