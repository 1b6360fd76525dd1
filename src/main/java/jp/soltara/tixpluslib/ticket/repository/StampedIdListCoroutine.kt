package jp.soltara.tixpluslib.ticket.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs on the IO dispatcher; a null list comes straight from the DAO.
 */
internal suspend fun TicketCommonRepository.getStampedIdList(id: String): List<String>? =
    withContext(Dispatchers.IO) { userTicketsDao.getStampedIdList(id) }
