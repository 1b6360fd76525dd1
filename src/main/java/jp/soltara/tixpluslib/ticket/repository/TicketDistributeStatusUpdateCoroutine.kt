package jp.soltara.tixpluslib.ticket.repository

import jp.soltara.tixpluslib.DistributedTicket
import jp.soltara.tixpluslib.database.model.UserTicketsDao
import jp.soltara.tixpluslib.database.table.BlurStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ticketDistributeStatusUpdate(
   ticket: DistributedTicket,
   repository: TicketCommonRepository,
   status: UserTicketsDao.TicketCanCancelAllStatus,
) {
    withContext(Dispatchers.IO) {
        repository.userTicketsDao.apply {
            val user_ticket_id = ticket.user_ticket_id
            // Only existing user ticket rows are updated; a missing record skips every write
            // below.
            if (isUserTicketsRecord(user_ticket_id) != null) {
                updateUserTicketBlurStatus(user_ticket_id, BlurStatus.DISTRIBUTION)
                updateSentTicketStatus(user_ticket_id, status.ordinal)
                // A null expiry becomes an empty string, which splits to one part and so skips the
                // date update.
                val temp = ticket.distribution_expired_at ?: ""
                // Splits the expiry date-time into its date and time parts
                val list = temp.split(Regex(pattern = "[- :]"))
                // Requires exactly six parts, as in "2024-05-01 12:30:00"; only year, month, day,
                // hour and minute are written, so the seconds part is dropped.
                if (list.size == 6) {
                    updateStatusOfDistribution(
                        user_ticket_id,
                        list[0],
                        list[1],
                        list[2],
                        list[3],
                        list[4]
                    )
                }
            }
        }
    }
}
