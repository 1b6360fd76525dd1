package jp.soltara.tixpluslib.ticket.repository

import jp.soltara.tixpluslib.database.model.ConcertsDao
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Stores the concert's map coordinate in the caller's ref; null means no coordinate exists for the
 * key.
 */
internal class GetMapCoordinateCoroutine(
    private val result: Ref.ObjectRef<ConcertsDao.MapCoordinate?>,
    private val repository: TicketCommonRepository,
    private val key: Int
) {

    suspend operator fun invoke() {
        // The read runs on the IO dispatcher, and the result is visible once invoke returns.
        withContext(Dispatchers.IO) {

            result.element = repository.concertsDao.getMapCoordinate(key)

        }
    }
}
