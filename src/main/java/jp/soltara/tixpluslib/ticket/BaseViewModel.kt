/*
 * Shared base ViewModel for ticket screens: it turns ticket database rows and stored preferences
 * into display values (colors, seat text, names, stamp images, passcodes, dates, sizes) and turns
 * button taps into Event values posted on LiveData for observers. Most data lookups go through the
 * single ticketCommonRepository instance, and the user id, project code, host and logout flags
 * live in the same named SharedPreferences file. mTicketData and mConcertData are read by
 * setSeatsInformation and isBeforeConcertEndDate, so callers set them before those calls; when
 * they are null, those methods fall back to 0. Time checks against `now` use the moment this
 * object was built, while withinStampTerm reads the clock on each call. execLogout and
 * showExecuteReturnDialog decide what gets cleared or posted after an API result.
 */
package jp.soltara.tixpluslib.ticket

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Point
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.view.WindowManager
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.util.Date
import jp.soltara.tixpluslib.Application
import jp.soltara.tixpluslib.R
import jp.soltara.tixpluslib.api.dataclass.ApiCommonError
import jp.soltara.tixpluslib.api.dataclass.ApiLogoutError
import jp.soltara.tixpluslib.api.dataclass.ApiOtherStatus
import jp.soltara.tixpluslib.api.dataclass.ApiResult
import jp.soltara.tixpluslib.api.dataclass.ApiSuccess
import jp.soltara.tixpluslib.database.model.TicketPageDao
import jp.soltara.tixpluslib.database.model.UserTicketsDao
import jp.soltara.tixpluslib.database.table.FacePicLoadStatus
import jp.soltara.tixpluslib.database.table.StampCoordinate
import jp.soltara.tixpluslib.database.table.TicketInfo
import jp.soltara.tixpluslib.database.table.Tickets
import jp.soltara.tixpluslib.database.table.UserTicketSeats
import jp.soltara.tixpluslib.database.table.UserTickets
import jp.soltara.tixpluslib.ticket.repository.BaseRepository
import jp.soltara.tixpluslib.ticket.repository.TicketCommonRepository

/**
 * is360dpWidthOrOver, getRealDisplaySize and validateAspectRatio are open, so a subclass can
 * change how setDeviceSizeFlg and setItemDeviceSizeFlg classify the screen.
 */
open class BaseViewModel : ViewModel() {
    val ticketCommonRepository = TicketCommonRepository()

    /**
     * This context is used for every resource, preference and connectivity lookup in the class, so
     * no method here needs an Activity.
     */
    @SuppressLint("StaticFieldLeak")
    val context: Context = Application.appContext
    var mConcertData: TicketPageDao.ConcertTour? = null
    var mTicketData: Tickets? = null
    /**
     * The posted list always holds exactly two items, latitude first and longitude second, as
     * built in setValueForMapOpen.
     */
    var onMapIcon: MutableLiveData<Event<List<String>>> = MutableLiveData()
    var onSendButton: MutableLiveData<Event<String>> = MutableLiveData() // 転送ボタンタップ

    val onReturnButton: MutableLiveData<Event<String>> = MutableLiveData()
    val onDistributionReturned: MutableLiveData<Event<String>> = MutableLiveData()

    var onReturnCloakButton: MutableLiveData<Event<String>> = MutableLiveData()
    var onPrivilegeButton: MutableLiveData<Event<String>> = MutableLiveData()
    var onConsumeButton: MutableLiveData<Event<String>> = MutableLiveData() //　消し込むボタンタップ
    var onConcertDetailsButton: MutableLiveData<Event<String>> = MutableLiveData()
    /**
     * Both the mutable flag and its read-only LiveData are public; code that shows or hides the
     * button writes the underscore field, and the view observes the other one.
     */
    val _specialEventFlg = MutableLiveData(false) // 特典取得ボタン表示フラグ
    val specialEventFlg: LiveData<Boolean> = _specialEventFlg
    val _consumeButtonFlg = MutableLiveData(false) // 消し込む・決済ボタン表示フラグ
    val consumeButtonFlg: LiveData<Boolean> = _consumeButtonFlg
    val onError = MutableLiveData<Event<ApiCommonError>>()
    /**
     * This is the same LiveData object as Application.onLogout, so a value posted here reaches
     * every observer of that shared object, not only this ViewModel's screens.
     */
    val onLogout: MutableLiveData<Event<ApiResult>> = Application.onLogout
    var deviceSizeFlg: MutableLiveData<Int> = MutableLiveData()

    /**
     * Same file that getProjectCode, getHost, getUserId, clearSmsData and clearAllData reopen by
     * name, so their reads and writes share these keys.
     */
    val preferences: SharedPreferences = context.getSharedPreferences(
        "EmtgPreferences",
        Context.MODE_PRIVATE
    )
    /**
     * These strings are resolved once, when the ViewModel is built, so they keep the text of the
     * configuration in effect at that moment.
     */
    val agree = context.resources.getString(R.string.common_agree_tix)
    val error = context.resources.getString(R.string.common_error_tix)
    val failed = context.resources.getString(R.string.common_failed_tix)
    val logout = context.resources.getString(R.string.common_logout_tix)
    val loading = context.resources.getString(R.string.common_loading_tix)
    val registered = context.resources.getString(R.string.common_registered_tix)
    val reject = context.resources.getString(R.string.common_reject_tix)
    val success = context.resources.getString(R.string.common_success_tix)
    val unregistered = context.resources.getString(R.string.common_unregistered_tix)

    /**
     * Captured at construction, so seat display timing and the concert end check compare against
     * this fixed instant, not the current clock.
     */
    private val now: Date = Date(System.currentTimeMillis())

    /**
     * typeface takes Typeface style constants; null or any other value, NORMAL included, leaves
     * the text plain.
     */
    data class SpannedSetting(val str: String?, val typeface: Int?)
    /**
     * Each piece is escaped, wrapped in tags for its style, appended in list order, and the whole
     * string is parsed once; for example [("A", BOLD), ("B", null)] becomes "<b>A</b>B", a Spanned
     * with only A in bold.
     */
    fun getSpanned(settings: List<SpannedSetting>): Spanned {
        var string = ""
        settings.forEach {
            // Escaping comes before wrapping, so characters such as < or & in ticket data show up
            // as text and are not read as markup.
            val litStr = Html.escapeHtml(it.str)
            val x = when (it.typeface) {
                Typeface.BOLD -> "<b>$litStr</b>"
                Typeface.ITALIC -> "<i>$litStr</i>"
                Typeface.BOLD_ITALIC -> "<b><i>$litStr</i></b>"

                else -> litStr
            }
            string = string + x
        }
        return HtmlCompat.fromHtml(string, HtmlCompat.FROM_HTML_MODE_COMPACT)
    }

    /**
     * seat is the text to show and is never null; gate is null when the repository has no seat row
     * for the ticket.
     */
    data class SeatsInformation(val seat: String, val gate: String?)

    /**
     * Only the exact "<br>" form is replaced; variants such as "<br/>" stay as they are.
     */
    fun formatTextForNewLine(text: String): String {
        return text.replace("<br>", "\n")
    }

    fun getColorByResources(resId: Int): Int {
        // Resolves the color against the context theme, so theme-dependent color resources follow
        // that theme.
        return context.resources.getColor(resId, context.theme)
    }

    /**
     * dayOfWeek must be null or a numeric string on the 0 to 6 scale used by setDayOfWeek: "0"
     * gives the Sunday color, "6" the Saturday color, and null or "3" give defaultId.
     */
    fun getDayOfWeekTextColor(dayOfWeek: String?, defaultId: Int): Int {
        val day = dayOfWeek?.toInt()
        val colorId = when (day) {
            0 -> R.color.day_of_week_sunday
            6 -> R.color.day_of_week_saturday
            else -> {
                defaultId
            }
        }
        return getColorByResources(colorId)
    }

    /**
     * Uses the context passed in rather than the field, and returns raw pixels, not dp.
     */
    fun getDisplayWidth(context: Context): Int {
        return context.resources.displayMetrics.widthPixels
    }

    /**
     * A new BaseRepository is made on each call just for this check.
     */
    fun isOnline(): Boolean {
        return BaseRepository().isOnline(context)
    }

    // 会場MAPボタン押下時の値取得
    fun setValueForMapOpen(concertId: Int) {
        val mCoordinate = ticketCommonRepository.getMapCoordinate(concertId)!!
        // If either coordinate is missing, nothing is posted, so observers only get a pair that
        // has both values; the ?: "" below only satisfies the nullable types.
        if (mCoordinate.latitude.isNullOrEmpty() || mCoordinate.longitude.isNullOrEmpty()) {
            return
        }
        onMapIcon.value = Event(
            listOf(
                mCoordinate.latitude ?: "",
                mCoordinate.longitude ?: ""
            )
        )
    }

    /**
     * Three ways to enable sending: distribution allowed outright; distribution allowed for
     * consumed tickets and this one is consumed; or sharing allowed and the ticket is not
     * consumed. Example: CONSUMED_ONLY on an unconsumed ticket fails the second branch but still
     * returns true if sharing is TRUE. Statuses are compared by enum ordinal, so stored ints must
     * follow the enum declaration order.
     */
    fun setSendButton(userTicket: UserTickets): Boolean {
        val isConsumedTicket = isConsumedTicket(userTicket)
        return when {
            userTicket.can_distribute_status == UserTicketsDao.TicketCanSendStatus.TRUE.ordinal -> true
            userTicket.can_distribute_status == UserTicketsDao.TicketCanSendStatus.CONSUMED_ONLY.ordinal
                    && isConsumedTicket -> true
            userTicket.can_share_status == UserTicketsDao.TicketCanShareStatus.TRUE.ordinal
                    && !isConsumedTicket -> true

            else -> false
        }
    }

    /**
     * A ticket can be returned only while it is not consumed, even when can_return_flag allows it.
     */
    fun setReturnButton(userTicket: UserTickets): Boolean {
        return userTicket.can_return_flag == UserTicketsDao.TicketCanReturnStatus.TRUE.ordinal
                && !isConsumedTicket(userTicket)
    }

    fun onSendButton(tag: String) {
        // setValue must run on the main thread, so these tap handlers are meant to be called from
        // UI bindings.
        onSendButton.setValue(Event(tag))
    }

    fun onReturnButton() {
        onReturnButton.setValue(Event("returnButtonClick"))
    }

    fun onReturnCloakButton() {
        onReturnCloakButton.setValue(Event("returnCloakButtonClick"))
    }

    fun onPrivilegeButton() {
        // When offline the tap is dropped with no event and no error posted.
        if (!isOnline()) {
            return
        }
        onPrivilegeButton.setValue(Event("privilege"))
    }

    fun onConsumeButton() {
        onConsumeButton.setValue(Event("consumeButtonClick"))
    }

    fun onConcertDetailsButton() {
        onConcertDetailsButton.setValue(Event("concertDetailsButtonClick"))
    }

    /**
     * Width in dp is pixels divided by density; for example 1080 px at density 3.0 is 360 dp,
     * which returns true.
     */
    open fun is360dpWidthOrOver(context: Context): Boolean {
        val metrics = context.resources.displayMetrics
        val dpi = metrics.density // 画面密度を取得
        val width = metrics.widthPixels // 画面サイズを取得 (px単位)
        return width / dpi >= 360
    }

    open fun getRealDisplaySize(
        context: Context
    ): Point {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displaySize = Point()
        // On API 30 and above the size is the current window's bounds; below that it is the
        // default display's real size.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = windowManager.currentWindowMetrics
            displaySize.x = windowMetrics.bounds.width()
            displaySize.y = windowMetrics.bounds.height()
        } else {
            windowManager.defaultDisplay.getRealSize(displaySize)
        }
        return displaySize
    }

    /**
     * Height over width of the real display: 2400x1080 gives about 2.22 and returns 2, 2160x1080
     * gives 2.0 and returns 1, and 1920x1080 gives about 1.78 and returns 0. Landscape sizes give
     * a ratio under 1, so they return 0.
     */
    open fun validateAspectRatio(context: Context): Int {
        val size = getRealDisplaySize(context)
        val height = size.y
        val width = size.x
        val aspectRatio = (height.toFloat() / width).toDouble()
        if (aspectRatio >= 2.1) {
            return 2
        } else if (aspectRatio >= 2.0) {
            return 1
        } else {
            return 0
        }
    }

    /**
     * Screens narrower than 360 dp return 0 whatever their aspect ratio; only wider screens get 1
     * or 2.
     */
    fun setDeviceSizeFlg(): Int {
        if (is360dpWidthOrOver(context)) {
            return validateAspectRatio(context)
        }
        return 0
    }

    /**
     * Gives the same 0, 1 or 2 value as setDeviceSizeFlg, passed to the NavigationBarItem
     * constructor.
     */
    fun setItemDeviceSizeFlg(): NavigationBarItem {
        if (is360dpWidthOrOver(context)) {
            return NavigationBarItem(validateAspectRatio(context))
        }
        return NavigationBarItem(0)
    }

    /**
     * A null stamp id returns null without a repository call.
     */
    private fun getStampCoordinates(stampId: Int?): List<StampCoordinate>? {
        stampId?.let {
            return ticketCommonRepository.getSelectStampCoordinates(it)
        }
        return null
    }

    fun initStamp(tickets: Tickets): List<StampCoordinate>? {
        return getStampCoordinates(tickets.mst_stamp_id)
    }

    /**
     * A passcode stored on the ticket row wins; the repository is asked only when it is null or
     * empty. If the ticket has no stamp id, the result is null even when a passcode is stored.
     */
    fun getConsumedPasscode(tickets: Tickets): String? {
        val stampId = tickets.mst_stamp_id ?: return null
        val passcode = tickets.ticket_passcode
        if (passcode.isNullOrEmpty()) {
            return ticketCommonRepository.getPasscode(stampId)
        }
        return passcode
    }

    /**
     * Same rule as getConsumedPasscode but with the cancel passcode lookup, so a non-empty
     * ticket_passcode is returned by both methods.
     */
    fun getStampCancelPasscode(tickets: Tickets): String? {
        val stampId = tickets.mst_stamp_id ?: return null
        val passcode = tickets.ticket_passcode
        if (passcode.isNullOrEmpty()) {
            return ticketCommonRepository.getCancelPasscode(stampId)
        }
        return passcode
    }

    /**
     * Expects hex digits without '#', for example "FF0000" for red; empty, null or unparseable
     * input gives the default thumbnail color.
     */
    fun setThumbnailBackgroundColor(tierBackgroundColor: String?): Int {
        if (tierBackgroundColor.isNullOrEmpty()) return getColorByResources(R.color.thumbnail_background_default)
        return try {
            Color.parseColor("#$tierBackgroundColor")
        } catch (e: Exception) {
            getColorByResources(R.color.thumbnail_background_default)
        }
    }

    /**
     * Empty or null gives black_tix; any other value has '#' added in front and is parsed as a hex
     * color.
     */
    fun setProjectButtonBackgroundColor(color: String?): Int {
        if (color.isNullOrEmpty()) return getColorByResources(R.color.black_tix)
        return Color.parseColor("#$color")
    }

    fun setProjectButtonTextColor(color: String?): Int {
        if (color.isNullOrEmpty()) return getColorByResources(R.color.white_tix)
        return Color.parseColor("#$color")
    }

    /**
     * Name priority: first and second name joined by a space when both are present; otherwise
     * seat_user_name; otherwise the fellow label. If only one of first or second name is set, the
     * seat user name is used. The name is bold and the prefix that follows is plain.
     */
    fun setName(userTicket: UserTickets): Spanned {
        val namePrefix = context.resources.getString(R.string.name_prefix)
        val realName = when {
            (!userTicket.first_name.isNullOrEmpty() && !userTicket.second_name.isNullOrEmpty())
            -> "${userTicket.first_name} ${userTicket.second_name}"

            !userTicket.seat_user_name.isNullOrEmpty() -> userTicket.seat_user_name
            else -> context.resources.getString(R.string.name_fellow)
        }
        return getSpanned(
            listOf(SpannedSetting(realName, Typeface.BOLD), SpannedSetting(namePrefix, null))
        )
    }

    fun canDisplay(orderNo: String): List<Int> {
        return ticketCommonRepository.canDisplayTickets(orderNo)!!
    }

    // 消し込み可チケット取得
    fun canStamp(orderNo: String): List<Int> {
        return ticketCommonRepository.canStampTickets(orderNo)!!
    }

    /**
     * Unlike canDisplay and canStamp, a null result from the repository is passed through to the
     * caller.
     */
    fun canUnlock(orderNo: String): List<Int>? {
        return ticketCommonRepository.canUnlockTickets(orderNo)
    }

    // 座席情報の表示タイミング制御 座席番号 or ゲート情報を返す
    fun setSeatsInformation(
        userTicketData: UserTickets,
        isEnableDisplaySetting: Boolean = false
    ): SeatsInformation {
        // With mTicketData unset or no display time stored, the value is 0, which selects the
        // display-later message.
        val displayAtTime = mTicketData?.seat_display_at_milli ?: 0L
        val userSeat =
            ticketCommonRepository.getSelectAllUserTicketSeat(userTicketData.user_ticket_id)
        val gate = userSeat?.gate
        val defaultMessage = context.resources.getString(
            R.string.seat_info_display_later
        )
        // Checked in order: no display time, time not yet reached, display setting enabled, then
        // the stored seat parts. Every branch returns the gate, whatever the timing.
        return when {
            displayAtTime == 0L ->
                SeatsInformation(defaultMessage, gate)

            // Example: display time 1000 ms and now 500 ms gives the message filled with the
            // stored year, month and day fields.
            now.time < displayAtTime -> {
                SeatsInformation(
                    context.resources.getString(
                        R.string.seat_info_display_with_date,
                        mTicketData?.seat_display_at_year,
                        mTicketData?.seat_display_at_month,
                        mTicketData?.seat_display_at_day
                    ),
                    gate
                )
            }
            // With the setting enabled, seat_type_detail is shown instead of seat numbers, or the
            // default message when it is null.
            isEnableDisplaySetting -> {
                SeatsInformation(userTicketData.seat_type_detail ?: defaultMessage, gate)
            }
            else -> {
                // An empty joined string means no seat parts are stored, so the display-later
                // message is shown instead.
                val string = getUserTicketSeatsString(userSeat)
                return if (string.isNotEmpty()) {
                    SeatsInformation(string, gate)
                } else {
                    SeatsInformation(defaultMessage, gate)
                }
            }
        }
    }

    /**
     * Joins the non-empty parts floor, row and seat1 to seat4, in that order, with single spaces:
     * floor "1F", row null, seat1 "A" and seat2 "" give "1F A". A null seat row gives "".
     */
    fun getUserTicketSeatsString(userSeat: UserTicketSeats?): String {
        var seats = ""
        userSeat?.let {
            val seatsItems = listOf(
                it.floor, it.row, it.seat1, it.seat2, it.seat3, it.seat4
            )
            seatsItems.forEach { seatsStr ->
                if (seatsStr.isNullOrEmpty()) return@forEach
                val str = if (seats.isEmpty()) seatsStr else " $seatsStr"
                seats = seats + str
            }
        }
        return seats
    }

    /**
     * A ticket counts as stamped when the repository has any stamped id for tkid.
     */
    fun isStamped(tkid: Int): Boolean {
        return ticketCommonRepository.getStampedId(tkid) != null
    }

    /**
     * Consumed means stamped_mst_id is non-empty; setSendButton and setReturnButton rely on this.
     */
    fun isConsumedTicket(userTicket: UserTickets): Boolean {
        return !userTicket.stamped_mst_id.isNullOrEmpty()
    }

    fun isShowFacePicture(userTicket: UserTickets): Boolean {
        return userTicket.face_pic_load_type != FacePicLoadStatus.NONE.ordinal
    }

    /**
     * Only MYSELF asks the repository, using the stored user id, which is -1 when none is saved.
     * FELLOW and DEFAULT give fixed texts, NONE gives empty text, and any other value falls
     * through to the default text.
     */
    fun setFacePicture(userTicket: UserTickets): ApiResult {
        var result: ApiResult? = null
        when (userTicket.face_pic_load_type) {
            FacePicLoadStatus.NONE.ordinal -> result = ApiOtherStatus("")
            // 本人顔写真：本人の顔写真
            FacePicLoadStatus.MYSELF.ordinal -> result =
                ticketCommonRepository.checkFacePicture(getUserId(), userTicket.fpid)

            // 同行者顔写真：同行者の文言固定
            FacePicLoadStatus.FELLOW.ordinal -> result =
                ApiOtherStatus(context.resources.getString(R.string.string_fellow_tix))

            // デフォルト顔写真：デフォルトの顔写真文言固定
            FacePicLoadStatus.DEFAULT.ordinal -> result =
                ApiOtherStatus(context.resources.getString(R.string.string_default_tix))
        }
        return result ?: ApiOtherStatus(context.resources.getString(R.string.string_default_tix))
    }

    fun withinStampTerm(tickets: Tickets): Boolean {
        val currentTimeMillis = System.currentTimeMillis()
        // Both bounds are inclusive, and a 0 for either bound means no term is set, so the result
        // is false.
        return tickets.stamp_start_at_milli != 0L && tickets.stamp_end_at_milli != 0L
                && currentTimeMillis >= tickets.stamp_start_at_milli
                && currentTimeMillis <= tickets.stamp_end_at_milli
    }

    fun isAuthEnable(tkid: Int, tickets: Tickets): Boolean {
        return withinStampTerm(tickets)
                && ticketCommonRepository.canDisplayTicket(tkid)
    }

    /**
     * Returns false for every cid, so isAuthEnableWithVaccine gives the same result as
     * isAuthEnable.
     */
    fun checkRequiredVaccineConcert(cid: Int): Boolean {
        return false
    }

    // ワクチン接種未完了時の認証ボタン活性制御
    fun isAuthEnableWithVaccine(cid: Int, userTicket: UserTickets, tickets: Tickets): Boolean {
        if (!isAuthEnable(userTicket.user_ticket_id, tickets)) return false
        if (!checkRequiredVaccineConcert(cid)) return true
        // Here canUnlock's list is compared to branch_no: the ticket is enabled only when its
        // branch is absent. A null list makes the comparison null == false, which is false, so it
        // stays disabled.
        return canUnlock(userTicket.order_no)?.contains(userTicket.branch_no) == false
    }

    fun getVaccineStatus(tkid: Int): Int {
        // Returns -1 for any id.
        return -1
    }

    /**
     * The stamp is found by concert id and precede id; a missing stamp id or an empty URL both
     * give the default string.
     */
    fun setVaccineStampImgUrl(userTicket: UserTickets): String? {
        val stampId = ticketCommonRepository.getStampId(
            userTicket.mst_concert_id, userTicket.precede_id
        )
        var url = stampId?.let { ticketCommonRepository.getStampUrl(it) }
        if (url.isNullOrEmpty()) {
            url = context.resources.getString(R.string.string_default_tix)
        }
        return url
    }

    // ステッカーIDから画像URLを取得
    fun setStampImgUrl(stampId: Int?): String {
        // A null id returns the default string without a repository call; so does an empty URL.
        val id = stampId ?: return context.resources.getString(R.string.string_default_tix)
        val url = ticketCommonRepository.getStampUrl(id)
        if (url.isNullOrEmpty()) {
            return context.resources.getString(R.string.string_default_tix)
        }
        return url
    }

    /**
     * A rectangle with cornerRadius in pixels, filled with cardColor; a new drawable is built on
     * each call, so callers don't share its state.
     */
    fun makeOriginalShape(radius: Float, cardColor: Int): Drawable {
        val drawable = GradientDrawable()
        drawable.mutate()
        drawable.shape = GradientDrawable.RECTANGLE

        drawable.cornerRadius = radius
        drawable.setColor(cardColor)
        return drawable
    }

    // projectcodeを取得
    fun getProjectCode(): String {
        val sharedPreferences = context.getSharedPreferences(
            "EmtgPreferences",
            Context.MODE_PRIVATE
        )
        // With the key missing, the "" default is returned; clearAllData's null puts remove keys,
        // so they read back as "".
        return sharedPreferences.getString("emtg_project_code", "").toString()
    }

    fun getHost(): String {
        val sharedPreferences = context.getSharedPreferences(
            "EmtgPreferences",
            Context.MODE_PRIVATE
        )
        return sharedPreferences.getString("emtg_KEY_SDK_HOST", "").toString()
    }

    /**
     * A missing or empty user id gives -1, as after clearAllData; any other stored value is parsed
     * as an Int.
     */
    fun getUserId(): Int {
        val sharedPreferences = context.getSharedPreferences(
            "EmtgPreferences",
            Context.MODE_PRIVATE
        )
        return sharedPreferences.getString("emtg_key_user_id", "")
            .let { if (it?.isEmpty() != false) return -1 else it.toInt() }
    }

    fun isBeforeConcertEndDate(): Boolean {
        // With mConcertData null, the end date counts as 0, so the result is false.
        return this.now.time < (mConcertData?.concertEndDateMilli ?: 0L)
    }

    /**
     * Stores the text "false", not a boolean, and apply() writes it to disk in the background.
     */
    private fun clearSmsData() {
        // SharedPreferenceに保持しているSMS認証済みユーザ情報のクリア
        val sharedPreferences = context.getSharedPreferences(
            "EmtgPreferences",
            Context.MODE_PRIVATE
        )
        val editor = sharedPreferences.edit()
        editor.putString("smsFinish", "false")
        editor.apply()
    }

    private fun clearAllData() {
        // The database is cleared before the preferences; passing null to putString removes each
        // key, so later reads see their defaults.
        ticketCommonRepository.clearAllDataBase()
        // SharedPreferenceに保持しているユーザ情報のクリア
        val sharedPreferences = context.getSharedPreferences(
            "EmtgPreferences",
            Context.MODE_PRIVATE
        )
        val editor = sharedPreferences.edit()
        editor.putString("emtg_key_user_id", null)
        editor.putString("emtg_key_lang_code", null)
        editor.putString("emtg_login_session_id", null)
        editor.putString("emtg_key_terminal", null)
        editor.putString("emtg_oem_user_id", null)
        // The flags are stored as the strings "false" and "true", so readers must compare strings.
        editor.putString("smsFinish", "false")
        editor.putString("showTicketList", "false")
        editor.putString("EMTG_TicketCachedUrl", "")
        editor.putString("EMTG_MenuCachedUrl", "")
        editor.putString("KEY_check_enttime","true")

        editor.apply()
    }

    fun changeWarningMessageStatus(tickets: Tickets, isShowed: Boolean) {
        ticketCommonRepository.changeWarningMessageShowed(tickets.id, isShowed)
    }

    fun execLogout(eCode: Int?) {
        // A null code or a full-reset code clears everything; the SMS reset is checked only after
        // that, and any other code clears nothing.
        if ((eCode == null) || ticketCommonRepository.isAllResetLogout(eCode)) {
            clearAllData()
        } else if (ticketCommonRepository.isSmsResetLogout(eCode)) {
            clearSmsData()
        }
    }

    fun checkLogin(): ApiResult? {
        return ticketCommonRepository.loginCheck()
    }

    fun showExecuteReturnDialog(result: ApiResult) {
        // Logout goes to the shared onLogout, success to onDistributionReturned, and an
        // ApiCommonError is posted as it is; any other result type is posted as
        // ApiCommonError(null, null).
        when (result) {
            is ApiLogoutError -> {
                onLogout.value = Event(result)
                return
            }
            is ApiSuccess -> {
                onDistributionReturned.value = Event("returnDistributionSuccess")
                return
            }
            else -> {
                if (result !is ApiCommonError) {
                    onError.value = Event(ApiCommonError(null, null))
                    return
                }
                onError.value = Event(result)
            }
        }
    }

    fun getDateString(year: String?, month: String?, day: String?): String {
        // If any part is null or empty the result is ""; otherwise the parts go into the format
        // string as given, with no padding or parsing.
        return if (year.isNullOrEmpty() || month.isNullOrEmpty() || day.isNullOrEmpty()) "" else context.getString(
            R.string.date_format,
            year, month, day
        )
    }

    fun getDateTimeString(
        year: String?,
        month: String?,
        day: String?,
        hour: String?,
        min: String?
    ): String {
        return if (year.isNullOrEmpty() || month.isNullOrEmpty() || day.isNullOrEmpty() || hour.isNullOrEmpty() || min.isNullOrEmpty())
            ""
        else
            context.getString(R.string.date_time_format, year, month, day, hour, min)
    }

    fun setDayOfWeek(dateOfWeek: String?): String {
        // "0" to "6" map to Sunday through Saturday; null or any other number gives "".
        return when (dateOfWeek?.toInt()) {
            0 -> context.getString(R.string.label_day_of_week_sunday)
            1 -> context.getString(R.string.label_day_of_week_monday)
            2 -> context.getString(R.string.label_day_of_week_tuesday)
            3 -> context.getString(R.string.label_day_of_week_wednesday)
            4 -> context.getString(R.string.label_day_of_week_thersday)
            5 -> context.getString(R.string.label_day_of_week_friday)
            6 -> context.getString(R.string.label_day_of_week_saturday)
            else -> return ""
        }
    }

    fun setLastInoculationDate(mstUserId: Int?): String {
        val lastInoculationDate = ticketCommonRepository.getLastInoculationDate(mstUserId)!!
        // Expects a "year-month-day time" string: the text before the first space is split on "-"
        // and each part gets its label. An empty value leaves only the leading label.
        var date =
            if (lastInoculationDate.isEmpty()) "" else lastInoculationDate.split(" ")[0].split("-")
                .let {
                    it[0] +
                        context.resources.getString(R.string.label_year_tix) +
                        it[1] +
                        context.resources.getString(R.string.label_month_tix) +
                        it[2] +
                        context.resources.getString(R.string.label_day_tix)
                }
        return context.resources.getString(R.string.label_last_inoculation_date) + date
    }

    fun mTicketInfoUpdate(orderNo: String): TicketInfo {
        // These refresh helpers return fresh rows from the repository; callers store them, for
        // example in mTicketData.
        return ticketCommonRepository.getSelectTicketInfo(orderNo)!!
    }

    fun mTicketsUpdate(cid: Int): Tickets {
        val mTicket = ticketCommonRepository.getSelectTicketsAll(cid)!!
        return mTicket
    }

    fun mUserTicketsUpdate(orderNo: String): List<UserTickets>? {
        val mUserTicketList = ticketCommonRepository.getSelectUserTicketsAll(orderNo)
        return mUserTicketList
    }

    /**
     * Scales a 718-wide reference card to a height of 303. Example: 1080 px at density 3 is 360
     * dp, minus 36 dp of margin gives 324 dp, which is 972 px; the ratio 972 / 718 is about 1.354,
     * so the height is about 410.1 and is returned as 410.
     */
    fun setTicketListCellHeight(): Int {
        val dm = context.resources.displayMetrics
        val dpi = dm.density // 画面密度を取得
        //画面の幅
        val width = dm.widthPixels / dpi
        //実際のカードの幅
        val miniWidth = width - 18 * 2
        val gapMiniWidth = miniWidth * dpi
        //何％カードが縮小されたかを比率にする
        val ratio = gapMiniWidth / 718
        val sampleTickeHeight = 303 * ratio
        return sampleTickeHeight.toInt()
    }
}
