package jp.soltara.tixpluslib.ticket.repository

import kotlinx.coroutines.CoroutineScope

/**
 * Runs as a suspend block over its scope; the scope argument is never used, only the ticket ids in
 * list are passed on.
 */
internal class CancelListConsumptionUpdateBlock(
   private val repository: TicketCommonRepository,
   private val list: List<Int>,
) : suspend (CoroutineScope) -> Unit {
   override suspend fun invoke(scope: CoroutineScope) {
      repository.userTicketsDao.updateConsumptionStatusByCancelList(list)
   }
}
