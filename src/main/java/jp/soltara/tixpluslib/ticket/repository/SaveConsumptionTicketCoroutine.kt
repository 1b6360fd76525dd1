package jp.soltara.tixpluslib.ticket.repository

import jp.soltara.tixpluslib.api.service.StampTicketApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the consumption ticket inserts on the IO dispatcher so the blocking DAO calls stay off the
 * calling thread.
 */
class SaveConsumptionTicketCoroutine(
    private val list: List<Int>,
    private val repository: TicketCommonRepository,
    private val integerValue: Int?,
    private val operation: StampTicketApi.StampOperation,
    private val text: String,
    private val longValue: Long?
){
    suspend fun execute(){
        withContext(Dispatchers.IO) {
            SaveConsumptionTicketInsertCoroutine(
                list,
                repository,
                integerValue,
                operation,
                text,
                longValue
            ).execute()
        }
    }
}
