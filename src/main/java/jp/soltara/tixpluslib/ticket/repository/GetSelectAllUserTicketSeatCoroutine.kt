package jp.soltara.tixpluslib.ticket.repository

import jp.soltara.tixpluslib.database.table.UserTicketSeats
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Looks up the seat record for the key on the IO dispatcher; the ref gets null when no seat
 * exists.
 */
internal class GetSelectAllUserTicketSeatCoroutine(
    private val result: Ref.ObjectRef<UserTicketSeats?>,
    private val repository: TicketCommonRepository,
    private val key: Int
) {

    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {

            result.element = repository.userTicketSeatsDao.getSelectAllUserTicketSeat(key)

        }
    }
}
