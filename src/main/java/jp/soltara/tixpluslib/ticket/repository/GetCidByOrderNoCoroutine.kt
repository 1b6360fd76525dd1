/*
 * Reads the cid stored for an order number from the user tickets DAO on the IO dispatcher, then
 * returns it to the caller through the shared Int holder.
 */
package jp.soltara.tixpluslib.ticket.repository

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetCidByOrderNoCoroutine(
    private val cid: Ref.IntRef,
    private val repository: TicketListLoadRepository,
    private val orderNo: String
) {
    suspend fun load() {
        withContext(Dispatchers.IO) {
            cid.element =
                repository.userTicketsDao.getCidByOrderNo(orderNo)
        }
    }
}
