/*
 * Runs todayOrderNosByTourIdFetcher on the IO dispatcher and writes the list into the caller's Ref
 * holder instead of returning it.
 */
package jp.soltara.tixpluslib.ticket.repository

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 本日の注文番号(orderNos)を取得する
 */
suspend fun TodayOrderNosLoader(
    result: Ref.ObjectRef<List<String>>,
    repository: TicketListLoadRepository,
    tourId: Int,
) {
    withContext(Dispatchers.IO) {
        // If the fetcher throws, element keeps its earlier value.
        result.element = todayOrderNosByTourIdFetcher(
            repository,
            tourId
        )
    }
}
