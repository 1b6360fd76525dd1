package jp.soltara.tixpluslib.ticket.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the DAO lookup on the IO dispatcher; null passes through unchanged.
 */
internal suspend fun TicketCommonRepository.getStampUrl(id: Int): String? =
    withContext(Dispatchers.IO) { stampsDao.getStampImageUrl(id) }
