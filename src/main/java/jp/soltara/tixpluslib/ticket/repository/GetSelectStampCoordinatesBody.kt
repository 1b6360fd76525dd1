package jp.soltara.tixpluslib.ticket.repository

import jp.soltara.tixpluslib.database.table.StampCoordinate
import kotlin.jvm.internal.Ref

/**
 * Replaces the ref's list with the stamp coordinates for the key, synchronously on the caller's
 * thread.
 */
class GetSelectStampCoordinatesBody(
    private val result: Ref.ObjectRef<List<StampCoordinate>>,
    private val repository: TicketCommonRepository,
    private val key: Int
) {
    operator fun invoke() {

        result.element = repository.stampCoordinateDao.getSelectStampCoordinates(key)

    }
}
