package jp.soltara.tixpluslib.ticket.repository

import jp.soltara.tixpluslib.api.service.StampTicketApi
import jp.soltara.tixpluslib.database.table.ConsumptionTicket

class SaveConsumptionTicketInsertCoroutine(
    private val list: List<Int>,
    private val repository: TicketCommonRepository,
    private val integerValue: Int?,
    private val operation: StampTicketApi.StampOperation,
    private val text: String,
    private val longValue: Long?
) {
    fun execute() {
        // One insert per list entry, each sharing the same integerValue, operation code, text and
        // longValue; an empty list inserts nothing.
        for (i in list.indices) {
            repository.consumptionTicketDao
                .insertConsumptionTickets(
                    ConsumptionTicket(
                        list[i], integerValue, operation.code, text, longValue
                    )
                )
        }
    }
}
