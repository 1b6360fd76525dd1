package jp.soltara.tixpluslib.ticket.repository

import jp.soltara.tixpluslib.database.model.UsersDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads the user name off the main thread through the IO dispatcher; may return null.
 */
internal suspend fun TicketCommonRepository.getUserName(id: Int): UsersDao.UserName? =
    withContext(Dispatchers.IO) { usersDao.getUserName(id) }
