package jp.soltara.tixpluslib.ticket.repository

import jp.soltara.tixpluslib.database.table.UserTickets
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Every method here blocks its calling thread until a DAO query on Dispatchers.IO finishes, so
 * none should be called from a coroutine or from a thread that must stay responsive.
 */
class TicketCommonRepository {

    /**
     * チケットが表示可能か判定します
     *
     * @param ticketId チケットID
     * @return 判定結果
     */
    fun canDisplayTicket(ticketId: Int): Boolean {
        var result = false
        // runBlocking holds the caller until the IO block returns, so result always carries the
        // DAO answer by the return below.
        runBlocking {
            withContext(Dispatchers.IO) {
                result = userTicketsDao.canDisplayTicket(ticketId)
            }
        }
        return result
    }

    /**
     * ユーザーチケット(絞り込み)取得
     *
     * @param branchNo 枝番
     * @param ticketsId チケットIDリスト
     * @return ユーザーチケットリスト
     */
    fun getSelectUserTicketsByBranchNo(
        branchNo: String,
        ticketsId: List<Int>
    ): List<UserTickets> {
        // The empty list is only a placeholder; it is overwritten before the return unless the DAO
        // call throws, and an exception passes straight to the caller.
        var userTickets: List<UserTickets> = emptyList()
        runBlocking {
            withContext(Dispatchers.IO) {
                userTickets = userTicketsDao.getSelectUserTicketsByBranchNo(branchNo, ticketsId)
            }
        }
        return userTickets
    }

    /**
     * チケットが表示可能か判定します
     *
     * @param branchNo 枝番
     * @return 判定結果
     */
    fun canDisplayTickets(branchNo: String): List<Int> {
        var result: List<Int> = emptyList()
        runBlocking {
            withContext(Dispatchers.IO) {
                result = userTicketsDao.canDisplayTickets(branchNo)
            }
        }
        return result
    }

    /**
     * チケットがスタンプ可能か判定します
     *
     * @param branchNo 枝番
     * @return 判定結果
     */
    fun canStampTickets(branchNo: String): List<Int> {
        var result: List<Int> = emptyList()
        runBlocking {
            withContext(Dispatchers.IO) {
                result = userTicketsDao.canStampTickets(branchNo)
            }
        }
        return result
    }

    /**
     * スタンプID取得
     *
     * @param ticketId チケットID
     * @param sequence スタンプ連番
     * @return スタンプID
     */
    fun getStampId(ticketId: Int, sequence: Int): Int? {
        // Stays null when the DAO returns null for this ticket and sequence pair.
        var stampId: Int? = null
        runBlocking {
            withContext(Dispatchers.IO) {
                stampId = ticketsDao.getStampId(ticketId, sequence)
            }
        }
        return stampId
    }

    /**
     * チケットがロック解除可能か判定します
     *
     * @param branchNo 枝番
     * @return 判定結果
     */
    fun canUnlockTickets(branchNo: String): List<Int> {
        var result: List<Int> = emptyList()
        runBlocking {
            withContext(Dispatchers.IO) {
                result = userTicketsDao.canUnlockTickets(branchNo)
            }
        }
        return result
    }
}
