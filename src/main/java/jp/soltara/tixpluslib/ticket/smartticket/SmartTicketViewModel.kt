/*
 * Builds and refreshes the data behind a smart ticket screen for one order. The list holds a
 * header cell, then a main cell and a detail cell for each user ticket, and it is published
 * through LiveData along with footer button flags and one-shot button events.
 * setSmartTicketListItem must run first, because it loads the inherited ticket, user ticket and
 * concert fields that every later method reads. setFooterVisibility must run before any refresh
 * that touches the footer. Refreshes keep the cells already built and change their LiveData fields
 * in place, while stamp, cancel and vaccine actions write through the repository and then call
 * updateTicketViews.
 */
package jp.soltara.tixpluslib.ticket.smartticket

import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import jp.soltara.tixpluslib.R
import jp.soltara.tixpluslib.api.dataclass.DefaultProjectColor
import jp.soltara.tixpluslib.database.table.BlurStatus
import jp.soltara.tixpluslib.database.table.UserTickets
import jp.soltara.tixpluslib.helper.SoltaraHelper
import jp.soltara.tixpluslib.ticket.BlurViewItem
import jp.soltara.tixpluslib.ticket.Event
import jp.soltara.tixpluslib.ticket.FooterViewItem
import jp.soltara.tixpluslib.ticket.TicketPageBaseViewModel

class SmartTicketViewModel : TicketPageBaseViewModel() {
    /**
     * Assigned only by setFooterVisibility and read by updateFooterVisibility, so a refresh before
     * that call throws UninitializedPropertyAccessException.
     */
    private lateinit var mFooterItem: FooterViewItem

    //チケットリストのrawdata
    private var mSmartTicketListRaw: ArrayList<SmartTicketViewItem> = ArrayList()

    //チケットリスト
    private val _smartTicketList = MutableLiveData<List<SmartTicketViewItem>>(listOf())
    /**
     * distinctUntilChanged drops a new list that equals the previous one, so publishing the same
     * cells again does not notify observers. Published values are copies of mSmartTicketListRaw,
     * so later adds to the raw list do not change a list already handed out.
     */
    private val smartTicketList: LiveData<List<SmartTicketViewItem>> =
        _smartTicketList.distinctUntilChanged()
    fun getSmartTicketList(): LiveData<List<SmartTicketViewItem>> {
        return smartTicketList
    }

    //ワクチンチェック部分
    //選択されたワクチンチェックのセル
    lateinit var mSelectedVaccine: SmartTicketViewItem.MainCell

    //キャンセルボタン
    private var onCancelButton = MutableLiveData<Event<String>>()
    fun getOnCancelButton(): MutableLiveData<Event<String>> {
        return onCancelButton
    }

    /**
     * Replacing the LiveData means observers that got the old instance from getOnCancelButton no
     * longer see values set on the new one.
     */
    fun setOnCancelButton(onCancelButton: MutableLiveData<Event<String>>) {
        this.onCancelButton = onCancelButton
    }

    //ワクチンチェックボタン
    private val onVaccineButton = MutableLiveData<Event<Int>>()
    fun getOnVaccineButton(): MutableLiveData<Event<Int>> {
        return onVaccineButton
    }

    /**
     * Carries the certificate image and the last inoculation date, in that order, when a cell
     * showing vaccine status 2 is tapped.
     */
    private val onVaccineGreenButton = MutableLiveData<Event<List<String?>>>()
    fun getOnVaccineGreenButton(): MutableLiveData<Event<List<String?>>> {
        return onVaccineGreenButton
    }

    //バックインフォボタン
    private var onBackInfoButton = MutableLiveData<Event<String>>()
    fun getOnBackInfoButton(): MutableLiveData<Event<String>> {
        return onBackInfoButton
    }

    /**
     * As with setOnCancelButton, observers of the replaced instance miss the events that
     * onBackInfoButtonClick posts afterwards.
     */
    fun setOnBackInfoButton(onBackInfoButton: MutableLiveData<Event<String>>) {
        this.onBackInfoButton = onBackInfoButton
    }

    //作成後にチケットに表示する項目を設定する
    private fun setHeaderCell() {
        // Stores common in mConcertData, which createMainCell reads for the ticket notice, so the
        // header must be built before the main cells. The orderer name comes from the first user
        // ticket, so the list must not be empty.
        mConcertData = common
        val section = common.artistName
        val concertTitle = common.tourTitle ?: ""
        val zone = common.concertName ?: ""
        val concertGate = common.venue ?: ""
        val tourImage = common.tourImg
        val name = setName(mUserTickets[0])
        val concertDate: SmartTicketViewItem.SmartTicketDate = getSmartTicketDate(
            common.concertDateYear,
            common.concertDateMonth,
            common.concertDateDay,
            common.concertDateWeekOfDay
        )
        val concertEndDate: SmartTicketViewItem.SmartTicketDate = getSmartTicketDate(
            common.concertEndDateYear,
            common.concertEndDateMonth,
            common.concertEndDateDay,
            common.concertEndDateWeekOfDay
        )
        val concertTimeOpen = context.resources.getString(
            R.string.time_format, common.opTimeHour,
            common.opTimeMinute
        )
        val concertTimeStart = context.resources.getString(
            R.string.time_format, common.stTimeHour,
            common.stTimeMinute
        )
        val resultCell = SmartTicketViewItem.HeaderCell(
            orderUser = name,
            artist = section,
            tour = concertTitle,
            concert = zone,
            tourImage = tourImage,
            date1 = concertDate,
            date2 = concertEndDate,
            open = concertTimeOpen,
            start = concertTimeStart,
            venue = concertGate
        )

        mSmartTicketListRaw.add(resultCell)
        // Publishes the header alone; setSmartTicketListItem publishes again once every cell pair
        // is added.
        _smartTicketList.value = ArrayList(mSmartTicketListRaw)
    }

    //日付の表示部分におけるデータを設定する
    private fun getSmartTicketDate(
        startYear: String?,
        startMonth: String?,
        startDay: String?,
        startWeekDay: String?
    ): SmartTicketViewItem.SmartTicketDate {
        val result: SmartTicketViewItem.SmartTicketDate
        // If any of the four parts is null or empty, the whole date is blank with color 0 instead
        // of partly filled; for example, a present year with a null weekday still gives ("", "",
        // "", 0).
        if (startYear.isNullOrEmpty() || startMonth.isNullOrEmpty() || startDay.isNullOrEmpty() || startWeekDay.isNullOrEmpty()) {
            result = SmartTicketViewItem.SmartTicketDate("", "", "", 0)
        } else {
            val year = "$startYear "
            val dayOfMonth = context.getString(
                R.string.simple_month_day_format,
                startMonth,
                startDay
            )
            val dayOfWeek = setDayOfWeek(startWeekDay)
            val textColor = getDayOfWeekTextColor(
                startWeekDay,
                R.color.smart_ticket_gray_tix
            )
            result = SmartTicketViewItem.SmartTicketDate(
                year = year,
                day = dayOfMonth,
                dayOfWeek = dayOfWeek,
                dayOfWeekColor = textColor
            )
        }
        return result
    }

    //メインのセルを作成する
    private fun createMainCell(position: Int): SmartTicketViewItem.MainCell {
        // The position becomes the cell id, and refreshes, cancel, stamp and vaccine actions use
        // that id to index mUserTickets, so cell ids and list order must stay aligned.
        val userTicket: UserTickets = mUserTickets[position]
        val vaccineFlg = checkRequiredVaccineConcert(mCid)
        val seatName = setName(mUserTickets[position])
        // Comma-grouped with the default locale: a price of 5000 becomes "5,000" where the locale
        // groups with commas, and it is then wrapped by tax_in_tix.
        val priceFormat = "%,d".format(mTickets.ticket_price)
        val price = context.resources.getString(R.string.tax_in_tix, priceFormat)
        // One-based counter: position 0 out of three tickets gives "1 / 3".
        val ticketNumberText = "${position + 1} / ${mUserTickets.size}"
        val blur = setBlurVisibility(position)
        val seatData = setSeatsInformation(userTicket)
        val concertNotice = mConcertData?.ticketNotice
        return SmartTicketViewItem.MainCell(
            position,
            userTicket.seat_name,
            seatData.seat,
            seatData.gate,
            concertNotice,
            seatName,
            price,
            ticketNumberText,
            vaccineFlg = vaccineFlg,
            blurItem = blur
        )
    }

    //新しく詳細情報のセルを作成する
    private fun createSubCell(position: Int): SmartTicketViewItem.SubCell {
        // usedDate and buttonStatus are LiveData, so refreshes and expand toggles can change them
        // without rebuilding the cell.
        val userTicket: UserTickets = mUserTickets[position]

        val ticketId = context.resources.getString(R.string.tkid_tix) + userTicket.user_ticket_id
        val usedDateText = getDateTimeString(
            userTicket.stamped_at_year,
            userTicket.stamped_at_month,
            userTicket.stamped_at_day,
            userTicket.stamped_at_hour,
            userTicket.stamped_at_minute
        )
        val useConditions = if (userTicket.tx_info_detail_copy.isNullOrEmpty()) {
            ""
        } else {
            formatTextForNewLine(userTicket.tx_info_detail_copy)
        }
        val caution = if (userTicket.tx_info_detail_main.isNullOrEmpty()) {
            ""
        } else {
            formatTextForNewLine(userTicket.tx_info_detail_main)
        }
        // When getDateTimeString returns no text, the label prefix is dropped as well, leaving an
        // empty string.
        val usedDate = if (usedDateText.isNotEmpty()) {
            context.resources.getString(R.string.used_date_tix) + usedDateText
        } else {
            ""
        }

        val detailVisibility = useConditions.isNotEmpty() || caution.isNotEmpty()
        // Only the first ticket starts expanded, and only when there is text to show. Position 0
        // with a non-empty caution gives "up", position 1 always gives "down", and position 0 with
        // neither text gives "down".
        val buttonStatus =
            if (detailVisibility and (position == 0)) "up" else "down"

        return SmartTicketViewItem.SubCell(
            outLine = useConditions,
            detail = caution,
            tkid = ticketId,
            usedDate = MutableLiveData(usedDate),
            infoBtnFlg = true,
            expandingBtnFlg = detailVisibility,
            buttonStatus = MutableLiveData(buttonStatus)
        )
    }

    //スタンプ・ブラーの状態をアップデートする
    override fun updateTicketViews(withVaccinateDialog: Boolean) {
        // Reloads the user tickets by the first ticket's order number, then walks the existing
        // cells in list order; !! throws if the reload returns null. Cells come as Main then Sub
        // for each ticket, so each SubCell uses the position of the MainCell just before it, and
        // the header cell is skipped. Cell ids index the reloaded list, so it must hold an entry
        // for every cell.
        val orderNo = mUserTickets[0].order_no
        mUserTickets = mUserTicketsUpdate(orderNo)!!
        var position = 0
        for (cell in mSmartTicketListRaw) {
            if (cell is SmartTicketViewItem.MainCell) {
                position = cell.id
                val userTicket = mUserTickets[position]
                updateMainCell(cell, userTicket)
                updateBlurVisibility(cell.blurItem, userTicket)
            } else if (cell is SmartTicketViewItem.SubCell) {
                val userTicket = mUserTickets[position]
                updateSubCell(cell, userTicket)
            }
        }
        // Footer flags are recomputed from the reloaded tickets, which requires
        // setFooterVisibility to have run.
        updateFooterVisibility()

        // The unregistered-vaccine dialog is only considered when the caller asks for it.
        if (withVaccinateDialog) {
            setVaccinateDialogFlag()
        }
    }

    //ブラーの表示内容をチケットの状態に合わせて更新する
    override fun updateBlurVisibility(blurItem: BlurViewItem, userTicket: UserTickets) {
        // Matches blur_status against BlurStatus ordinals to choose the icon, title, message and
        // button text. A status with no branch, such as NONE, keeps the defaults: no icon, empty
        // title and message, and no button.
        val blurStatus = userTicket.blur_status
        var markResId: Int? = null
        var titleResId = R.string.empty_string
        var messageResId = R.string.empty_string
        var buttonTextResId: Int? = null
        var messagePosition = 0
        var mirrorButtonFlg = false
        when (blurStatus) {
            BlurStatus.WAITING_SEND_BACK.ordinal -> {
                markResId = R.drawable.icon_return
                titleResId = R.string.smart_ticket_blur_title_trade_send_back
            }
            BlurStatus.TRADING.ordinal -> {
                markResId = R.drawable.trade_sending_mark
                titleResId = R.string.smart_ticket_blur_title_trading
                // Only the owner gets a button or a message. The ticket whose branch_no equals the
                // first blurred position gets the button, and the others get a message formatted
                // with that position plus one; for example, first position 0 gives 1.
                if (SoltaraHelper.tid == userTicket.owner_tguard_id) {
                    val blurFirstPosition = getBlurFirstPosition(blurStatus)
                    if (userTicket.branch_no == blurFirstPosition) {
                        buttonTextResId = R.string.smart_ticket_blur_button_trading
                    } else {
                        messageResId = R.string.smart_ticket_blur_text_option_companion
                        messagePosition = blurFirstPosition + 1
                    }
                }
            }
            BlurStatus.SHARING.ordinal -> {
                markResId = R.drawable.mirror_mark
                titleResId = R.string.smart_ticket_blur_title_sharing
                if (SoltaraHelper.tid == userTicket.owner_tguard_id) {
                    buttonTextResId = R.string.smart_ticket_blur_button_sharing
                }
            }
            BlurStatus.SHARED.ordinal -> {
                markResId = R.drawable.sent_mark
                titleResId = R.string.smart_ticket_blur_title_shared
            }
            BlurStatus.MIRROR_RECEIVED.ordinal -> {
                markResId = R.drawable.sent_mark
                titleResId = R.string.smart_ticket_blur_title_mirrored
            }
            BlurStatus.MIRROR.ordinal -> {
                markResId = R.drawable.mirror_mark
                titleResId = R.string.smart_ticket_blur_title_mirroring
                buttonTextResId = R.string.contact_button_text
                mirrorButtonFlg = true
            }
            BlurStatus.DISTRIBUTION.ordinal -> {
                markResId = R.drawable.sending_mark
                titleResId = R.string.smart_ticket_blur_title_distributing
                // When isCancelDistributionAllCompanion holds, a message with the first blurred
                // position plus one takes the place of the button.
                if (isCancelDistributionAllCompanion(userTicket)) {
                    messageResId = R.string.smart_ticket_blur_text_option_companion
                    messagePosition = getBlurFirstPosition(blurStatus) + 1
                } else {
                    buttonTextResId = R.string.smart_ticket_blur_button_distributing
                }
            }
            BlurStatus.DISTRIBUTION_RECEIVED.ordinal -> {
                markResId = R.drawable.sent_mark
                titleResId = R.string.smart_ticket_blur_title_distributed
            }
        }
        // noneBlurFlg is true only for NONE, and onManualStamp uses it to choose which tickets to
        // stamp.
        blurItem.noneBlurFlg.value = blurStatus == BlurStatus.NONE.ordinal
        blurItem.blurMarkResId.value = markResId
        blurItem.blurTitle.value = context.resources.getString(titleResId)
        // messagePosition is always passed as a format argument; Java string formatting ignores
        // unused arguments, so the empty message still resolves.
        blurItem.blurMessage.value = context.resources.getString(messageResId, messagePosition)
        blurItem.blurButtonText.value = buttonTextResId?.let { context.resources.getString(it) }
        blurItem.mirrorButtonFlg.value = mirrorButtonFlg
    }

    //使用日時の表示を更新する
    private fun updateSubCell(cell: SmartTicketViewItem.SubCell, ticket: UserTickets) {
        // Only the used-date text is refreshed; every other field of the detail cell stays as it
        // was built.
        val usedDate = getDateTimeString(
            ticket.stamped_at_year,
            ticket.stamped_at_month,
            ticket.stamped_at_day,
            ticket.stamped_at_hour,
            ticket.stamped_at_minute
        )
        val newUsedDate = if (usedDate.isEmpty()) {
            ""
        } else {
            context.resources.getString(R.string.used_date_tix) + usedDate
        }
        cell.usedDate.value = newUsedDate
    }

    //各項目について画面表示のアップデート
    private fun updateMainCell(cell: SmartTicketViewItem.MainCell, ticket: UserTickets) {
        // passedFlg is read later by onCancelStamp and onVaccineButtonClick. A ticket at id 1 with
        // a stored status of 2 is shown as 0, so only the first cell can reach the green branch of
        // onVaccineButtonClick.
        val position = cell.id
        val userTicketId = ticket.user_ticket_id
        cell.passedFlg.value = isStamped(userTicketId)
        val processedVaccineStatus = getVaccineStatus(userTicketId)
        var vaccineStatus = processedVaccineStatus
        //先頭以外のチケットではステータス2を0として表示する
        if ((position > 0) and (processedVaccineStatus == 2)) {
            vaccineStatus = 0
        }
        cell.vaccineStatus.value = vaccineStatus
    }

    //フッター部分の表示処理を変更する
    private fun updateFooterVisibility() {
        // Each flag turns true as soon as any user ticket qualifies, and each loop stops at the
        // first match. The cloak return button is always hidden here.
        val existShareSystem = setTradeButton(mUserTickets)
        var existSendButton = false
        for (userTicket in mUserTickets) {
            existSendButton = setSendButton(userTicket)
            if (existSendButton) {
                break
            }
        }
        var existReturnButton = false
        for (userTicket in mUserTickets) {
            existReturnButton = setReturnButton(userTicket)
            if (existReturnButton) {
                break
            }
        }

        // Needs a non-null privilege id above zero, so a null or 0 id hides the button.
        val existPrivilege =  mTickets.privilege_id !=null && ( mTickets.privilege_id!! > 0 )
        val existSpecialEventPass = mTickets.tokutei_kogyo_flg == 1
        var existConsumeButton = false
        //ワクチンチェックの処理
        for (userTicket in mUserTickets) {
            existConsumeButton = isAuthEnableWithVaccine(mCid, userTicket, mTickets)
            if (existConsumeButton) {
                break
            }
        }

        mFooterItem.sendButtonFlg.value = existSendButton
        mFooterItem.returnButtonFlg.value = existReturnButton
        mFooterItem.tradeButtonFlg.value = existShareSystem
        mFooterItem.returnCloakButtonFlg.value = false
        mFooterItem.privilegeButtonFlg.value = existPrivilege
        mFooterItem.consumeButtonFlg.value = existConsumeButton
        mFooterItem.specialEventFlg.value = existSpecialEventPass
    }

    //スタンプの状態を所得する
    fun isStamped(): Boolean {
        // True when the order has at least one stamped id that is neither null nor empty. A null
        // or empty list, or one holding only null or empty entries, gives false.
        val orderNo = mUserTickets[0].order_no
        val stampedIdList = ticketCommonRepository.getStampedIdList(orderNo)
        if (stampedIdList.isNullOrEmpty()) {
            return false
        }
        for (stampedId in stampedIdList) {
            if (!stampedId.isNullOrEmpty()) {
                return true
            }
        }
        return false
    }

    //再度表示可否
    fun isCanDisplayTickets(): Boolean {
        // Without a vaccine requirement, any displayable entry is enough. With one, canDisplay and
        // canUnlock must share at least one element; a null canDisplay gives false, and a null
        // canUnlock throws through !!.
        val orderNo = mUserTickets[0].order_no
        val canDisplay = canDisplay(orderNo)
        val requireVaccine = checkRequiredVaccineConcert(mCid)
        return if (requireVaccine) {
            val canUnlock = canUnlock(orderNo)
            canDisplay?.intersect(canUnlock!!)?.isNotEmpty() ?: false
        } else {
            !(canDisplay.isNullOrEmpty())
        }
    }

    //チケットリスト所得
    fun setSmartTicketListItem(orderNo: String) {
        // Starting from a new list makes a repeat call rebuild the cells instead of appending to
        // them. The cid is resolved before the tickets and the common item, and user tickets load
        // before setHeaderCell reads the first one; each !! throws when a lookup returns null.
        mSmartTicketListRaw = ArrayList()
        mCid = ticketCommonRepository.getCidByOrderNo(orderNo)
        mTickets = ticketCommonRepository.getSelectTicketsAll(mCid)!!
        mTicketData = mTickets
        val ticketInfo = mTicketInfoUpdate(orderNo)
        mTicketInfo = ticketInfo
        val userTicketList = mUserTicketsUpdate(orderNo)!!
        mUserTickets = userTicketList
        //公演情報の所得
        common = ticketCommonRepository.getCommonItemByCid(mCid)!!
        //デバイスサイズのフラグの設定
        deviceSizeFlg.value = setDeviceSizeFlg()
        setHeaderCell()
        // Cells are added as Main then Sub for each ticket, and updateTicketViews depends on this
        // pairing.
        for (i in mUserTickets.indices) {
            mSmartTicketListRaw.add(createMainCell(i))
            mSmartTicketListRaw.add(createSubCell(i))
        }
        _smartTicketList.value = ArrayList(mSmartTicketListRaw)
    }

    //ボタンの詳細部分の表示の切り替え
    fun onExpandingButtonClick(item: SmartTicketViewItem.SubCell) {
        // Any value other than "up", including null, switches the cell to "up".
        val status = item.buttonStatus.value == "up"
        if (status) {
            item.buttonStatus.value = "down"
        } else {
            item.buttonStatus.value = "up"
        }
    }

    //キャンセル処理
    fun onCancelStamp() {
        // Unstamps every ticket whose cell currently shows as passed, looking up its
        // user_ticket_id by the cell id. An empty target list is still sent to the repository.
        val targets = mutableListOf<Int>()
        for (cell in mSmartTicketListRaw) {
            if (cell is SmartTicketViewItem.MainCell) {
                if (cell.passedFlg.value == true) {
                    targets.add(mUserTickets[cell.id].user_ticket_id)
                }
            }
        }
        changeConsumptionStatus(targets, passed = false, canConsume = false)
        updateTicketViews()
    }

    //手動スタンプ
    fun onManualStamp() {
        // Stamps every unblurred ticket, but skips a ticket that needs the vaccine check while its
        // displayed status is 0. For example, a second ticket with a stored status of 2 is
        // displayed as 0 and so is skipped.
        val targets = mutableListOf<Int>()
        for (mainCell in mSmartTicketListRaw) {
            if (mainCell is SmartTicketViewItem.MainCell) {
                if (mainCell.blurItem.noneBlurFlg.value == true) {
                    if (mainCell.vaccineFlg) {
                        if (!mainCell.vaccineFlg || (mainCell.vaccineStatus.value == 0)) {
                            continue
                        }
                    }
                    val ticket = mUserTickets[mainCell.id]
                    targets.add(ticket.user_ticket_id)
                }
            }
        }
        changeConsumptionStatus(targets, passed = true, canConsume = true)
        updateTicketViews()
    }

    //消費状態を変更する
    private fun changeConsumptionStatus(targets: List<Int>, passed: Boolean, canConsume: Boolean) {
        // Both stamping and cancelling pass the stamp master id of the loaded ticket type together
        // with the two flags.
        ticketCommonRepository.changeConsumptionStatus(
            targets, mTickets.mst_stamp_id,
            passed, canConsume
        )
    }

    //リターン
    fun onExecuteReturn() {
        // Only the first user ticket is returned, and !! throws if the repository gives null.
        val targets = listOf(mUserTickets[0].user_ticket_id)
        val returnValue = ticketCommonRepository.returnDistribution(targets)!!
        showExecuteReturnDialog(returnValue)
    }

    //MAPの表示
    fun onMapClick() {
        setValueForMapOpen(mCid)
    }


    //View処理

    //ボタンの背景の色を作成する
    fun setButtonBackground(): Drawable {
        // Uses the saved main_button_background preference, or the default project background code
        // when none is saved.
        val backgroundColor = setProjectButtonBackgroundColor(
            preferences.getString(
                "main_button_background",
                DefaultProjectColor.BACKGROUND.code
            )
        )
        return makeOriginalShape(100f, backgroundColor)
    }

    //ボタンの文字の色を作成する
    fun setButtonTextColor(): Int {
        // Uses the saved main_button_text preference, or the default project text code when none
        // is saved.
        return setProjectButtonTextColor(
            preferences.getString("main_button_text", DefaultProjectColor.TEXT.code)
        )
    }

    //フッター部分のボタンの表示部分を作成する
    fun setFooterVisibility(): FooterViewItem {
        // Creates a fresh footer item on each call, and later refreshes update only the most
        // recent one.
        mFooterItem = FooterViewItem()
        return mFooterItem
    }

    //戻るボタンを押した時の処理
    fun onBackInfoButtonClick() {
        // A tap while offline emits nothing.
        if (!isOnline()) return
        onBackInfoButton.value = Event("backInfoButton")
    }
    //ワクチンチェック部分
    //ワクチンチェックボタンを押した時の処理
    fun onVaccineButtonClick(item: SmartTicketViewItem.MainCell) {
        // Status 0 emits only within the stamp term. Status 1 emits only for an unstamped ticket
        // and remembers its cell for changeDisplayForVaccineStatus, and status 2 emits the green
        // display data instead. Any other value, or null, does nothing.
        when (item.vaccineStatus.value) {
            0 -> {
                if (withinStampTerm(mTickets)) {
                    onVaccineButton.value = Event(item.vaccineStatus.value!!)
                }
            }
            1 -> {
                if (item.passedFlg.value == false) {
                    onVaccineButton.value = Event(item.vaccineStatus.value!!)
                    mSelectedVaccine = item
                }
            }
            2 -> {
                //緑のワクチン表示
                val userId = getUserId()
                val inoculationDate = setLastInoculationDate(userId)
                val certificateImage = ticketCommonRepository.getVaccineCertificateImg(userId)
                onVaccineGreenButton.value = Event(listOf(certificateImage, inoculationDate))
            }
        }
    }

    //判定後のワクチンステータスを表示変更する
    fun changeDisplayForVaccineStatus() {
        // Needs mSelectedVaccine, which only a status 1 tap on an unstamped cell sets; otherwise
        // the lateinit access throws. The method resets the stored vaccine status to 0 and
        // refreshes.
        val ticketId = mUserTickets[mSelectedVaccine.id].user_ticket_id
        ticketCommonRepository.changeVaccineCheckStatus(ticketId, 0)
        updateTicketViews()
    }

    //ワクチンを打ってない時のダイアログの表示フラグをオンにする
    private fun setVaccinateDialogFlag() {
        // Only the cell with id 0 decides. The event fires when that cell needs a vaccine check,
        // shows status 0, and isBeforeConcertEndDate holds.
        var mainCell: SmartTicketViewItem.MainCell? = null
        for (cell in mSmartTicketListRaw) {
            if (cell is SmartTicketViewItem.MainCell && cell.id == 0) {
                mainCell = cell
                break
            }
        }
        if (mainCell != null && mainCell.vaccineFlg) {
            if ((mainCell.vaccineStatus.value == 0) && isBeforeConcertEndDate()) {
                onVaccinateNotRegister.value = Event("true")
            }
        }
    }

    /**
     * Posted by setVaccinateDialogFlag with the string "true".
     */
    private val onVaccinateNotRegister = MutableLiveData<Event<String>>()
    fun getOnVaccinateNotRegister(): MutableLiveData<Event<String>> {
        return onVaccinateNotRegister
    }
}
