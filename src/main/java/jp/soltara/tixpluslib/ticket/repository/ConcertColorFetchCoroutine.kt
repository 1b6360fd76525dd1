package jp.soltara.tixpluslib.ticket.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/**
 * Result goes into colorRef.element; a null color from the DAO is stored as is.
 */
internal suspend fun concertColorFetch(
   colorRef: Ref.ObjectRef<String?>,
   repository: TicketCommonRepository,
   concertId: Int,
) {
    withContext(Dispatchers.Default) {
        colorRef.element = repository.concertsDao.getConcertColor(concertId)
    }
}
