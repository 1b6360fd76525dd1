/*
 * Room data-access interface for the user_tickets table, with a few reads of the stamps table,
 * that lists, flags and updates the tickets of an order. Most listing queries keep only rows of
 * the local user whose id is the smallest in user_info, so they match nothing when user_info is
 * empty. Boolean capabilities and the blur state are stored as integers. The default methods
 * convert between BlurStatus and its ordinal, and merge an incoming ticket with the stored one so
 * that vaccine_check survives a refetch.
 */
package jp.soltara.tixpluslib.database.model

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import jp.soltara.tixpluslib.database.table.BlurStatus
import jp.soltara.tixpluslib.database.table.UserTickets

@Dao
interface UserTicketsDao {
    /**
     * Ordinals give FALSE=0 and TRUE=1, which match the 0/1 integer flags that the queries below
     * write and test.
     */
    enum class TicketCanCancelAllStatus {
        FALSE,
        TRUE
    }
    enum class TicketCanReturnStatus {
        FALSE,
        TRUE
    }
    /**
     * Unlike the other status enums, this one has a third value, CONSUMED_ONLY, which takes
     * ordinal 2.
     */
    enum class TicketCanSendStatus {
        FALSE,
        TRUE,
        CONSUMED_ONLY
    }
    enum class TicketCanShareStatus {
        FALSE,
        TRUE
    }
    enum class UserTicketsBoolStatus {
        FALSE,
        TRUE
    }

    // 一覧系 -------------------------------------------------------------------------------------------------
    @Query("SELECT * FROM user_tickets WHERE order_no=:orderNo AND localuser_id=(SELECT MIN(user_id) FROM user_info)")
    fun getSelectUserTicketsAll(orderNo: String): List<UserTickets>

    // 当日のチケット , その種別に分岐
    @Query("SELECT user_ticket_id FROM user_tickets WHERE order_no=:orderNo AND performance_date=date('now', 'localtime') AND can_stamp=1 AND localuser_id=(SELECT MIN(user_id) FROM user_info)")
    fun canStampTickets(orderNo:String): List<Int>
    /**
     * The stamp query above compares performance_date with SQLite's local date('now','localtime')
     * text in YYYY-MM-DD form, so it needs that stored format; this query has no date condition,
     * so unlockable tickets of any performance day are returned.
     */
    @Query("SELECT user_ticket_id FROM user_tickets WHERE order_no=:orderNo AND can_unlock=1 AND localuser_id=(SELECT MIN(user_id) FROM user_info)")
    fun canUnlockTickets(orderNo:String): List<Int>
    /**
     * Unconsumed tickets sort first (consumed ascending, 0 before 1), then by performance date and
     * time, so the returned id order is also the display order.
     */
    @Query("SELECT user_ticket_id FROM user_tickets WHERE order_no=:orderNo AND can_display=1 AND localuser_id=(SELECT MIN(user_id) FROM user_info) ORDER BY consumed ASC, performance_date ASC, performance_time ASC")
    fun canDisplayTickets(orderNo:String): List<Int>

    // BranchNoのチケットを返す
    @Query("SELECT * FROM user_tickets WHERE order_no=:orderNo AND can_stamp=1 AND localuser_id=(SELECT MIN(user_id) FROM user_info) AND branch_no IN(:branchNoList)")
    fun getSelectUserTicketsByBranchNo(orderNo: String, branchNoList: List<Int>): List<UserTickets>

    // アクセサ系 -------------------------------------------------------------------------------------------------
    @Query("SELECT cid FROM user_tickets WHERE order_no=:orderNo")
    fun getCidByOrderNo(orderNo: String): Int

    // 公演ごとのチケットの精査
    @Query("SELECT precede_id FROM user_tickets WHERE order_no=:orderNo LIMIT 1")
    fun getPrecedeIdByOrderNo(orderNo: String): Int

    /**
     * Returns the stored BlurStatus ordinal, which canDisplayTicket compares against NONE.
     */
    @Query("SELECT blurStatus FROM user_tickets WHERE user_ticket_id =:tkid")
    fun getBlurStatus(tkid: Int): Int

    @Update
    fun updateUserTickets(userTickets: UserTickets)
    @Insert
    fun insertUserTickets(userTickets: UserTickets)
    /**
     * Returns null when no ticket has this id; insertOrUpdateUserTickets uses that result to
     * choose between insert and update.
     */
    @Query("SELECT * FROM user_tickets WHERE user_ticket_id=:tkid")
    fun isUserTicketsRecord(tkid: Int): UserTickets?

    // チケットの再取得時にも,IDが同じならvaccine_checkを引き継ぐ
    fun insertOrUpdateUserTickets(userTickets: UserTickets) {
        // The stored row is read first because vaccine_check is the only value kept from it; every
        // other column is written from the incoming object.
        val ut: UserTickets? = isUserTicketsRecord(userTickets.user_ticket_id)
        if (ut != null) {
            // Mutates the caller's object, so after the call it also carries the stored
            // vaccine_check.
            userTickets.vaccine_check = ut.vaccine_check
            updateUserTickets(userTickets)
        } else {
            insertUserTickets(userTickets)
        }
    }

    /**
     * Room expands the list into one bound parameter per id.
     */
    @Query("DELETE FROM user_tickets WHERE user_ticket_id IN (:tkids)")
    fun deleteByTkids(tkids: List<Int>)

    // チケット持ち主情報 ---------------------------------------------------------------------------------------------------------------------
    @Query("SELECT user_seats_type_detail FROM user_tickets WHERE user_ticket_id = :tkid")
    fun getUserTicketSeatsTypeDetail(tkid: Int): String?

    @Query("UPDATE user_tickets SET user_seats_type_detail = :detail WHERE user_ticket_id = :tkid")
    fun updateUserTicketSeatsTypeDetail(tkid: Int, detail: String)

    /**
     * Writes the raw integer; the BlurStatus overload below keeps the value an ordinal of that
     * enum.
     */
    @Query("UPDATE user_tickets SET blurStatus = :status WHERE user_ticket_id = :tkid")
    fun updateUserTicketBlurStatus(tkid: Int, status: Int)

    fun updateUserTicketBlurStatus(tkid: Int, blurStatus: BlurStatus) {
        // Stores the ordinal, so SHARING is saved as 3; reordering the BlurStatus constants would
        // change the meaning of rows already saved.
        updateUserTicketBlurStatus(tkid, blurStatus.ordinal)
    }

    /**
     * A ticket is displayable only when its blur state is NONE (ordinal 0); any other state, such
     * as TRADING (2), returns false.
     */
    fun canDisplayTicket(tkid: Int): Boolean {
        val status = getBlurStatus(tkid)
        return status == BlurStatus.NONE.ordinal
    }
    // スタンプ --------------------------------------------------------------------------------------------------------------------------
    @Query("SELECT stampedIds FROM stamps WHERE user_ticket_id = :tkid")
    fun getStampedId(tkid: Int): String?
    @Query("SELECT stampedIds FROM stamps WHERE user_ticket_id IN (SELECT user_ticket_id FROM user_tickets WHERE order_no = :orderNo)")
    fun getStampedIdList(orderNo: String): List<String>
    /**
     * Returns every ticket id of the order, with no stamp condition.
     */
    @Query("SELECT user_ticket_id FROM user_tickets WHERE order_no = :orderNo")
    fun notStamped(orderNo: String): List<Int>

    // 取消系 ---------------------------------------------------------------------------------------------------------------------
    // resale: 単一
    @Query("UPDATE user_tickets SET can_return = 0, resale_status = 1, resale_distribution_type = 1, resale_expect_price = :resaleExpectPrice, resale_transfer_id = :resaleTransferId, resale_recipient_id = :resaleRecipientId, resale_recipient_name = :resaleRecipientName, resale_recipient_email = :resaleRecipientEmail WHERE user_ticket_id = :tkid")
    fun updateStatusOfDistribution(tkid: Int, resaleExpectPrice:String, resaleTransferId:String, resaleRecipientId:String, resaleRecipientName:String, resaleRecipientEmail:String)
    /**
     * Returns ids across all users, with no localuser_id filter.
     */
    @Query("SELECT user_ticket_id FROM user_tickets")
    fun getAllTkid(): List<Int>

    // 表示系
    // consumed --------------------------------------------------------------------------------------------------------------------
    // ①使用済みフラグを付ける ②引数をそれぞれ入れる
    @Query("UPDATE user_tickets SET consumed=:consumed, consumed_date=:consumed_date, consumed_place=:consumed_place, consumed_device=:consumed_device, consumed_by=:consumed_by, consumed_note=:consumed_status, consumed_at=:consumed_at WHERE user_ticket_id=:tkid")
    fun updateConsumptionStatusByConsumed(tkid: Int, consumed: Int, consumed_date: String, consumed_place: String, consumed_device: String, consumed_by: String, consumed_status: String, consumed_at: Long)
    /**
     * Writes the same columns as the single-ticket version, with the consumed_status argument
     * stored in consumed_note.
     */
    @Query("UPDATE user_tickets SET consumed=:consumed, consumed_date=:consumed_date, consumed_place=:consumed_place, consumed_device=:consumed_device, consumed_by=:consumed_by, consumed_note=:consumed_status, consumed_at=:consumed_at WHERE user_ticket_id IN (:tkids)")
    fun updateConsumptionStatusByConsumedList(tkids: List<Int>, consumed: Int, consumed_date: String, consumed_place: String, consumed_device: String, consumed_by: String, consumed_status: String, consumed_at: Long)

    // キャンセル
    @Query("UPDATE user_tickets SET consumed=0, consumed_at=null, consumed_place=null, consumed_device=null, consumed_by=null, consumed_note=null, consumed_date=null WHERE user_ticket_id=:tkid")
    fun updateConsumptionStatusByCancel(tkid: Int)
    /**
     * Resets consumption for several tickets: consumed goes back to 0 and every consumed_* detail
     * column is set to null.
     */
    @Query("UPDATE user_tickets SET consumed=0, consumed_at=null, consumed_place=null, consumed_device=null, consumed_by=null, consumed_note=null, consumed_date=null WHERE user_ticket_id IN (:tkids)")
    fun updateConsumptionStatusByCancelList(tkids: List<Int>)

    // リセール済みフラグを付けるための関数 ----------------------------------------------------------------------------------
    @Query("UPDATE user_tickets SET can_return_ticket = 0, can_send = 0, can_display = 0, can_unlock = 0, can_return = 0, can_stamp = 0, can_cancel_all = 0, resale_status = :status, sent_id = :sendid WHERE user_ticket_id = :tkid")
    fun updateSharedTicketStatus(tkid: Int, status: Int, sendid: Int)
    /**
     * Clears only the return and send flags and leaves the display, stamp and unlock flags as they
     * were, unlike updateSharedTicketStatus, which zeroes all of them and records sent_id.
     */
    @Query("UPDATE user_tickets SET can_return_ticket = 0, can_send = 0, resale_status = :status WHERE user_ticket_id = :tkid")
    fun updateSentTicketStatus(tkid: Int, status: Int)
    /**
     * This is the value that insertOrUpdateUserTickets carries over when a ticket is fetched
     * again.
     */
    @Query("UPDATE user_tickets SET vaccine_check = :vaccineCheck WHERE user_ticket_id = :tkid")
    fun updateVaccineCheckStatus(tkid: Int, vaccineCheck: Int)

    // ワクチンチェック値(connect) ----------------------------------------------------------------------------------------------
    @Query("SELECT vp_status, vaccine_check AS checkFlg FROM user_tickets WHERE user_ticket_id = :tkid")
    fun getVaccineInformation(tkid: Int): Vaccine?

    data class Vaccine(val vp_status: Int, val checkFlg: Int)
}
