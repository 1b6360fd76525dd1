/*
 * Backs a gate-pass screen for one ticket order. setHeaderCell must run first: it loads the
 * order's tickets, user tickets and concert details from ticketCommonRepository, and sets mCid,
 * mTickets and mConcertColor, which later steps read. setMainCell then builds one MainCell per
 * user ticket, putting unstamped tickets first and stamped ones after, and publishes copies of
 * mGatePassListRaw through _gatePassList. Taps go to onMainCellClick, which toggles selection and
 * keeps mSelectedCount and the count text in step. onStamp and onCancelStamp flip the flags on the
 * shared cell objects and save the change through changeConsumptionStatus.
 */
package jp.soltara.tixpluslib.ticket.smartticket.gatepass

import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import jp.soltara.tixpluslib.R
import jp.soltara.tixpluslib.database.table.Tickets
import jp.soltara.tixpluslib.database.table.UserTickets
import jp.soltara.tixpluslib.ticket.BaseViewModel
import jp.soltara.tixpluslib.ticket.Event

class GatePassViewModel: BaseViewModel() {

    /**
     * Both are lateinit and are set only by setHeaderCell, so reading them earlier throws
     * UninitializedPropertyAccessException; changeConsumptionStatus reads mst_stamp_id from
     * mTickets.
     */
    lateinit var mTickets: Tickets
    lateinit var mUserTickets: List<UserTickets>

    /**
     * Assigned in onVaccineButtonClick when a not-yet-passed cell with status 1 is tapped;
     * changeDisplayForVaccineStatus reads it and uses its id as a list index.
     */
    lateinit var mSelectedVaccine: GatePassViewItem.MainCell

    /**
     * The cell objects in this list are mutated in place, and _gatePassList receives ArrayList
     * copies holding the same objects, so flag changes on a cell reach observers through its own
     * LiveData without a new list being posted.
     */
    private var mGatePassListRaw: MutableList<GatePassViewItem> = mutableListOf()
    private val _gatePassList = MutableLiveData<List<GatePassViewItem>>(listOf())
    val gatePassList: LiveData<List<GatePassViewItem>> =
        _gatePassList.distinctUntilChanged()

    /**
     * Holds stamped cells only while setMainCell runs, before they are appended after the
     * unstamped ones.
     */
    private var mIsStampedListRaw: MutableList<GatePassViewItem> = mutableListOf()

    var mCid: Int = 0
    var mConcertColor: String? = null

    /**
     * Counts cells that are selected but not passed: setMainCell seeds it, onMainCellClick adds or
     * subtracts one, and onStamp and onCancelStamp reset it to 0.
     */
    var mSelectedCount: MutableLiveData<Int> = MutableLiveData(0)
    var totalTicketCount: String? = null
    private val _countText = MutableLiveData("")
    val countText: LiveData<String> = _countText

    /**
     * Carries the cell's vaccine status, which is always 1 when emitted.
     */
    val onVaccineButton = MutableLiveData<Event<Int>>()
    /**
     * Carries a two-element list: the certificate image first, then the last inoculation date.
     */
    val onVaccineGreenButton = MutableLiveData<Event<List<String?>>>()

    /**
     * Each !! throws a NullPointerException if the repository returns null, and the seat name
     * comes from the first user ticket, so the order must have at least one.
     */
    fun setHeaderCell(orderNo: String): GatePassViewItem.HeaderCell {

        //Ebna表のデータを格納
        mCid = ticketCommonRepository.getCidByOrderNo(orderNo)
        mTickets = ticketCommonRepository.getSelectTicketsAll(mCid)!!
        mTicketData = mTickets
        mUserTickets = ticketCommonRepository.getSelectUserTicketsAll(orderNo)!!
        // True only when tokutei_kogyo_flg is exactly 1; any other value clears the flag.
        _specialEventFlg.value = mTickets.tokutei_kogyo_flg == 1

        val item = ticketCommonRepository.getCommonItemByCid(mCid)!!
        mConcertColor = item.concertColor

        val title = item.concertName ?: ""
        val seat = setName(mUserTickets[0])
        var date = context.getString(
            R.string.simple_date_dayOfWeek_format,
            item.concertDateYear,
            item.concertDateMonth,
            item.concertDateDay,
            setDayOfWeek(item.concertDateWeekOfDay)
        )

        // The end date is appended only when all four end fields are non-empty; if, for example,
        // only the weekday is missing, the header shows just the start date.
        if (item.concertEndDateYear.isNullOrEmpty() || item.concertEndDateMonth.isNullOrEmpty() || item.concertEndDateDay.isNullOrEmpty() || item.concertEndDateWeekOfDay.isNullOrEmpty()
        ) {
            //終了日無し
        } else {
            val dateEnd = context.getString(
                R.string.simple_date_dayOfWeek_format,
                item.concertEndDateYear,
                item.concertEndDateMonth,
                item.concertEndDateDay,
                setDayOfWeek(item.concertEndDateWeekOfDay)
            )

            date = date + " 〜 " + dateEnd
        }

        //開演時間 OP・ST　時間実装
        val time = context.getString(R.string.time_format, item.opTimeHour, item.opTimeMinute)
        val stTime = context.getString(R.string.time_format, item.stTimeHour, item.stTimeMinute)
        val open = context.getString(R.string.ticket_page_label_open2)
        val start = context.getString(R.string.ticket_page_label_start2)

        // The open and start labels are wrapped in small tags so they render smaller than the two
        // times once the string is parsed as HTML.
        val startTime = "${time} <small>${open}</small> ${stTime} <small>${start}</small>"
        val htmlTime = HtmlCompat.fromHtml(startTime, HtmlCompat.FROM_HTML_MODE_COMPACT)


        val venueName = item.artistName

        val ticketsItem = GatePassViewItem.HeaderCell(
            seat,
            date,
            htmlTime,
            venueName,
            title
        )

        return ticketsItem

    }

    /**
     * Forwards the given ids together with the loaded ticket's mst_stamp_id, so setHeaderCell must
     * already have run.
     */
    private fun changeConsumptionStatus(
        userTicketIdArray: List<Int>,
        status: Boolean,
        stampMaster: Boolean
    ) {
        ticketCommonRepository.changeConsumptionStatus(
            userTicketIdArray,
            mTickets.mst_stamp_id,
            status,
            stampMaster
        )
    }

    //背景カラー設定
    private fun setCellColor(selectedFlg: Boolean, passedFlg: Boolean): Int {
        // There are three cases: the next cell to stamp (selected, not passed) gets the concert
        // color or the default color; a stamped cell (passed, not selected) gets gray; every other
        // combination, including both flags set, gets white.
        val primaryColor: Int
        if (selectedFlg && !passedFlg) {
            //次にスタンプするセル
            primaryColor = if (mConcertColor.isNullOrEmpty()) {
                getColorByResources(R.color.default_color_tix)
            } else {
                // mConcertColor is stored without a leading hash, e.g. "1A2B3C" becomes "#1A2B3C";
                // parseColor throws IllegalArgumentException for a value it cannot read.
                Color.parseColor("#$mConcertColor")
            }

        } else if (!selectedFlg && passedFlg) {
            //スタンプ済みセル
            primaryColor = getColorByResources(R.color.smart_ticket_bg_gray_tix)

        } else {
            //非アクティブセル
            primaryColor = getColorByResources(R.color.white_tix)
        }

        return primaryColor
    }

    /**
     * Resets the selected ticket's vaccine check to 0 in the repository and on the cell. Indexing
     * the list by id works because setMainCell renumbers every cell so that its id equals its
     * position.
     */
    fun changeDisplayForVaccineStatus() {
        ticketCommonRepository.changeVaccineCheckStatus(
            mSelectedVaccine.tkid,
            0
        )
        if (_gatePassList.value?.get(mSelectedVaccine.id) is GatePassViewItem.MainCell) {
            (_gatePassList.value?.get(mSelectedVaccine.id) as GatePassViewItem.MainCell).vaccineStatus.value =
                0
        }
    }

    //選択中のセルが無く、スタンプ済みのセルがあるか判定
    fun consumedStatus(): Boolean? {
        // Returns false as soon as any cell is selected. Otherwise it returns true if at least one
        // cell is passed, and null if none are, which includes an empty list. For example, flags
        // (passed, unselected) and (unselected, unpassed) give true.
        var partialConsumed = false

        for (i in mGatePassListRaw) {
            if (i is GatePassViewItem.MainCell) {
                if (i.selectedFlg.value == true) {
                    return false
                }
                if (i.passedFlg.value == true) {
                    partialConsumed = true
                }
            }

        }
        return if (partialConsumed) true else null

    }

    /**
     * Unstamps every passed cell and clears its message and selection, then saves all of their ids
     * with status false; the save is still called when the list is empty.
     */
    fun onCancelStamp() {
        val list = arrayListOf<Int>()
        for (i in mGatePassListRaw) {
            if (i is GatePassViewItem.MainCell) {
                if (i.passedFlg.value == true) {
                    i.passedFlg.value = false
                    i.selectedFlg.value = false
                    i.message.value = ""
                    setCellColor(i.selectedFlg.value!!, i.passedFlg.value!!)
                    list.add(i.tkid)
                }
            }
        }

        changeConsumptionStatus(list, status = false, stampMaster = false)
        mSelectedCount.value = 0

        _countText.value = "${mSelectedCount.value} / $totalTicketCount 枚選択中"
    }

    fun onMainCellClick(item: GatePassViewItem.MainCell) {

        //スタンプ済みセル以外の場合、選択・解除
        if (!item.passedFlg.value!!) {

            // Passed cells are never toggled; for other cells, selecting adds one to the count and
            // deselecting subtracts one. The count text below is refreshed in every case.
            if (item.selectedFlg.value == true) {
                //選択済み→最背景色に戻す
                mSelectedCount.value = mSelectedCount.value?.minus(1)
                item.selectedFlg.value = false
            } else {
                //選択解除→ベース背景色に変更
                mSelectedCount.value = mSelectedCount.value?.plus(1)
                item.selectedFlg.value = true
            }
        }

        _countText.value = "${mSelectedCount.value} / $totalTicketCount 枚選択中"
    }

    //スタンプ、スタンプ済み表示
    //スタンプ未通過の中でselectedFlg=trueのもののみSPTKID取得
    fun onStamp(stampMaster: Boolean) {

        // Every selected cell becomes passed and unselected and shows the entered text. Its id is
        // then saved with status true, and stampMaster is passed through unchanged.
        var list = arrayListOf<Int>()
        for (i in mGatePassListRaw) {
            if (i is GatePassViewItem.MainCell) {
                if (i.selectedFlg.value == true) {
                    i.passedFlg.value = true
                    i.selectedFlg.value = false
                    i.message.value = context.resources.getString(R.string.entered_text)
                    setCellColor(i.selectedFlg.value!!, i.passedFlg.value!!)
                    list.add(i.tkid)
                }
            }
        }
        changeConsumptionStatus(list, status = true, stampMaster)
        mSelectedCount.value = 0
        _countText.value = "${mSelectedCount.value} / $totalTicketCount 枚選択中"
    }

    fun onVaccineButtonClick(item: GatePassViewItem.MainCell) {
        // Status 1 on a cell that is not passed emits onVaccineButton; status 2 loads the user's
        // certificate image and inoculation date and emits them. Any other status, or status 1 on
        // a passed cell, does nothing.
        val status = item.vaccineStatus.value
        if (status == 1) {
            //ONにされたのを確認する処理
            if (item.passedFlg.value == false) {
                onVaccineButton.value = Event(item.vaccineStatus.value!!)
                mSelectedVaccine = item
            }
        }
        if (status == 2) {
            //確認済みアイコンのタップは、認証画面遷移
            val uid = getUserId()
            val inoculationDate = setLastInoculationDate(uid)
            val image = ticketCommonRepository.getVaccineCertificateImg(uid)
            val list = listOf(image, inoculationDate)
            onVaccineGreenButton.value = Event(list)

        }
    }

    //選択有無で背景を判定するメソッド
    fun setBackground(selectedFlg: Boolean, passedFlg: Boolean): Drawable {
        // The color comes from setCellColor and is passed with 28f to makeOriginalShape.
        val cellColor = setCellColor(selectedFlg, passedFlg)

        return makeOriginalShape(28f, cellColor)
    }

    /**
     * Rebuilds both lists from scratch for the given branch numbers and resets the selected count,
     * so calling it again replaces the earlier cells.
     */
    fun setMainCell(orderNo: String, branchNoList: List<Int>) {

        mGatePassListRaw = mutableListOf()
        mIsStampedListRaw = mutableListOf()

        //スタンプ可能なチケットを取得
        val stampIndex = canStamp(orderNo)
        val vaccineFlg = checkRequiredVaccineConcert(mCid)

        val array =
            ticketCommonRepository.getSelectUserTicketsByBranchNo(orderNo, branchNoList)!!

        mSelectedCount.value = 0
        var unConsumedIndex = 0
        var stampedIndex = 0
        for (i in array.indices) {
            val name = setName(array[i])
            val seats = setSeatsInformation(array[i])
            val seat = seats.seat

            // A ticket counts as stamped whenever stamped_at_milli is non-zero.
            val passedFlgString = array[i].stamped_at_milli != 0L
            val message =
                if (passedFlgString) context.resources.getString(R.string.entered_text) else ""

            //画面の背景色を決めるために、本日スタンプ可能なチケットかを判定
            val selectedFlg = if (stampIndex?.size == 1 && stampIndex[0] == array[i].branch_no) {
                // The count is accumulated across iterations, so after the loop it equals the
                // number of cells shown selected.
                mSelectedCount.value = mSelectedCount.value?.plus(1)
                //選択済み
                true
            } else {
                //選択されていない
                false
            }
            // Rewritten on each pass with the same value, so the text shows the full row count.
            totalTicketCount = array.size.toString()
            _countText.value = "${mSelectedCount.value} / $totalTicketCount 枚選択中"

            //ワクチンON/OFF表示判定
            //ワクチンの表示状態 -1:設定なし, 0:なし, 1:かくにん, 2:にんしょう済み
            val needCheck = if (vaccineFlg) {
                // A status of 2 is shown only on the first row in query order; on later rows it
                // becomes 0, so statuses [2, 2, 1] display as [2, 0, 1].
                val statusDb = getVaccineStatus(array[i].user_ticket_id)
                when {
                    i > 0 && statusDb == 2 -> 0
                    else -> statusDb
                }
            } else {
                -1
            }

            // Stamped cells get a temporary id from stampedIndex and are held back; unstamped
            // cells get consecutive ids from 0 and are published straight away.
            if (passedFlgString) {
                val mainCell = GatePassViewItem.MainCell(
                    stampedIndex,
                    array[i].user_ticket_id,
                    passedFlg = MutableLiveData(passedFlgString),
                    selectedFlg = MutableLiveData(selectedFlg),
                    array[i].seat_name,
                    seat,
                    name,
                    message = MutableLiveData(message),
                    vaccineFlg = vaccineFlg,
                    vaccineStatus = MutableLiveData(needCheck)
                )
                mIsStampedListRaw.add(mainCell)
                stampedIndex += 1
            } else {

                val mainCell = GatePassViewItem.MainCell(
                    unConsumedIndex,
                    array[i].user_ticket_id,
                    passedFlg = MutableLiveData(passedFlgString),
                    selectedFlg = MutableLiveData(selectedFlg),
                    array[i].seat_name,
                    seat,
                    name,
                    message = MutableLiveData(message),
                    vaccineFlg = vaccineFlg,
                    vaccineStatus = MutableLiveData(needCheck)
                )
                mGatePassListRaw.add(mainCell)
                _gatePassList.value = ArrayList(mGatePassListRaw)
                unConsumedIndex += 1
            }
        }

        //スタンプ済みのチケットを後ろに追加
        if (mIsStampedListRaw.isNotEmpty()) {
            // Stamped cells are renumbered to continue after the unstamped ones. With three
            // unstamped cells (ids 0–2) and two stamped cells (temporary ids 0, 1), the stamped
            // cells become 3 and 4, so every id matches its position in the list.
            for (i in mIsStampedListRaw.indices) {
                if (mIsStampedListRaw[i] is GatePassViewItem.MainCell) {
                    (mIsStampedListRaw[i] as GatePassViewItem.MainCell).id = unConsumedIndex
                    mGatePassListRaw.add(mIsStampedListRaw[i])
                    _gatePassList.value = ArrayList(mGatePassListRaw)
                    unConsumedIndex += 1
                }
            }
        }
    }

    /**
     * Maps the flag pair to 1 for selected-not-passed, 0 for passed-not-selected, and 2 for both
     * or neither, following the same case order as setCellColor.
     */
    fun setStatus(selectedFlg: Boolean, passedFlg: Boolean): Int {
        return when {
            selectedFlg && !passedFlg -> 1
            !selectedFlg && passedFlg -> 0
            else -> 2
        }
    }

    /**
     * Mirrors setCellColor: white text on the concert color, black text on gray, and
     * concert-colored text (or the default color) on white.
     */
    fun setTextColor(selectedFlg: Boolean, passedFlg: Boolean): Int {
        val color: Int
        if (selectedFlg && !passedFlg) {
            color = getColorByResources(R.color.white_tix)
        } else if (!selectedFlg && passedFlg) {
            color = getColorByResources(R.color.common_black_tix)
        } else {
            color = if (mConcertColor.isNullOrEmpty()) {
                getColorByResources(R.color.default_color_tix)
            } else {
                Color.parseColor("#$mConcertColor")
            }
        }
        return color
    }
}
