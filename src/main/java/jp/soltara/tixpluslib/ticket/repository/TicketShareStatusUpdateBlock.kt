package jp.soltara.tixpluslib.ticket.repository

import jp.soltara.tixpluslib.SharedTicket
import kotlinx.coroutines.CoroutineScope

internal class TicketShareStatusUpdateBlock(
   private val ticket: SharedTicket,
   private val repository: TicketCommonRepository,
) : suspend (CoroutineScope) -> Unit {
   override suspend fun invoke(scope: CoroutineScope) {
      val user_ticket_id = ticket.user_ticket_id
      // The shared status is written only when the user ticket record exists; otherwise nothing
      // happens.
      if (repository.userTicketsDao.isUserTicketsRecord(user_ticket_id) != null) {
         repository.userTicketsDao.updateSharedTicketStatus(user_ticket_id,
            ticket.blur_status, ticket.can_share_status)
      }
   }
}
