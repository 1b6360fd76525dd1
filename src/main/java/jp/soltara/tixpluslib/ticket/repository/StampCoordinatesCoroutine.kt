package jp.soltara.tixpluslib.ticket.repository

import jp.soltara.tixpluslib.database.table.StampCoordinate
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the DAO query on Dispatchers.IO and hands the list back through the shared ObjectRef, so
 * callers read result.element after this returns.
 */
internal suspend fun stampCoordinatesCoroutine(
    result: Ref.ObjectRef<List<StampCoordinate>>,
    repository: TicketCommonRepository,
    key: Int
) = withContext(Dispatchers.IO) {
    result.element = repository.stampCoordinateDao.getSelectStampCoordinatesBody(key)
}
