package jp.soltara.tixpluslib.ticket.repository

import kotlinx.coroutines.CoroutineScope

/**
 * Passes status, date parts and timestamp unchanged to the DAO; the scope argument is never used,
 * and list holds the ticket ids to update.
 */
internal class ConsumedListConsumptionUpdateBlock(
   private val repository: TicketCommonRepository,
   private val list: List<Int>,
   private val status: Int,
   private val year: String,
   private val month: String,
   private val day: String,
   private val hour: String,
   private val minute: String,
   private val timestamp: Long,
) : suspend (CoroutineScope) -> Unit {
   override suspend fun invoke(scope: CoroutineScope) {
      repository.userTicketsDao.updateConsumptionStatusByConsumedList(
         list, status, year, month,
         day, hour, minute, timestamp
      )
   }
}
