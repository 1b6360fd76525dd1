package jp.soltara.tixpluslib.ticket.repository

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the cancel passcode for id on the IO dispatcher; the value is returned only via holder.
 */
class CancelPasscodeCoroutine(
    private val holder: Ref.ObjectRef<String>,
    private val repository: TicketCommonRepository,
    private val id: Int
) {
    suspend fun execute() {
        withContext(Dispatchers.IO) {
            CancelPasscodeLookupCoroutine(
                holder,
                repository,
                id
            ).execute()
        }
    }
}
