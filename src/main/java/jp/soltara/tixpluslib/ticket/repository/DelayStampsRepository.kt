/*
 * Reads every stored ticket consumption record from the local database, uploads them to the
 * delay-stamps API, and records a send time when the upload succeeds. sendStampLogs loads the
 * records through getConsumptionTickets, turns each into a row of ticket_id, stamped_id, status
 * and date, and collects the matching ids. It then posts all rows in one blocking call. A success
 * with status 1 updates those ids, and a logout-type error becomes the returned ApiResult.
 */
package jp.soltara.tixpluslib.ticket.repository

import jp.soltara.tixpluslib.Application
import jp.soltara.tixpluslib.api.dataclass.ApiResult
import jp.soltara.tixpluslib.api.dataclass.DelayStampsError
import jp.soltara.tixpluslib.api.dataclass.DelayStampsSuccess
import jp.soltara.tixpluslib.api.service.DelayStampsApi
import jp.soltara.tixpluslib.database.model.ConsumptionTicketDao
import jp.soltara.tixpluslib.database.table.ConsumptionTicket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * チケットスタンプ送信データ処理Repository
 */
class DelayStampsRepository : BaseRepository() {

    internal val consumptionTicketDao: ConsumptionTicketDao = Application.database.consumptionTicketDao()
    internal val delayStamps = DelayStampsApi()

    /**
     * Blocks the caller until the DAO query finishes on the IO dispatcher, so the result is copied
     * out through a local var.
     */
    fun getConsumptionTickets(): List<ConsumptionTicket>? {
        var consumptionTickets: List<ConsumptionTicket>? = null
        runBlocking {
            withContext(Dispatchers.IO) {
                consumptionTickets = consumptionTicketDao.getSelectConsumptionTicketAll()
            }
        }

        return consumptionTickets
    }

    fun sendStampLogs(host: String, projectCode: String): ApiResult? {
        var result: ApiResult? = null
        // These three values come from inherited BaseRepository properties and are passed straight
        // to the API.
        val shopCode = userId
        val deviceCode = languageCode
        val signatureKey = uuid

        val consumptionTickets = getConsumptionTickets()

        // Filled in the same order as the rows, so a successful send updates exactly the uploaded
        // records.
        var ids: ArrayList<Int> = ArrayList()

        // When offline or when nothing is stored, no request is made and null is returned.
        if (isOnline(context) && !consumptionTickets.isNullOrEmpty()) {
            val consumptionTicketList: ArrayList<List<String>> = ArrayList()

            for (item in consumptionTickets) {
                ids.add(item.ticket_id)
                val preItem = arrayListOf(
                    item.ticket_id.toString(),
                    item.stamped_id.toString(),
                    item.status.toString(),
                    item.date ?: ""
                )
                consumptionTicketList.add(preItem)
            }

            try {
                // APIにチケット利用履歴情報を送る
                // 結果によって、送信確認フラグを立てる
                runBlocking {
                    withContext(Dispatchers.Default) {
                        // This exits only the withContext block, so a null shopCode skips the
                        // request and the method returns null.
                        if (shopCode == null) return@withContext

                        val res = delayStamps.getDelayStampsResponse(
                            host,
                            projectCode,
                            shopCode,
                            deviceCode,
                            signatureKey,
                            consumptionTicketList
                        )

                        if (res != null) {
                            if (res is DelayStampsSuccess) {
                                // The stored time is in whole seconds, e.g. 1700000000123 ms
                                // becomes 1700000000.
                                if (res.status == 1) {
                                    // ステータスを送信済に更新
                                    consumptionTicketDao.updateConsumptionTickets(ids, (System.currentTimeMillis() / 1000L))
                                }
                            } else if (res is DelayStampsError) {
                                val err_code = res.response?.err_code
                                // Other error codes leave result null and the records unchanged.
                                if (isLogout(err_code)) {
                                    result = getErrorCodeResult(res.response)
                                }
                            }

                        }
                    }
                }
            } catch (e: Exception) {
                e.stackTrace
            }
        }

        // Non-null only for a logout-type error; success, skipped sends and other failures all
        // return null.
        return result
    }
}
