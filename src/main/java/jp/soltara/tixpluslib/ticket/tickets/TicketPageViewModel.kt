/*
 * Builds and refreshes the screen state for the user tickets of one order, using the shared fields
 * of TicketPageBaseViewModel (mCid, mTickets, mUserTickets, ticketCommonRepository). generateList
 * must run first: it loads the concert, ticket and user-ticket rows for an order number, formats
 * the dates and face-picture messages, and creates one TicketPageViewItem and one FooterViewItem
 * for each user ticket, keyed by position. After consumption or vaccine-status changes,
 * updateTicketViews re-reads the user tickets and writes consumption, vaccine, blur and footer
 * state into those existing items in place. Button handlers publish one-shot Event values on
 * MutableLiveData for the UI to observe.
 */
package jp.soltara.tixpluslib.ticket.tickets

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import jp.soltara.tixpluslib.R
import jp.soltara.tixpluslib.api.dataclass.ApiCommonError
import jp.soltara.tixpluslib.api.dataclass.ApiLogoutError
import jp.soltara.tixpluslib.api.dataclass.ApiOtherStatus
import jp.soltara.tixpluslib.api.dataclass.ApiSuccess
import jp.soltara.tixpluslib.api.dataclass.DefaultProjectColor
import jp.soltara.tixpluslib.database.table.BlurStatus
import jp.soltara.tixpluslib.database.table.Tickets
import jp.soltara.tixpluslib.database.table.UserTickets
import jp.soltara.tixpluslib.helper.SoltaraHelper
import jp.soltara.tixpluslib.ticket.BaseViewModel
import jp.soltara.tixpluslib.ticket.BlurViewItem
import jp.soltara.tixpluslib.ticket.Event
import jp.soltara.tixpluslib.ticket.FooterViewItem
import jp.soltara.tixpluslib.ticket.TicketPageBaseViewModel

class TicketPageViewModel : TicketPageBaseViewModel(){

    /**
     * Set to true in generateList only when a face-picture header was found in preferences;
     * updateTicketViews reads it to choose which announcement to fire.
     */
    var isShowFacePicMessage = false
    /**
     * Recomputed by checkShowVaccinateDialog on every update that asks for announcements.
     */
    var isShowVaccinateDialog = false
    /**
     * Counts the items added by generateList and is reset to zero on each rebuild.
     */
    private var index = 0
    /**
     * Working list of the page items. Their fields are LiveData, so updateTicketViews changes them
     * in place without publishing a new list.
     */
    private var ticketsRaw: MutableList<TicketPageViewItem> = arrayListOf<TicketPageViewItem>()
    private val _tickets = MutableLiveData<List<TicketPageViewItem>>(emptyList())
    /**
     * distinctUntilChanged keeps an equal list from being emitted again.
     */
    val tickets: LiveData<List<TicketPageViewItem>> = _tickets.distinctUntilChanged()
    private val _openedEnterDisplayFlg = MutableLiveData(false)
    /**
     * Read only when computing the enter-redisplay blur; code here only ever sets it to true.
     */
    private val openedEnterDisplayFlg: LiveData<Boolean> = _openedEnterDisplayFlg
    val onFacePicMessage = MutableLiveData<Event<String>>()
    val onEnterRedisplayButton = MutableLiveData<Event<String>>()
    var onCancelButton = MutableLiveData<Event<String>>()
    val onVaccineButton = MutableLiveData<Event<Int>>()
    val onVaccineGreenButton = MutableLiveData<Event<List<String?>>>()
    val onVaccinateNotRegister = MutableLiveData<Event<String>>()
    /**
     * Footer state for each position, built in step with ticketsRaw; getFooterItem indexes it
     * directly, so positions must come from the list built by generateList.
     */
    private var mFooterItem: MutableList<FooterViewItem> = arrayListOf<FooterViewItem>()

    fun onMapClick() {
        setValueForMapOpen(mCid)
    }

    fun getFooterItem(position: Int): FooterViewItem {
        return mFooterItem[position]
    }

    /**
     * Turns a hex string without a leading '#' into a color int, for example "FF0000" becomes
     * "#FF0000", which is opaque red. An empty string falls back to the black resource, and
     * Color.parseColor throws IllegalArgumentException on text it cannot parse.
     */
    fun setColor(color: String): Int {
        if(color.isEmpty()){
            return getColorByResources(R.color.black_tix)
        }
        return Color.parseColor("#$color")
    }

    fun changeDisplayForVaccineStatus(position: Int){
        // Stores vaccine check status 0 for the ticket at this position, then refreshes every item
        // from the reloaded tickets.
        ticketCommonRepository.changeVaccineCheckStatus(mUserTickets[position].user_ticket_id, 0)
        updateTicketViews()
    }

    fun changeOpenedDisplayStatus(){
        _openedEnterDisplayFlg.value = true
    }

    /**
     * item.id holds the item's position in mUserTickets, which is also the index used for footers.
     */
    private fun updateTicketPageView(item: TicketPageViewItem, tickets: UserTickets){
        val position = item.id
        val userTicketId = tickets.user_ticket_id
        if(isConsumedTicket(tickets)) {
            item.consumedFlg.value = true
            // stamped_mst_id is asserted non-null for consumed tickets, so a consumed ticket
            // without a stamp id throws here.
            item.stampImg.value = setStampImgUrl(tickets.stamped_mst_id!!.toInt())
        } else {
            item.consumedFlg.value = false
            item.stampImg.value = ""
        }
        // ワクチンステータスの更新。2枚目以降のチケットでステータスが2の場合は0として表示する。
        val vaccineStatus = getVaccineStatus(userTicketId).let {
            // Only the first ticket can show status 2. For example, status 2 at position 1 is
            // shown as 0, while position 0 keeps 2.
            if(position > 0 && it == 2) 0 else it
        }
        item.vaccineStatus.value = vaccineStatus
    }

    private fun updateFooterVisibility(position: Int){
        val item = getFooterItem(position)
        val tickets = mUserTickets[position]
        // True when any ticket in the order qualifies, so every footer gets the same send flag,
        // whereas the return flag depends on this position's ticket alone.
        val sendButton = mUserTickets.any { setSendButton(it) }
        item.sendButtonFlg.value = sendButton
        item.returnButtonFlg.value = setReturnButton(tickets)
        item.returnCloakButtonFlg.value = false
        item.tradeButtonFlg.value = setTradeButton(mUserTickets)
        // A null, zero or negative privilege_id hides the privilege button.
        item.privilegeButtonFlg.value = mTickets.privilege_id?.let { it > 0 } ?: false
        item.consumeButtonFlg.value = isAuthEnableWithVaccine(mCid, tickets, mTickets)
        item.specialEventFlg.value = mTickets.tokutei_kogyo_flg == 1
    }

    /**
     * Chooses the icon, title, body and optional button text by matching blur_status against
     * BlurStatus ordinals, then writes them into the BlurViewItem. Any status without a branch,
     * NONE included, keeps a null icon and the empty-string resources, and noneBlurFlg is true
     * only for NONE.
     */
    override fun updateBlurVisibility(blurItem: BlurViewItem, userTicket: UserTickets){
        var markResId: Int? = null
        var titleStrId: Int = R.string.empty_string
        var textStrId: Int = R.string.empty_string
        // 本文の後ろに付ける補足文言
        var optionStrId: Int = R.string.empty_string
        var buttonStrId: Int?  = null
        var firstValue = 0
        var secondValue: String? = null
        var mirrorButtonFlg = false
        val status = userTicket.blur_status
        when(status) {
            BlurStatus.WAITING_SEND_BACK.ordinal -> {
                markResId = R.drawable.icon_return
                titleStrId = R.string.stamp_ticket_blur_title_trade_send_back
                textStrId = R.string.stamp_ticket_blur_text_trade_send_back
            }
            BlurStatus.TRADING.ordinal -> {
                markResId = R.drawable.trade_sending_mark
                titleStrId = R.string.stamp_ticket_blur_title_trading
                textStrId = R.string.stamp_ticket_blur_text_trading
                // The companion note and the action button apply only when the signed-in user
                // (SoltaraHelper.tid) owns the ticket.
                if(SoltaraHelper.tid == userTicket.owner_tguard_id) {
                    val blurFirstPosition = getBlurFirstPosition(status)
                    // Tickets other than the first blurred branch get a companion note in place of
                    // the button; firstValue is that branch plus one, so a first position of 0 is
                    // shown as 1.
                    if(userTicket.branch_no != blurFirstPosition) {
                        optionStrId = R.string.stamp_ticket_blur_text_option_companion
                        firstValue = blurFirstPosition + 1
                    } else {
                        buttonStrId = R.string.stamp_ticket_blur_button_trading
                    }
                }
            }
            BlurStatus.SHARING.ordinal -> {
                markResId = R.drawable.mirror_mark
                titleStrId = R.string.stamp_ticket_blur_title_sharing
                textStrId = R.string.stamp_ticket_blur_text_sharing
                if(SoltaraHelper.tid == userTicket.owner_tguard_id) buttonStrId = R.string.stamp_ticket_blur_button_sharing
            }
            BlurStatus.SHARED.ordinal -> {
                markResId = R.drawable.sent_mark
                titleStrId = R.string.stamp_ticket_blur_title_shared
                textStrId = R.string.stamp_ticket_blur_text_shared
            }
            BlurStatus.MIRROR_RECEIVED.ordinal -> {
                markResId = R.drawable.sent_mark
                titleStrId = R.string.stamp_ticket_blur_title_mirrored
                textStrId = R.string.stamp_ticket_blur_text_mirrored
            }
            BlurStatus.MIRROR.ordinal -> {
                markResId = R.drawable.mirror_mark
                titleStrId = R.string.stamp_ticket_blur_title_mirroring
                textStrId = R.string.stamp_ticket_blur_text_mirroring
                buttonStrId = R.string.contact_button_text
                mirrorButtonFlg = true
            }
            BlurStatus.DISTRIBUTION.ordinal -> {
                markResId = R.drawable.sending_mark
                titleStrId = R.string.stamp_ticket_blur_title_distributing
                textStrId = R.string.stamp_ticket_blur_text_distributing
                // A distribution where the whole companion set is canceled gets the companion
                // note; otherwise it gets the cancel button. In both cases the expiry date text
                // goes into expiredAt.
                if(isCancelDistributionAllCompanion(userTicket)){
                    optionStrId = R.string.stamp_ticket_blur_text_option_companion
                    firstValue = getBlurFirstPosition(status) + 1
                } else {
                    buttonStrId = R.string.stamp_ticket_blur_button_distributing
                }
                secondValue = getDateTimeString(
                    userTicket.distribution_expired_at_year,
                    userTicket.distribution_expired_at_month,
                    userTicket.distribution_expired_at_day,
                    userTicket.distribution_expired_at_hour,
                    userTicket.distribution_expired_at_minute
                )
            }
            BlurStatus.DISTRIBUTION_RECEIVED.ordinal -> {
                markResId = R.drawable.sent_mark
                titleStrId = R.string.stamp_ticket_blur_title_distributed
                textStrId = R.string.stamp_ticket_blur_text_distributed
            }
        }
        val resources = context.resources
        blurItem.apply{
            this.noneBlurFlg.value = status == BlurStatus.NONE.ordinal
            this.blurMarkResId.value = markResId
            this.blurTitle.value = resources.getString(titleStrId)
            // The option text, formatted with firstValue, is appended to the body text.
            this.blurMessage.value = resources.getString(textStrId) + resources.getString(optionStrId, firstValue)
            // Stays null when the status defines no button.
            this.blurButtonText.value = buttonStrId?.let{ resources.getString(it)} ?: null
            this.mirrorButtonFlg.value = mirrorButtonFlg
            this.expiredAt.value = secondValue
            // エンター再表示
            this.enterRedisplayBlurFlg.value = setEnterRedisplayBlur(openedEnterDisplayFlg.value,mCid,userTicket,mTickets)
        }
    }

    /**
     * Blurs only if the enter screen was already opened, the stamp term is current, the repository
     * allows display and the ticket is not consumed. For concerts that need a vaccine, it then
     * blurs only if branch_no is missing from canUnlock(order_no). For example, unlockable
     * branches [0, 1] blur branch 2 but not branch 1, and a null from canUnlock gives false.
     */
    private fun setEnterRedisplayBlur(openedEnterDisplayFlg: Boolean?, cid: Int, userTicket: UserTickets, tickets: Tickets): Boolean{
        var blurFlg = false
        if(openedEnterDisplayFlg == true && withinStampTerm(tickets)) {
            // エンター画面を既に表示済みの場合
            if(ticketCommonRepository.canDisplayTicket(userTicket.user_ticket_id)) {
                if(!isConsumedTicket(userTicket)) {
                    if(checkRequiredVaccineConcert(cid)) {
                        // ワクチンが必要な場合は、解除可能な枝番に含まれない場合にブラーを表示する。
                        blurFlg = canUnlock(userTicket.order_no)?.contains(userTicket.branch_no)?.not() ?: false
                    } else {
                        // ワクチン不要で、消化済みでない場合はブラーを表示する。
                        blurFlg = true
                    }
                }
            }
        }
        return blurFlg
    }

    fun setButtonTextColor(): Int{
        // Reads the button text color code from preferences, or uses the default project code when
        // none is stored.
        val textColor = preferences.getString("main_button_text", DefaultProjectColor.TEXT.code)
        return setProjectButtonTextColor(textColor)
    }

    fun setButtonBackground(): Drawable{
        // 背景色
        val backgroundColor = preferences.getString("main_button_background", DefaultProjectColor.BACKGROUND.code)
        // Passes the configured background color, or the default code, to makeOriginalShape with
        // 100.0f.
        return makeOriginalShape(100.0f, setProjectButtonBackgroundColor(backgroundColor))
    }

    /**
     * Used only for ticket_face_type 3. It copies the label fields and treats a visibility value
     * of exactly 1 as true.
     */
    private fun setFullScreenItem(): FullScreenViewItem{
        return FullScreenViewItem (
            fullTicketImage = mTickets.bg_picture_url,
            artistLabel = mTickets.label_artist,
            dateLabel = mTickets.label_concert_date,
            venueLabel = mTickets.label_venue,
            nameLabel = mTickets.label_name,
            seatLabel = mTickets.label_seat,
            labelColorTicket = mTickets.label_color_ticket,
            textColorNotice = mTickets.text_color_guidance,
            isUserNameVisible = mTickets.is_user_name_visible == 1,
            isConcertDateVisible = mTickets.is_concert_date_visible == 1
        )
    }

    /**
     * Reloads mUserTickets using the order number of the first current ticket, so generateList
     * must have filled it. Each existing item is then refreshed from the ticket at its own
     * position.
     */
    override fun updateTicketViews(needsAnnounce: Boolean){
        mUserTickets = mUserTicketsUpdate(mUserTickets[0].order_no)!!
        ticketsRaw.forEach{
            val position = it.id
            val tickets = mUserTickets[position]
            updateTicketPageView(it,tickets)
            updateBlurVisibility(it.blurItem,tickets)
            updateFooterVisibility(position)
        }
        // The face-picture message takes precedence, so at most one announcement fires, though
        // isShowVaccinateDialog is still recomputed.
        if(needsAnnounce){
            isShowVaccinateDialog = checkShowVaccinateDialog()
            when{
                isShowFacePicMessage -> onFacePicMessage.value = Event("true")
                isShowVaccinateDialog -> onVaccinateNotRegister.value = Event("true")
            }
        }
    }

    /**
     * Writes the consumption change for this single ticket with the ticket's stamp id. Declining
     * to consume marks the enter screen as opened, which can turn on enter-redisplay blurs in the
     * refresh that follows.
     */
    fun changeConsumptionStatus(position: Int, isConsumed: Boolean, isFoldable: Boolean){
        val userTicketId = mUserTickets[position].user_ticket_id
        val stampId = mTickets.mst_stamp_id
        // 消化
        ticketCommonRepository.changeConsumptionStatus(listOf(userTicketId), stampId, isConsumed, isFoldable)
        // 消化しない場合は入場画面を表示済みにする
        if(!isConsumed) changeOpenedDisplayStatus()
        updateTicketViews()
    }

    // ワクチン未登録ダイアログを表示するかどうかの判定
    private fun checkShowVaccinateDialog(): Boolean{
        // Only the item at position 0 decides; a missing item, or a concert that needs no vaccine,
        // gives false.
        val item = ticketsRaw.find{it.id == 0}
        return if(item == null || !item.vaccineFlg) false
        else {
            // 一番初めのItemのvaccineステータスのみで判断しているため、それ以外のステータスが0だとしても関係ない
            val vaccineStatus = item.vaccineStatus.value
            // True only when the status is still 0 and the concert end date has not passed.
            if(vaccineStatus == 0 && isBeforeConcertEndDate()) true else false
        }
    }

    /**
     * Acts on the item's current vaccine status: 0 fires only within the stamp term, 1 fires only
     * when consumedFlg is exactly false (null also blocks), and 2 sends the certificate image and
     * last inoculation date as a two-element list. Any other value or null is ignored.
     */
    fun onVaccineButtonClick(item: TicketPageViewItem){
        when(item.vaccineStatus.value){
            0 -> {
                // スタンプ期間内の場合のみボタン動作を起こす
                if(!withinStampTerm(mTickets)) return
                onVaccineButton.value = Event(item.vaccineStatus.value!!)
            }
            1 -> {
                // 消化済みでない場合のみボタン動作を起こす
                if(item.consumedFlg.value != false) return
                onVaccineButton.value = Event(item.vaccineStatus.value!!)
            }
            2 -> {
                // ワクチン証明書の画像と最終接種日を通知する
                val id = getUserId()
                val lastDate = setLastInoculationDate(id)
                val img = ticketCommonRepository.getVaccineCertificateImg(id)
                onVaccineGreenButton.value = Event(listOf(img, lastDate))
            }
            else -> return
        }
    }

    // 入場ボタン
    fun onEnterRedisplayButton(){
        // Sends a one-shot event so the UI can show the enter screen again.
        onEnterRedisplayButton.value = Event("enterRedisplay")
    }

    // 返却ボタン
    fun onExecuteReturn(position: Int) {
        val list = listOf(mUserTickets[position].user_ticket_id)
        // The result of returnDistribution is asserted non-null and handed to the confirmation
        // dialog.
        showExecuteReturnDialog(ticketCommonRepository.returnDistribution(list)!!)
    }

    /**
     * Rebuilds all state from scratch for one order. The cid is resolved first because the ticket
     * and common rows are looked up by cid, while the user tickets are looked up by order number;
     * a null from any asserted lookup throws.
     */
    fun generateList(orderNo: String) {
        ticketsRaw = arrayListOf<TicketPageViewItem>()
        mFooterItem = arrayListOf<FooterViewItem>()
        index = 0
        mCid = ticketCommonRepository.getCidByOrderNo(orderNo)
        mTickets = ticketCommonRepository.getSelectTicketsAll(mCid)!!
        mTicketData = mTickets
        mTicketInfo = mTicketInfoUpdate(orderNo)
        mUserTickets = mUserTicketsUpdate(orderNo)!!
        common = ticketCommonRepository.getCommonItemByCid(mCid)!!
        mConcertData = common
        deviceSizeFlg.value = setDeviceSizeFlg()
        // ワクチン接種が必要な公演かどうかの判定
        val checkRequiredFacePic = checkRequiredVaccineConcert(mCid)
        // オブジェクトに値を代入
        with(context){
            val opTime = getString(R.string.time_format, common.opTimeHour, common.opTimeMinute)
            val stTime = getString(R.string.time_format, common.stTimeHour, common.stTimeMinute)
            var concertTitle = common.concertName
            val noticeText = common.ticketNotice
            val endDateTmp = listOf(
                common.concertEndDateYear,
                common.concertEndDateMonth,
                common.concertEndDateDay,
                common.concertEndDateWeekOfDay
            )
            // 公演終了日付がすべて入っているかを確認
            var isEndData = true
            // Any null or empty part among year, month, day and weekday marks the end date as
            // absent.
            for(result in endDateTmp){
                if(result.isNullOrEmpty()) isEndData = false
            }

            var concertStartDate = ""
            var concertStartDayOfWeek = ""
            var concertStartYear = ""
            var concertEndDate = ""
            var concertEndDayOfWeek = ""
            var concertEndYear = ""

            // チケット券面タイプが3の場合
            if (mTickets.ticket_face_type == 3) {
                // Face type 3 puts the whole date into concertStartDate, either the start alone or
                // start, splitter and end, and leaves the split fields empty.
                concertStartDate = if(!isEndData) {
                    resources.getString(
                        R.string.date_dayOfWeek_format,
                        common.concertDateYear,
                        common.concertDateMonth,
                        common.concertDateDay,
                        setDayOfWeek(common.concertDateWeekOfDay)
                    )
                } else {
                    resources.getString(
                        R.string.date_dayOfWeek_format,
                        common.concertDateYear,
                        common.concertDateMonth,
                        common.concertDateDay,
                        setDayOfWeek(common.concertDateWeekOfDay)
                    ) +
                        resources.getString(R.string.date_splitter) +
                        resources.getString(
                            R.string.date_dayOfWeek_format,
                            common.concertEndDateYear,
                            common.concertEndDateMonth,
                            common.concertEndDateDay,
                            setDayOfWeek(common.concertEndDateWeekOfDay)
                        )
                }
            } else {
                // Other face types split the start date into month-day, weekday and year, and fill
                // the end fields only when all end parts exist.
                concertStartDate = getString(R.string.simple_month_day_format, common.concertDateMonth, common.concertDateDay)
                concertStartDayOfWeek = setDayOfWeek(common.concertDateWeekOfDay)
                concertStartYear = common.concertDateYear ?: ""
                if(isEndData) {
                    concertEndDate = getString(R.string.simple_month_day_format, common.concertEndDateMonth, common.concertEndDateDay)
                    concertEndDayOfWeek = setDayOfWeek(common.concertEndDateWeekOfDay)
                    concertEndYear = common.concertEndDateYear ?: ""
                }
            }

            mUserTickets.forEachIndexed{ position, userTicket ->
                val receivedBy = setName(userTicket)
                val seatName = userTicket.seat_name

                var itemTitle = concertTitle
                // The seat name is appended to the title only for face type 3 when
                // is_seat_in_title is 1.
                if(mTickets.ticket_face_type == 3 && mTickets.is_seat_in_title == 1) {
                    // 座席をタイトルに含める設定の場合、公演名へ座席名を足す
                    itemTitle += "\u3000$seatName"
                }
                // ここで表示するかどうかの判定を行う。
                val isShowFacePic = isShowFacePicture(userTicket)
                var alertMessage: String? = null
                var messageHeader: String? = null
                // The face-picture text depends on the kind of API result; when no face picture is
                // shown, both strings stay null and become empty on the item.
                if (isShowFacePic) {
                    val facePictureStatus = setFacePicture(userTicket)
                    val storagePref = context.getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
                    val faceMessageStr = storagePref.getString("emtg_key_face_pic_message",null)
                    when(facePictureStatus) {
                        is ApiSuccess -> {
                            val facePic = facePictureStatus.values
                            // Takes the first returned value, or null when values is null.
                            alertMessage = facePic?.get(0)
                        }
                        is ApiOtherStatus -> {
                            when {
                                // Statuses are matched by comparing them with localized resource
                                // strings; any other status leaves both texts null.
                                facePictureStatus.status == resources.getString(R.string.string_fellow_tix) -> {
                                    alertMessage = resources.getString(R.string.string_default_tix)
                                    messageHeader = resources.getString(R.string.fellow_on_face_pic_message)
                                }
                                facePictureStatus.status == resources.getString(R.string.string_default_tix) -> {
                                    alertMessage = facePictureStatus.status
                                    val list = faceMessageStr?.split(",")
                                    if(list != null && list.size > 2) {
                                        // Index 2 of the comma-split preference string is read
                                        // only when it exists; with fewer than three parts no
                                        // message is shown.
                                        messageHeader = list[2]
                                        isShowFacePicMessage = true
                                    }
                                }
                            }
                        }
                        is ApiLogoutError -> {
                            // A logout error shows its tag and also emits onLogout for the UI.
                            alertMessage = facePictureStatus.tag
                            onLogout.value = Event(facePictureStatus)
                        }
                        is ApiCommonError -> {
                            alertMessage = resources.getString(R.string.string_default_tix)
                        }
                    }
                }
                val blur = setBlurVisibility(position)
                val fullScreenItem = if (mTickets.ticket_face_type == 3) setFullScreenItem() else null
                val seatsInformation = setSeatsInformation(userTicket)
                val item = TicketPageViewItem(
                    id = position,
                    tourTitle = common.tourTitle ?: "",
                    isTourTitleVisible = mTickets.is_tour_name_visible == 1,
                    artist = common.artistName,
                    isArtistVisible = mTickets.is_artist_name_visible == 1,
                    ticketImg = mTickets.ticket_image_url,
                    ticketImgMarginColor = setThumbnailBackgroundColor(mTickets.ticket_image_margin_color),
                    year2 = concertEndYear,
                    year = concertStartYear,
                    day = concertStartDate,
                    dayOfWeek = concertStartDayOfWeek,
                    day2 = concertEndDate,
                    dayOfWeek2 = concertEndDayOfWeek,
                    openTimeLabel = mTickets.label_open,
                    openTime = opTime,
                    startTimeLabel = mTickets.label_start,
                    startTime = stTime,
                    venue = getSpanned(listOf(
                        BaseViewModel.SpannedSetting(itemTitle,1))),
                    name = receivedBy,
                    seatName = getSpanned(
                        listOf(BaseViewModel.SpannedSetting(seatName,1))),
                    seat = seatsInformation.seat,
                    gate = seatsInformation.gate,
                    guidance = "",
                    facePicFlg = isShowFacePic,
                    facePic = alertMessage ?: "",
                    facePicMessage = messageHeader ?: "",
                    vaccineFlg = checkRequiredFacePic,
                    ticketNotice = noticeText,
                    blurItem = blur,
                    fullScreenItem = fullScreenItem,
                    labelColorConcert = mTickets.label_color_concert,
                    textColorConcert = mTickets.text_color_concert,
                    textColorTicket = mTickets.text_color_ticket,
                    isSeatVisible = mTickets.is_seat_visible == 1,
                    isConcertTimeVisible = mTickets.is_concert_time_visible == 1,
                    deviceSizeFlg = setItemDeviceSizeFlg().deviceSizeFlg
                )
                ticketsRaw.add(item)
                // Publishes a fresh copy on every addition, so later additions to ticketsRaw do
                // not change a list that observers already hold.
                _tickets.value = java.util.ArrayList(ticketsRaw)
                mFooterItem.add(FooterViewItem())
                index++
            }
        }
    }

    // スタンプのタッチ状態を切り替える
    fun touchStamp(position: Int) {
        // Only a null list returns early; a position outside the published list throws.
        val item = _tickets.value?.get(position) ?: return
        // Toggles the flag: false becomes true, and true or null becomes false.
        item.touchStampFlg.value = item.touchStampFlg.value == false
    }
}
