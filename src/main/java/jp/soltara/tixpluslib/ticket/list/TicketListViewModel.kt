/*
 * Builds the upcoming and past ticket lists that a screen observes, from locally stored tickets,
 * after syncing with the server. generateList is the entry point: on first load it draws the
 * stored future list at once, then takes one of two paths. If the entry-time check reports no
 * change and it is 6:00 or later, it refreshes today's seats, receives a linked ticket and
 * reloads. Otherwise it checks kana registration and unopened tickets, receives a distributed or
 * shared ticket, and refreshes through getTicketList. displayTicketList rebuilds working
 * ArrayLists cell by cell and publishes a copy after each append, while one-shot Event LiveData
 * carries logout, error, navigation and prompt signals.
 */
package jp.soltara.tixpluslib.ticket.list

import android.net.Uri
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import jp.soltara.tixpluslib.R
import jp.soltara.tixpluslib.api.dataclass.ApiCommonError
import jp.soltara.tixpluslib.api.dataclass.ApiLogoutError
import jp.soltara.tixpluslib.api.dataclass.ApiOtherStatus
import jp.soltara.tixpluslib.api.dataclass.ApiResult
import jp.soltara.tixpluslib.api.dataclass.ApiSuccess
import jp.soltara.tixpluslib.api.service.CheckEntTimeApi
import jp.soltara.tixpluslib.database.model.TicketListDao
import jp.soltara.tixpluslib.database.table.TicketType
import jp.soltara.tixpluslib.database.table.UserTickets
import jp.soltara.tixpluslib.helper.SoltaraHelper
import jp.soltara.tixpluslib.ticket.BaseViewModel
import jp.soltara.tixpluslib.ticket.Event
import jp.soltara.tixpluslib.ticket.repository.DelayStampsRepository
import jp.soltara.tixpluslib.ticket.repository.TicketListLoadRepository
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

class TicketListViewModel : BaseViewModel() {
    private val ticketListRepository = TicketListLoadRepository()
    private val delayStampsRepository = DelayStampsRepository()
    /**
     * Recomputed by setMainCell on each main cell through setTicketListCellHeight; the last value
     * is readable through getCellHeight.
     */
    private var cellHeight = 0
    /**
     * Filled only by a successful checkUnopenedTickets; openTickets sends no request while this is
     * null.
     */
    private var mUnopenedTkids: List<String>? = null
    /**
     * Tour ids that have tickets today; displayTicketList sets it (an empty list for PAST), and
     * setSubCell uses it to merge today's order numbers into a tour's own list.
     */
    private var todayTourId: List<Int>? = null
    /**
     * Working buffers that cells are appended to; the LiveData always receives a fresh copy, so a
     * later append never mutates a list that observers already hold.
     */
    private var mFutureListRaw = ArrayList<TicketListViewItem>()
    private var mPastListRaw = ArrayList<TicketListViewItem>()
    private val mFutureList = MutableLiveData<List<TicketListViewItem>>(listOf())
    private val mPastList = MutableLiveData<List<TicketListViewItem>>(listOf())
    /**
     * distinctUntilChanged drops a value equal to the previous one, so a republish of an unchanged
     * list (for example an empty list over an empty list) does not reach observers. This is why
     * the buffers are copied before publishing.
     */
    val futureList: LiveData<List<TicketListViewItem>> = mFutureList.distinctUntilChanged()
    val pastList: LiveData<List<TicketListViewItem>> = mPastList.distinctUntilChanged()
    val onTransition = MutableLiveData<Event<HashMap<String, String>>>()
    val onCollection = MutableLiveData<Event<Array<String>>>()
    val onReceiveTickets = MutableLiveData<Event<String>>()
    val onOpenTickets = MutableLiveData<Event<String>>()
    val onKanaNameRegister = MutableLiveData<Event<String>>()

    /**
     * Starts true and is set false once any stored ticket or any of today's tours is drawn.
     */
    var emptyTicketFlg = MutableLiveData<Boolean>(true)
    var progressFlg = MutableLiveData<Boolean>(false)

    /**
     * Maps the order number to its cid and the cid to a face type; onSubCellClick passes the
     * result on as a string parameter.
     */
    private fun getTicketFaceType(orderNo: String): Int {
        return ticketListRepository.getTicketFaceType(ticketListRepository.getCidByOrderNo(orderNo))
    }

    /*
     * 表示データの初期化
     */
    private fun initTicketListRaw() {
        // New instances are assigned, and postValue is used because openTickets calls this from an
        // IO coroutine.
        mFutureListRaw = ArrayList()
        mPastListRaw = ArrayList()
        mFutureList.postValue(ArrayList(mFutureListRaw))
        mPastList.postValue(ArrayList(mPastListRaw))
        emptyTicketFlg.postValue(true)
    }

    /**
     * Picks the start or end fields of the cell. If the millisecond value is 0, or year, month and
     * day are all null or empty, it returns empty strings and colour 0. Otherwise yearDay is the
     * year plus a trailing space, and month and day go through the simple_month_day_format
     * resource.
     */
    private fun getTicketDate(cell: TicketListDao.SubCell, isEnd: Boolean): TicketListViewItem.TicketDate {
        val milliDate = if (isEnd) cell.concertEndDateMilli else cell.concertDateMilli
        val year = if (isEnd) cell.concertEndDateYear else cell.concertDateYear
        val month = if (isEnd) cell.concertEndDateMonth else cell.concertDateMonth
        val day = if (isEnd) cell.concertEndDateDay else cell.concertDateDay
        val weekOfDay = if (isEnd) cell.concertEndDateWeekOfDay else cell.concertDateWeekOfDay
        val yearDay: String
        val dateDay: String
        val dayOfWeek: String
        val dayOfWeekTextColor : Int
        if (milliDate != 0L && (!year.isNullOrEmpty() || !month.isNullOrEmpty() || !day.isNullOrEmpty())) {
            yearDay = "$year "
            dateDay = context.getString(R.string.simple_month_day_format, month, day)
            dayOfWeek = setDayOfWeek(weekOfDay)
            // The gray resource is passed as the colour that getDayOfWeekTextColor takes together
            // with the weekday.
            dayOfWeekTextColor = getDayOfWeekTextColor(weekOfDay, R.color.smart_ticket_gray_tix)
        } else {
            yearDay = ""
            dateDay = ""
            dayOfWeek = ""
            dayOfWeekTextColor = 0
        }
        return TicketListViewItem.TicketDate(yearDay, dateDay, dayOfWeek, dayOfWeekTextColor)
    }

    /*
     * チケット情報を取得
     */
    private suspend fun getTicketList(loadType: LoadType, reload: Boolean) {
        // FIRST_LOAD expands to FUTURE and then PAST. Any other type is loaded alone, so the list
        // never contains FIRST_LOAD.
        val types = if (loadType == LoadType.FIRST_LOAD) {
            listOf(LoadType.FUTURE, LoadType.PAST)
        } else {listOf(loadType)}

        types.forEach {
            /**
             * APIからチケット一覧を取得
             */
            val result = if (loadType == LoadType.FIRST_LOAD || reload) {
                withContext(IO) {
                    if (reload) {
                        progressFlg.postValue(true)
                    }
                    ticketListRepository.refreshTicketList(it,
                        (loadType == LoadType.FIRST_LOAD && it == LoadType.PAST).not())
                }
            } else null
            /**
             * チケット取得後処理(プログレス描画/finished)
             */
            if (it == types.first()) {
                // The spinner is hidden once the first type finishes, so the second type's refresh
                // runs without it.
                progressFlg.postValue(false)
            }
            // Indexes the shared status list by type (0 FUTURE, 1 PAST). The !! holds because
            // types only ever contains FUTURE or PAST.
            mStatus[it.type!!].postValue(Event(success))

            // Status is already posted for this type; returning here skips PAST when FUTURE ends
            // in logout.
            if (result is ApiLogoutError) {
                onLogout.postValue(Event(result))
                return
            }
        }
    }

    /**
     * Picks the distribution call for a "?s=" link and the share-member call for a "?ss=" link;
     * "?ss=" does not contain "?s=", so the two never overlap. It returns null, without showing
     * progress, when url is null or matches neither.
     */
    private suspend fun receiveTicketFromDistributionOrShare(url: String?): ApiResult? {
        var result: ApiResult? = null
        if (url != null && url.contains("?s=")) {
            val uri = Uri.parse(url)
            val s = uri.getQueryParameter("s")
            progressFlg.postValue(true)
            result = ticketListRepository.receiveDistribution(s!!)
        } else if (url != null && url.contains("?ss=")) {
            val uri = Uri.parse(url)
            val ss = uri.getQueryParameter("ss")
            progressFlg.postValue(true)
            result = ticketListRepository.receiveShareMember(ss!!)
        }
        return result
    }

    /**
     * Collects the ids of today's tickets that lack a seat string or a seat-type detail and sends
     * them in one updateSeatsInfo call. For ids [10, 11] where only 11 has no seats, the call
     * sends [11]. With nothing to send it returns before progress is shown.
     */
    private suspend fun updateTodayUserTicketSeats(todayTicketId: List<Int>) {

        val needTicketIds: MutableList<Int> = mutableListOf()

        for (todayId in todayTicketId) {
            val userTickets =
                ticketCommonRepository.getSelectAllUserTicketSeat(todayId)
            val seatString: String = getUserTicketSeatsString(userTickets)
            //座席情報または座席種別の詳細がない場合
            if (seatString.isEmpty() || ticketCommonRepository.getUserTicketSeatsTypeDetail(todayId).isNullOrEmpty()) {
                needTicketIds.add(todayId)
            }
        }

        if (needTicketIds.isEmpty()) return

        progressFlg.postValue(true)
        val result = ticketListRepository.updateSeatsInfo(needTicketIds)

        // Only logout is acted on; other results leave progress as the caller set it.
        if(result is ApiLogoutError){
           onLogout.postValue(Event(result))
        }
    }

    fun generateList(loadType: LoadType, tkidStatus: String?, isToday: Boolean) {

        viewModelScope.launch(Main) {
            // A null result is treated as no tickets today.
            var tkids = ticketListRepository.getTodayTicketIds()
            if (tkids.isNullOrEmpty()) tkids = listOf()

            if (LoadType.FIRST_LOAD == loadType) {
                // Stored future tickets are drawn before any network work so the list is not blank
                // meanwhile.
                displayTicketList(LoadType.FUTURE)
                // When locked, the today path replaces everything below, so the kana and
                // unopened-ticket checks are skipped.
                if (isDataLockEnabled(tkids)) {
                    generateTodayList(tkidStatus, tkids, isToday)
                    return@launch
                }
            }
            // Set with value rather than postValue because this coroutine runs on Main.
            progressFlg.value = true

            if (LoadType.FIRST_LOAD == loadType) {
                //KanaName登録しているかどうかを取得
                viewModelScope.launch(IO) {

                    val result = ticketListRepository.checkKanaName()
                    if (result is ApiOtherStatus) {
                        when (result.status) {
                            unregistered ->
                                onKanaNameRegister.postValue(
                                    Event(context.resources.getString(R.string.event_kana_register)))
                            registered -> Unit
                            failed -> Unit
                        }
                    } else if (result is ApiCommonError) {
                    } else if (result is ApiLogoutError) {
                        onLogout.postValue(Event(result))
                        return@launch
                    }
                }
                // Runs inside the Main coroutine before the receive step starts. On later loads it
                // runs only when isToday is set.
                requestCheckUnopenedTickets()
            } else if (isToday) {
                requestCheckUnopenedTickets()
            }

            // A common error from the receive step is reported and the list is still refreshed;
            // only logout stops the refresh. isToday is passed on as the reload flag.
            viewModelScope.launch(IO) {
                /**
                 * 配布・共有チケットの受け取り
                 */
                val result = receiveTicketFromDistributionOrShare(tkidStatus)
                if (result is ApiLogoutError) {
                    //強制ログアウトする
                    onLogout.postValue(Event(result))
                    return@launch
                } else if (result is ApiCommonError) {
                    //エラーを通知してチケット一覧を取得する
                    onError.postValue(Event(result))
                    getTicketList(loadType, isToday)
                } else {
                    /**
                     * チケット一覧取得 APIコール
                     */
                    getTicketList(loadType, isToday)
                }

            }

        }
    }

    /**
     * Offline or without a stored project code, isChangedUserTickets stays false and only the
     * clock decides. At 05:59 this returns false; at 06:00 with no reported change it returns
     * true.
     */
    private suspend fun isDataLockEnabled(tkids: List<Int>): Boolean {
        val projectCode = preferences.getString("emtg_project_code", "")
        val nowMil = System.currentTimeMillis()

        var isChangedUserTickets = false
        if (isOnline() && !projectCode.isNullOrEmpty()) {
            val soltaraHelper = SoltaraHelper.Companion
            val pmId = soltaraHelper.pmid
            val userId = preferences.getString("emtg_key_user_id", "") ?: ""
            val defineKey: String = soltaraHelper.defineKey
            isChangedUserTickets = CheckEntTimeApi().getCheckEntTimeResponse(projectCode, nowMil, pmId, userId, defineKey, true, tkids)
        }
        // 変更がなく、6時以降であればロックする
        return ((!isChangedUserTickets) && (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) >= 6))
    }

    /**
     * Seats are refreshed before the link is handled. A null receive result (no link) only hides
     * progress and reloads nothing, and logout stops the sequence. Any other result reloads both
     * lists with b as the reload flag.
     */
    private fun generateTodayList(tkidStatus: String?, todayTicketId: List<Int>, b: Boolean)  {
        viewModelScope.launch(IO) {
            updateTodayUserTicketSeats(todayTicketId)

            val result = receiveTicketFromDistributionOrShare(tkidStatus)
            if(result == null) {
                progressFlg.postValue(false)
            }else if (result is ApiLogoutError) {
                onLogout.postValue(Event(result))
            }else if (result is ApiCommonError) {
                onError.postValue(Event(result))
                progressFlg.postValue(true)
                getTicketList(LoadType.FIRST_LOAD, b)
            }else{
                progressFlg.postValue(true)
                getTicketList(LoadType.FIRST_LOAD, b)
            }
        }
    }

    /**
     * Stamp logs are sent first; a logout there is posted, but the unopened check still runs and
     * can post a second logout.
     */
    private suspend fun requestCheckUnopenedTickets() {
        val resultOfStampLogs = delayStampsRepository.sendStampLogs(getHost(), getProjectCode())
        if (resultOfStampLogs is ApiLogoutError) {
            onLogout.postValue(Event(resultOfStampLogs))
        }
        val result = ticketListRepository.checkUnopenedTickets()
        // Any success stores the returned ids and posts the receive-tickets event, even when the
        // list is empty.
        if (result is ApiSuccess) {
            mUnopenedTkids = (result as ApiSuccess).values
            onReceiveTickets.postValue(
                Event(context.resources.getString(R.string.event_receive_tickets)))
        } else if (result is ApiLogoutError) {
            onLogout.postValue(Event(result))
        }
    }

    /*
     * チケットグループのセット 一覧表示に必要な情報
     */
    private fun setMainCell(
        cid: Int,
        timeKey: Int,
        isNearestTour: Int,
        isNearestDateCell: Boolean
    ) {
        // setTicketListItem passes its tourId here as cid. The !! requires a stored main-cell row
        // for it.
        val mainCellItem = ticketListRepository.getMainCellItem(cid)!!

        cellHeight = setTicketListCellHeight()
        val ticketCell = TicketListViewItem.TicketCell(
            mainCellItem.artistName,
            mainCellItem.tourTitle,
            mainCellItem.listThumbnail,
            setThumbnailBackgroundColor(mainCellItem.listThumbnailMarginColor),
            isNearestTour, isNearestDateCell, cellHeight
        )
        // timeKey 1 goes to the past list and any other value to the future list; setSubCell and
        // setNewCollectionCell use the same rule.
        if (timeKey == 1) {
            mPastListRaw.add(ticketCell)
            mPastList.value = ArrayList(mPastListRaw)
        } else {
            mFutureListRaw.add(ticketCell)
            mFutureList.value = ArrayList(mFutureListRaw)
        }
    }

    private fun setNewCollectionCell(cid: Int, timeKey: Int) {
        // A link type of 0 means no cell. This runs once per sub cell, so each sub cell of a cid
        // with a nonzero link type is followed by a new-collection cell.
        if (ticketListRepository.getNewCollectionLinkType(cid) != 0) {
            if (timeKey == 1) {
                mPastListRaw.add(
                    TicketListViewItem.NewCollectionCell(
                        cid,
                        ticketListRepository.getNewCollectionLinkType(cid)
                    )
                )
                mPastList.value = ArrayList(mPastListRaw)
            } else {
                mFutureListRaw.add(
                    TicketListViewItem.NewCollectionCell(
                        cid,
                        ticketListRepository.getNewCollectionLinkType(cid)
                    )
                )
                mFutureList.value = ArrayList(mFutureListRaw)
            }
        }
    }

    /**
     * A positive nearestTicketKey marks one of today's tours and uses only today's order numbers.
     * Otherwise the timeKey-filtered numbers are used, and for a tour that is also today's,
     * today's numbers are appended and deduplicated in first-seen order: [A, B] + [B, C] gives [A,
     * B, C].
     */
    private fun setSubCell(tourId: Int, timeKey: Int, nearestTicketKey: Int) {
        var orderNos: List<String>
        if (nearestTicketKey > 0) {
            orderNos = ticketListRepository.getTodayOrderNosByTourId(tourId)
        } else {
            orderNos = ticketListRepository.getOrderNosByTourId(tourId, timeKey)
            /*
             * 本日のツアーの場合、本日のチケット情報を重複しないように加える
             */
            todayTourId?.let {
                for (todayId in it) {
                    if (tourId == todayId) {
                        orderNos = (orderNos + ticketListRepository.getTodayOrderNosByTourId(tourId)).distinct()
                    }
                }
            }
        }
        val orderNosSize = orderNos.size
        for (i in 0 until orderNosSize) {
            val cid = ticketListRepository.getCidByOrderNo(orderNos[i])
            val precedeId = ticketListRepository.getPrecedeIdByOrderNo(orderNos[i])
            val subCell = ticketListRepository.getSubCellItem(cid, precedeId)!!
            val isEnableTicketCount =
                ticketListRepository.getIsEnableTicketCount(orderNos[i], subCell.auctionLevel)

            // The !! requires a non-null result; only the first user's seat name is shown.
            val users: List<UserTickets> = mUserTicketsUpdate(orderNos[i])!!
            val selectAll = ticketCommonRepository.getSelectTicketsAll(cid)!!

            //サブセルの情報設定
            var subCellType = 0
            var startTicket = false

            //subCellType設定 (0:先頭の新規引き取りあり 1:先頭 2:新規引き取りあり 3:それ以外)
            when {
                //新規引き取りがある場合
                ticketListRepository.getNewCollectionLinkType(cid) != 0 ->
                    if (i > 0) subCellType = 2
                // With a new-collection link, index 0 keeps type 0 and startTicket false. Without
                // one, the first cell gets type 1 and startTicket only when more orders follow.
                i == 0 -> {
                    subCellType = 1
                    startTicket = orderNos.size > 1
                }
                else -> {
                    // startTicket is false only on the last order: with three orders, index 1
                    // gives true and index 2 gives false.
                    subCellType = 3
                    startTicket = (i + 1) != orderNos.size
                }
            }
            val ticketDateStart = getTicketDate(subCell, false)
            val ticketDateEnd = getTicketDate(subCell, true)
            val showLabel =
                if (subCell.stampType == TicketType.STAMP.value) selectAll.is_concert_time_visible == 1 else true
            val labelText = if (subCell.stampType == TicketType.STAMP.value) {
                selectAll.label_start
            } else {
                context.getString(R.string.ticket_list_default_start_label)
            }
            val ticketSubCell = TicketListViewItem.TicketSubCell(
                orderNos[i],
                subCellType, startTicket, showLabel, labelText,
                ticketDateStart,
                ticketDateEnd,
                context.getString(
                    R.string.time_format,
                    subCell.startTimeHour,
                    subCell.startTimeMinute
                ),
                subCell.concertName,
                if (users.isEmpty()) "" else users[0].seat_name,
                subCell.stampType,
                isEnableTicketCount
            )
            if (timeKey == 1) {
                mPastListRaw.add(ticketSubCell)
                mPastList.value = ArrayList(mPastListRaw)
            } else {
                mFutureListRaw.add(ticketSubCell)
                mFutureList.value = ArrayList(mFutureListRaw)
            }
            // Checked after every sub cell, so a new-collection cell sits directly under the sub
            // cell it belongs to.
            setNewCollectionCell(cid, timeKey)
        }
    }

    /*
     * DBから一覧表示に必要なデータを取得し、一覧に表示する
     */
    private fun setTicketListItem(
        tourId: Int,
        timeKey: Int,
        nearestTicketKey: Int,
        isNearestDateCell: Boolean
    ) {
        // The main cell is appended before its sub cells, which sets the order in the list.
        setMainCell(tourId, timeKey, nearestTicketKey, isNearestDateCell)
        setSubCell(tourId, timeKey, nearestTicketKey)
    }

    /*
     * チケット一覧を表示
     * FUTURE or PAST LVによって引数指定
     */
    fun displayTicketList(loadType: LoadType) {
        //描画の初期化
        mFutureListRaw = ArrayList()
        // The buffers are reset here but are only republished when a cell is added or the list
        // turns out empty.
        mPastListRaw = ArrayList()
        // A leading -1 in this array is a signal to check the login rather than a tour id.
        val ticketIdArray = ticketListRepository.getTicketList(loadType)
        //本日のツアーIDを取得
        todayTourId = if (loadType == LoadType.FUTURE) ticketListRepository.getTodayTourIds() else listOf()

        if (ticketIdArray.isNotEmpty()) {
            // 先頭が-1の場合はログインチェック
            if (ticketIdArray[0] == -1) {
                // Nothing is drawn and emptyTicketFlg is left unchanged on this path.
                val result = checkLogin()
                //ログアウトエラーの場合は強制ログアウト
                if (result is ApiLogoutError) {
                    onLogout.postValue(Event(result))
                }
            } else {
                //チケット0でない場合は 空表示ビューフラグをfalseに
                emptyTicketFlg.value = false
                /*
                 * チケットデータがある場合
                 */
                val ticketIdNum: Int = ticketIdArray.size
                //チケット一覧表示
                if (loadType == LoadType.PAST) {
                    //past time loop
                    for (i in 0 until ticketIdNum) {
                        // Every past tour is drawn with timeKey 1 and no today key or nearest-date
                        // mark.
                        setTicketListItem(ticketIdArray[i], 1, 0, false)
                    }
                } else {
                    var isNearestDate = false
                    if (todayTourId.isNullOrEmpty()) { //一つも当日チケットがない状態
                        //future time loop
                        for (i in 0 until ticketIdNum) {
                            setTicketListItem(ticketIdArray[i], 0, 0, false)
                        }
                    } else {
                        // Today's tours come first with a 1-based key so setSubCell uses today's
                        // orders; then the regular tours follow, and only the first is marked
                        // nearest-date. With today [7, 9] and ids [3, 4] the order is 7 (key 1), 9
                        // (key 2), 3 (nearest), 4.
                        val now_time_ticket_num = todayTourId!!.size
                        for (i in 0 until now_time_ticket_num) {
                            setTicketListItem(
                                todayTourId!![i],
                                0,
                                i + 1,
                                false
                            )
                        }
                        for (j in 0 until ticketIdNum) {
                            if (j == 0) {
                                isNearestDate = true
                            }
                            setTicketListItem(
                                ticketIdArray[j],
                                0,
                                0,
                                isNearestDate
                            )

                            isNearestDate = false
                        }
                    }
                }
            }
        } else {
            /**
             * チケット一覧が空の場合
             */
            if (!todayTourId.isNullOrEmpty()) {
                // 本日のチケットを描画
                emptyTicketFlg.value = false
                // No stored tours, but today's tours still get drawn with their 1-based keys.
                for (i in 0 until todayTourId!!.size) {
                    setTicketListItem(todayTourId!![i], 0, i + 1, false)
                }
            } else {
                emptyTicketFlg.value = true
                // Empty copies are published so the screen drops any list it still shows.
                mFutureList.postValue(ArrayList(mFutureListRaw))
                mPastList.postValue(ArrayList(mPastListRaw))
            }
        }
    }

    /*
     * 新着コレクションCellをタッチ
     */
    fun onNewCollectionClick(view: View, item: TicketListViewItem.NewCollectionCell) {
        // Offline taps are ignored.
        if (!isOnline()) return

        // The view's tag is passed as a label; a null tag becomes the text "null".
        val gaLabel = view.tag.toString()
        val cid = item.cid.toString()
        onCollection.value = Event(arrayOf(gaLabel, cid))
    }

    /*
     * チケットSubCellをタッチ
     * onTransitionで値を渡す
     */
    fun onSubCellClick(item: TicketListViewItem.TicketSubCell) {
        val params = HashMap<String, String>()
        params[SUB_CELL_PARAM_ORDER_NO] = item.orderNo
        // Smart tickets are flagged "1" and every other stamp type "0".
        params[SUB_CELL_PARAM_SMART_TICKET_FLAG] =
            if (item.stampType == TicketType.SMART.value) "1" else "0"

        params[SUB_CELL_PARAM_FACE_TYPE] = getTicketFaceType(item.orderNo).toString()
        onTransition.value = Event(params)
    }

    fun openTickets() {
        // No unopened ids means no request.
        mUnopenedTkids ?: return
        viewModelScope.launch {
            val result = ticketListRepository.openTickets(mUnopenedTkids as List<String>, 0)
            if (result is ApiSuccess) {
                //リストを初期化して再取得
                viewModelScope.launch(IO) {
                    // The buffers are reset and both lists reloaded; FIRST_LOAD always calls the
                    // API whatever the reload flag says.
                    runBlocking {
                        initTicketListRaw()
                        getTicketList(LoadType.FIRST_LOAD, false)
                    }
                }
            } else if (result is ApiCommonError) {
                //サーバエラー後の動作
                onError.value = Event(ApiCommonError(
                        context.resources.getString(R.string.open_failed_title),
                        context.resources.getString(R.string.open_failed_message)
                    ))
            }else if (result is ApiLogoutError) {
                onLogout.postValue(Event(result))
            } else {
                // url stays empty unless the status is reject or agree; the event is posted in
                // either case. A filled url is host + sms path + project code + reject or agree
                // path + "&user_id=" + user id.
                var url = ""
                val smsUrl = context.resources.getString(R.string.sms_url)
                if (result is ApiOtherStatus) {
                    if (result.status == reject) {
                        url = (getHost()
                                + smsUrl + getProjectCode()
                                + context.resources.getString(R.string.open_reject_url)
                                + "&user_id=" + getUserId())
                    }
                    if (result.status == agree) {
                        url = (getHost()
                                + smsUrl + getProjectCode()
                                + context.resources.getString(R.string.open_agree_url)
                                + "&user_id=" + getUserId())
                    }
                }
                onOpenTickets.value = Event(url)
            }
        }
    }

    fun getMUnopenedTkids(): List<String>? {
        return mUnopenedTkids
    }

    fun setMUnopenedTkids(mUnopenedTkids: List<String>?) {
        this.mUnopenedTkids = mUnopenedTkids
    }

    /**
     * displayTicketList overwrites this value each time it runs.
     */
    fun setTodayTourId(todayTourId: List<Int>?) {
        this.todayTourId = todayTourId
    }

    fun getTodayTourId(): List<Int>? {
        return todayTourId
    }

    fun getCellHeight(): Int {
        return cellHeight
    }

    fun setCellHeight(cellHeight: Int) {
        this.cellHeight = cellHeight
    }

    companion object {
        /**
         * Held in the companion, so every instance shares it. Index 0 carries FUTURE status and
         * index 1 carries PAST status.
         */
        val mStatus : List<MutableLiveData<Event<String>>> = listOf(MutableLiveData<Event<String>>(), MutableLiveData<Event<String>>())
        const val SUB_CELL_PARAM_ORDER_NO = "orderNo"
        const val SUB_CELL_PARAM_SMART_TICKET_FLAG = "smartTicketFlg"
        const val SUB_CELL_PARAM_FACE_TYPE = "type"
    }

    /**
     * type maps to the status index; FIRST_LOAD has none because it expands into both.
     */
    enum class LoadType(val type : Int?){
        /** 最初のみ
         *
         */
        FIRST_LOAD(null),
        /** Type/Status:0
         *
         */
        FUTURE(0),
        /** Type/Status:1
         *
         */
        PAST(1);

        companion object {
            fun parse(value: Int?): LoadType {
                // parse(null) returns FIRST_LOAD; a value that matches no constant makes first
                // throw NoSuchElementException.
                return values().first { it.type == value }
            }
        }
    }
}
