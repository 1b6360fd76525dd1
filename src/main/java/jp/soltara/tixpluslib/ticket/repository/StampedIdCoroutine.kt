package jp.soltara.tixpluslib.ticket.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Moves the DAO query to the IO dispatcher; callers may receive null.
 */
internal suspend fun TicketCommonRepository.getStampedId(id: Int): String? =
    withContext(Dispatchers.IO) { userTicketsDao.getStampedId(id) }
