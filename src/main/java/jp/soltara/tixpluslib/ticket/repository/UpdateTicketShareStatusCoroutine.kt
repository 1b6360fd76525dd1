/*
 * Updates the stored share status of one shared ticket from its access status when invoked,
 * running the database write on the default dispatcher.
 */
package jp.soltara.tixpluslib.ticket.repository

import jp.soltara.tixpluslib.SharedTicket
import jp.soltara.tixpluslib.database.model.SharesDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateTicketShareStatusCoroutine(
    private val ticket: SharedTicket,
    private val repository: TicketCommonRepository
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.Default) {

            // The ticket's local id selects which share row the update changes.
            val localId = ticket.local_id

            // Only approved and rejected are handled; any other access status writes nothing.
            when (ticket.access_status) {
                SharedTicket.ACCESS_APPROVED -> {
                    val status = SharesDao.Status.received

                    // ユーザーのチケット共有状態を更新する
                    repository.sharesDao.updateStatus(localId, status.value)
                }
                SharedTicket.ACCESS_REJECTED -> {
                    val status = SharesDao.Status.rejected

                    // ユーザーのチケット共有状態を更新する
                    repository.sharesDao.updateStatus(localId, status.value)
                }
            }
        }
    }
}
