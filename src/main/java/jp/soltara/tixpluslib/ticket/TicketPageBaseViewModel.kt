/*
 * Holds the shared state and button logic for a ticket detail screen. Every handler reads the
 * lateinit fields (common, mTickets, mUserTickets), so a subclass must fill them before any click
 * arrives. Clicks come in by list position and are turned into one-shot Event values on LiveData.
 * The screen answers a cancel confirmation by calling onTicketSendCancelButtonPositive, which
 * calls the repository and reports back through onTicketSendCanceled, onError or onLogout. After a
 * server or local status change succeeds, the subclass's updateTicketViews redraws the screen.
 */
package jp.soltara.tixpluslib.ticket

import androidx.lifecycle.MutableLiveData

import jp.soltara.tixpluslib.DistributedTicket
import jp.soltara.tixpluslib.R
import jp.soltara.tixpluslib.SharedTicket
import jp.soltara.tixpluslib.api.dataclass.ApiCommonError
import jp.soltara.tixpluslib.api.dataclass.ApiLogoutError
import jp.soltara.tixpluslib.api.dataclass.ApiSuccess
import jp.soltara.tixpluslib.database.model.TicketPageDao
import jp.soltara.tixpluslib.database.model.UserTicketsDao.TicketCanCancelAllStatus
import jp.soltara.tixpluslib.database.model.UserTicketsDao.UserTicketsBoolStatus
import jp.soltara.tixpluslib.database.table.BlurStatus
import jp.soltara.tixpluslib.database.table.TicketInfo
import jp.soltara.tixpluslib.database.table.Tickets
import jp.soltara.tixpluslib.database.table.UserTickets

/**
 * チケット詳細画面のViewModel基本クラス
 */
abstract class TicketPageBaseViewModel : BaseViewModel() {
    lateinit var common: TicketPageDao.ConcertTour
    var mCid: Int = 0
    lateinit var mTicketInfo: TicketInfo
    lateinit var mTickets: Tickets
    lateinit var mUserTickets: List<UserTickets>

    /**
     * Carries everything cancelSend needs from the click to the confirmation. tag is a string
     * resource id chosen at click time, and it later also selects the completion message.
     */
    class BlurButtonInfo(val position: Int,
                         val tag: Int,
                         val tkids: IntArray,
                         val tguardId: String,
                         val cid: Int,
                         val precedeId: Int,
                         val orderNo: String)

    var onTicketSendCancelButtonClick: MutableLiveData<Event<BlurButtonInfo>> = MutableLiveData()
    var onTicketSendCanceled: MutableLiveData<Event<Int>> = MutableLiveData()
    val onMirrorButton: MutableLiveData<Event<Int>> = MutableLiveData()
    var onContactCompanion: MutableLiveData<Event<List<String?>>> = MutableLiveData()


    /**
     * ミラーステータスを変更します
     * @param position 変更するミラーのコンパニオン位置
     * @param passcode パスコード
     */
    fun changeMirrorStatus(position: Int, passcode: String?) {
        val userTicketId = mUserTickets[position].user_ticket_id

        // A null passcode becomes an empty string, so the repository always receives a non-null
        // value.
        val pass = if (passcode.isNullOrEmpty()) {
            ""
        } else {
            passcode
        }

        // On success only the views are refreshed. Any result other than ApiSuccess or
        // ApiCommonError is reported as an ApiCommonError with null fields.
        when (val result = ticketCommonRepository.changeMirrorStatus(userTicketId, pass, 0)) {
            is ApiSuccess -> {
                updateTicketViews()
            }
            is ApiCommonError -> onError.setValue(Event(result))
            else -> onError.setValue(Event(ApiCommonError(null, null)))
        }
    }

    /**
     * ボタンステータスが同じデータの数を取得します。
     * @param blurStatus ボタンステータス
     * @return ボタンステータスが同じデータの数
     */
    fun getBlurCount(blurStatus: Int) = mUserTickets.sumBy {
        // Counts matching tickets. For example, statuses [1, 2, 1] with blurStatus 1 give 2, and
        // an empty list gives 0.
        if (blurStatus == it.blur_status) {
            1
        } else {
            0
        }
    }

    /**
     * ボタンステータスが同じデータの最初の出現位置を返します。
     * 存在しない場合は-1を返します。
     * @param blurStatus 調べる対象のボタンステータス
     * @return そのデータの最初の出現位置。存在しなければ-1。
     */
    fun getBlurFirstPosition(blurStatus: Int) = mUserTickets.find {
        // Returns the branch_no of the first match, not its list index, or -1 when nothing
        // matches.
        blurStatus == it.blur_status
    }?.branch_no ?: -1

    /**
     * ミラーパスコードを取得します
     * @return ミラーパスコード
     */
    val mirrorPasscode get() = mTickets.ticket_passcode_mirror

    /**
     * コンパニオン連絡処理
     */
    private fun onContactCompanionButton() {
        // Observers receive the values in this fixed order: artist, tour, concert, then the
        // formatted date.
        val list = listOf(
            common.artistName,
            common.tourTitle,
            common.concertName,
            getDateString(common.concertDateYear, common.concertDateMonth, common.concertDateDay)
        )

        onContactCompanion.setValue(Event(list))
    }

    // 全員キャンセルが可能か
    fun isCancelDistributionAllCompanion(userTicket: UserTickets): Boolean {
        // Both conditions must hold, so a ticket with branch_no 0 never qualifies even when its
        // flag is TRUE.
        return userTicket.cancel_distribute_all_tickets_flag == TicketCanCancelAllStatus.TRUE.ordinal &&
                userTicket.branch_no > 0
    }

    /**
     * チケット送信のキャンセルボタンのクリック処理
     * ボタンごとにキャンセル処理が異なるので、事前に処理を分岐してからイベントを通知します。
     * @param position ボタンに対応するデータの位置
     */
    fun onBlurButtonClick(position: Int) {
        val ut = mUserTickets[position]

        val blurStatus = ut.blur_status
        // ミラーステータス
        if (blurStatus == BlurStatus.MIRROR.ordinal) {
            onContactCompanionButton()
            return
        }

        val ids = ArrayList<Int>()

        val blurMessage: Int? = when (blurStatus) {
            BlurStatus.TRADING.ordinal -> {
                // When more than one ticket is in trading, all of them are cancelled together. For
                // example, two trading tickets put both ids into ids, while a single one puts in
                // only the clicked ticket.
                val count = getBlurCount(blurStatus)

                // 譲り中のチケットが複数枚の場合
                if (count > 1) {
                    for (userTickets in mUserTickets) {
                        if (userTickets.blur_status == blurStatus) {
                            ids.add(userTickets.user_ticket_id)
                        }
                    }
                } else {
                    ids.add(ut.user_ticket_id)
                }
                R.string.blur_button_trading_cancel
            }
            BlurStatus.SHARING.ordinal -> {
                ids.add(ut.user_ticket_id)
                R.string.blur_button_shared_cancel
            }
            BlurStatus.DISTRIBUTION.ordinal -> {
                // Gathers every distribution ticket flagged for cancel-all, whichever row was
                // clicked.
                for (userTickets in mUserTickets) {
                    // 全員キャンセルが可能且つブラーステータス分配中のもの
                    if (userTickets.cancel_distribute_all_tickets_flag ==
                        TicketCanCancelAllStatus.TRUE.ordinal && userTickets.blur_status == BlurStatus.DISTRIBUTION.ordinal
                    ) {
                        ids.add(userTickets.user_ticket_id)
                    }
                }
                // 全員キャンセルが不可能な場合
                if (ids.isEmpty())
                    // If no ticket is flagged, only the clicked ticket is cancelled.
                    ids.add(ut.user_ticket_id)

                R.string.blur_button_distribution_cancel
            }
            else -> {
                // Any other status yields null, and no event is sent.
                null
            }
        }
        // キャンセル対象の送信情報を通知する
        if (blurMessage != null) {
            // The owner, concert, precede and order values always come from the clicked ticket,
            // even when ids holds other tickets.
            onTicketSendCancelButtonClick.setValue(Event(
                BlurButtonInfo(
                    position,
                    blurMessage,
                    ids.toIntArray(),
                    ut.owner_tguard_id,
                    ut.mst_concert_id,
                    ut.precede_id,
                    ut.order_no
                )
            ))
        }
    }

    /**
     * ミラーボタンクリック
     * @param position ミラーボタンの位置
     */
    fun onMirrorButtonClick(position: Int) {
        onMirrorButton.setValue(Event(position))
    }

    /**
     * データベースのブラー情報を書き換えます。
     * 全員キャンセルが可能かもここで書き換えています。
     */
    fun <E> onSent(tickets: List<E>) {
        // Tickets sent together in one batch of two or more are marked cancel-all TRUE, and a
        // single ticket is marked FALSE. An empty list updates nothing but still refreshes the
        // views.
        val cancelAll = if (tickets.size > 1) {
            TicketCanCancelAllStatus.TRUE
        } else {
            TicketCanCancelAllStatus.FALSE
        }

        for (e in tickets) {
            // Elements that are neither DistributedTicket nor SharedTicket are skipped.
            if (e is DistributedTicket) {
                ticketCommonRepository.updateTicketDistributeStatus(e, cancelAll)
            } else if (e is SharedTicket) {
                ticketCommonRepository.updateTicketShareStatus(e)
            }
        }

        updateTicketViews()
    }

    /**
     * 送信キャンセルボタンOK
     * @param event 通知イベント
     */
    fun onTicketSendCancelButtonPositive(event: BlurButtonInfo) {
        // The request is sent before the tag is mapped. With an unrecognised tag, a generic error
        // is reported whatever the server returned.
        val result = ticketCommonRepository.cancelSend(
            event.tag,
            event.tkids.toList(),
            common.artistId,
            common.tourId.toInt(),
            event.tguardId,
            event.cid,
            event.precedeId.toString(),
            event.orderNo
        )

        // Maps the button label chosen in onBlurButtonClick to its matching completion message.
        val blurMessage = when (event.tag) {
            R.string.blur_button_trading_cancel -> R.string.blur_trading_canceled
            R.string.blur_button_shared_cancel -> R.string.blur_shared_canceled
            R.string.blur_button_distribution_cancel -> R.string.blur_distribution_canceled
            else -> null
        }

        if (blurMessage != null) {
            when (result) {
                is ApiLogoutError -> onLogout.setValue(Event(result))
                is ApiSuccess -> {
                    // 表示を更新してキャンセル完了を通知
                    updateTicketViews()
                    // The views are refreshed first, so observers of the completion event see the
                    // updated state.
                    onTicketSendCanceled.setValue(Event(blurMessage))
                }
                is ApiCommonError -> onError.setValue(Event(result))
                else -> onError.setValue(Event(ApiCommonError(null, null)))
            }
        } else {
            onError.setValue(Event(ApiCommonError(null, null)))
        }
    }

    /**
     * ボタン表示情報を取得します
     * @param position ボタンの位置
     * @return ボタン表示情報
     */
    fun setBlurVisibility(position: Int): BlurViewItem {
        // A new BlurViewItem is created on every call and filled by the subclass's
        // updateBlurVisibility.
        val userTicket = mUserTickets[position]
        val blurViewItem = BlurViewItem()
        updateBlurVisibility(blurViewItem, userTicket)
        return blurViewItem
    }

    /**
     * 譲るボタンの表示変更
     * @param userTickets コンパニオンデータ
     * @return 表示するかどうか
     */
    fun setTradeButton(userTickets: List<UserTickets>): Boolean {
        var ret = false
        // Returns true if any companion ticket can be traded, and false for an empty list.
        userTickets.map {
            if (it.can_trade_flag == UserTicketsBoolStatus.TRUE.ordinal) {
                ret = true
            }
        }
        return ret
    }

    /**
     * A plain call passes refresh = false.
     */
    abstract fun updateTicketViews(refresh: Boolean = false)
    abstract fun updateBlurVisibility(item: BlurViewItem, userTicket: UserTickets)
}
