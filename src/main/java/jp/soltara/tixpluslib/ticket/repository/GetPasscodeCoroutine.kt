package jp.soltara.tixpluslib.ticket.repository

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Puts the stamp passcode for the key into the ref, which can be null when none is stored.
 */
internal class GetPasscodeCoroutine(
    private val result: Ref.ObjectRef<String?>,
    private val repository: TicketCommonRepository,
    private val key: Int
) {

    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            result.element = repository.stampsDao.getPasscode(key)

        }
    }
}
