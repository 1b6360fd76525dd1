/*
 * Joins local ticket data with ticket API calls: reads about concerts, tickets, stamps, seats and
 * vaccines, stamp consumption, cancelling and returning tickets, the mirror passcode, the face
 * picture check and the login check. Each public method is synchronous: it wraps a private suspend
 * helper in runBlocking, and that helper, or a small class or top-level function below, does the
 * DAO or API work on the IO or Default dispatcher. Many results come back through Kotlin Ref
 * holders. All paths share the DAO and API instances created with the repository, the base class's
 * userId, uuid, languageCode and context, and the "EmtgPreferences" preferences. Stamp operations
 * the server did not take are kept in the consumption ticket table.
 */
package jp.soltara.tixpluslib.ticket.repository

import android.content.Context
import jp.soltara.tixpluslib.Application
import jp.soltara.tixpluslib.DistributedTicket
import jp.soltara.tixpluslib.R
import jp.soltara.tixpluslib.SharedTicket
import jp.soltara.tixpluslib.api.dataclass.ApiResult
import jp.soltara.tixpluslib.api.dataclass.ApiSuccess
import jp.soltara.tixpluslib.api.dataclass.CancelDistributionError
import jp.soltara.tixpluslib.api.dataclass.CancelDistributionSuccess
import jp.soltara.tixpluslib.api.dataclass.CancelShareError
import jp.soltara.tixpluslib.api.dataclass.CancelShareSuccess
import jp.soltara.tixpluslib.api.dataclass.CancelTradeError
import jp.soltara.tixpluslib.api.dataclass.CancelTradeSuccess
import jp.soltara.tixpluslib.api.dataclass.CheckFacePicSuccessJsonList
import jp.soltara.tixpluslib.api.dataclass.LoadFacePictureError
import jp.soltara.tixpluslib.api.dataclass.LoadFacePictureSuccess
import jp.soltara.tixpluslib.api.dataclass.StampTicketError
import jp.soltara.tixpluslib.api.dataclass.StampTicketResponse
import jp.soltara.tixpluslib.api.service.CancelDistributionApi
import jp.soltara.tixpluslib.api.service.CancelShareApi
import jp.soltara.tixpluslib.api.service.CancelTradeApi
import jp.soltara.tixpluslib.api.service.CheckFacePictureApi
import jp.soltara.tixpluslib.api.service.LoadFacePictureApi
import jp.soltara.tixpluslib.api.service.LoginCheckApi
import jp.soltara.tixpluslib.api.service.MirrorCheckPasscodeApi
import jp.soltara.tixpluslib.api.service.ReturnDistributionApi
import jp.soltara.tixpluslib.api.service.StampTicketApi
import jp.soltara.tixpluslib.database.model.ConcertsDao
import jp.soltara.tixpluslib.database.model.ConsumptionTicketDao
import jp.soltara.tixpluslib.database.model.FacePictureDao
import jp.soltara.tixpluslib.database.model.StampCoordinateDao
import jp.soltara.tixpluslib.database.model.StampsDao
import jp.soltara.tixpluslib.database.model.TicketInfoDao
import jp.soltara.tixpluslib.database.model.TicketPageDao
import jp.soltara.tixpluslib.database.model.TicketsDao
import jp.soltara.tixpluslib.database.model.UserTicketSeatsDao
import jp.soltara.tixpluslib.database.model.UserTicketsDao
import jp.soltara.tixpluslib.database.model.UsersDao
import jp.soltara.tixpluslib.database.model.VaccineCertificateDao
import jp.soltara.tixpluslib.database.table.FacePicture
import jp.soltara.tixpluslib.database.table.StampCoordinate
import jp.soltara.tixpluslib.database.table.TicketInfo
import jp.soltara.tixpluslib.database.table.Tickets
import jp.soltara.tixpluslib.database.table.UserTicketSeats
import jp.soltara.tixpluslib.database.table.UserTickets
import jp.soltara.tixpluslib.ticket.Event
import java.text.SimpleDateFormat
import java.util.Calendar
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import jp.soltara.tixpluslib.api.dataclass.CheckFacePictureError
import jp.soltara.tixpluslib.api.dataclass.CheckFacePictureSuccess
import jp.soltara.tixpluslib.api.dataclass.LoginCheckError
import jp.soltara.tixpluslib.api.dataclass.LoginCheckSuccess
import jp.soltara.tixpluslib.api.dataclass.MirrorCheckPasscodeError
import jp.soltara.tixpluslib.api.dataclass.MirrorCheckPasscodeSuccess
import jp.soltara.tixpluslib.api.dataclass.ReturnDistributionError
import jp.soltara.tixpluslib.api.dataclass.ReturnDistributionSuccess
import jp.soltara.tixpluslib.database.table.BlurStatus
import jp.soltara.tixpluslib.database.table.ConsumptionTicket
import jp.soltara.tixpluslib.database.table.VaccineCertificate
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * 公式アプリケーション用リポジトリクラス
 */
class TicketCommonRepository : BaseRepository() {

    /**
     * コンサートDBアクセス
     */
    internal val concertsDao = Application.database.concertsDao()

    /**
     * 消費チケットDBアクセス
     */
    internal val consumptionTicketDao = Application.database.consumptionTicketDao()

    /**
     * 顔写真DBアクセス
     */
    internal val facePictureDao = Application.database.facePictureDao()

    /**
     * スタンプDBアクセス
     */
    internal val stampsDao = Application.database.stampsDao()

    /**
     * スタンプ座標DBアクセス
     */
    internal val stampCoordinateDao = Application.database.stampCoordinateDao()

    /**
     * チケットDBアクセス
     */
    internal val ticketsDao = Application.database.ticketsDao()

    /**
     * チケットインフォDBアクセス
     */
    internal val ticketInfoDao = Application.database.ticketInfoDao()

    /**
     * ユーザーDBアクセス
     */
    internal val usersDao = Application.database.usersDao()

    /**
     * ユーザーチケットDBアクセス
     */
    internal val userTicketsDao = Application.database.userTicketsDao()

    /**
     * ユーザーチケットシートDBアクセス
     */
    internal val userTicketSeatsDao = Application.database.userTicketSeatsDao()

    /**
     * ワクチン証明書DBアクセス
     */
    internal val vaccineCertificateDao = Application.database.vaccineCertificateDao()

    /**
     * チケットページDBアクセス
     */
    internal val ticketPage = Application.database.ticketPageDao()

    /**
     * スタンプAPIアクセス
     */
    internal val stampTicket: StampTicketApi = StampTicketApi()

    /**
     * ミラーチェックパスコードAPIアクセス
     */
    internal val mirrorCheckPasscode = MirrorCheckPasscodeApi()

    /**
     * チケット譲渡取消APIアクセス
     */
    internal val cancelDistribution = CancelDistributionApi()

    /**
     * チケット共有取消APIアクセス
     */
    internal val cancelShare = CancelShareApi()

    /**
     * チケット交換取消APIアクセス
     */
    internal val cancelTrade = CancelTradeApi()

    /**
     * チケット返還APIアクセス
     */
    internal val returnDistribution = ReturnDistributionApi()

    /**
     * 同一人物チェックAPIアクセス
     */
    internal val checkFacePicture = CheckFacePictureApi()

    /**
     * 同一人物顔写真取得APIアクセス
     */
    internal val loadFacepicture = LoadFacePictureApi()

    /**
     * ログインチェックAPIアクセス
     */
    internal val loginCheck = LoginCheckApi()

    /**
     * コンサートDBアクセス
     */
    fun getConcertsDao(): ConcertsDao {
        // The getters below return the same DAO and API instances that were created once with this
        // repository. Callers therefore share them with the helper classes and top-level functions
        // later in this file.
        return concertsDao
    }

    /**
     * 消費チケットDBアクセス
     */
    fun getConsumptionTicketDao(): ConsumptionTicketDao {
        return consumptionTicketDao
    }

    /**
     * 顔写真DBアクセス
     */
    fun getFacePictureDao(): FacePictureDao {
        return facePictureDao
    }

    /**
     * スタンプDBアクセス
     */
    fun getStampsDao(): StampsDao {
        return stampsDao
    }

    /**
     * スタンプ座標DBアクセス
     */
    fun getStampCoordinateDao(): StampCoordinateDao {
        return stampCoordinateDao
    }

    /**
     * チケットDBアクセス
     */
    fun getTicketsDao(): TicketsDao {
        return ticketsDao
    }

    /**
     * チケットインフォDBアクセス
     */
    fun getTicketInfoDao(): TicketInfoDao {
        return ticketInfoDao
    }

    /**
     * ユーザーDBアクセス
     */
    fun getUsersDao(): UsersDao {
        return usersDao
    }

    /**
     * ユーザーチケットDBアクセス
     */
    fun getUserTicketsDao(): UserTicketsDao {
        return userTicketsDao
    }

    /**
     * ユーザーチケットシートDBアクセス
     */
    fun getUserTicketSeatsDao(): UserTicketSeatsDao {
        return userTicketSeatsDao
    }

    /**
     * ワクチン証明書DBアクセス
     */
    fun getVaccineCertificateDao(): VaccineCertificateDao {
        return vaccineCertificateDao
    }

    /**
     * チケットページDBアクセス
     */
    fun getTicketPage(): TicketPageDao {
        return ticketPage
    }

    /**
     * スタンプAPIアクセス
     */
    fun getStampTicket(): StampTicketApi {
        return stampTicket
    }

    /**
     * ミラーチェックパスコードAPIアクセス
     */
    fun getMirrorCheckPasscode(): MirrorCheckPasscodeApi {
        return mirrorCheckPasscode
    }

    /**
     * 顔写真データを取得する
     */
    internal suspend fun getSeverFacePictureData(
            userId: Int,
            uuid: String,
            lkey: String?,
            fpid: Int?
    ): ApiResult {

        // 「SOLTARA」から通信を行う
        val apiResponse = loadFacepicture.getLoadFacePictureResponse(
            userId,
            uuid,
            lkey ?: "",
            fpid
        )
        // LoadFacePictureSuccess stores the image locally before returning it.
        // LoadFacePictureError becomes an error result built from its code, title, message and
        // transfer URL. A null response gives the common error result.
        return when (apiResponse) {
            is LoadFacePictureSuccess -> {
                // imgStr may be null. The record is still written with a null image, and the
                // success result then carries a null list instead of a one-item list.
                val serverFacePictureImage = apiResponse.response?.imgStr

                // サーバーから取得した顔写真データをDBに保存する
                getFacePictureDao().insertOrUpdateFacePicture(FacePicture(0, userId, fpid, serverFacePictureImage, 0))

                ApiSuccess(serverFacePictureImage?.let { listOf(it) })
            }
            is LoadFacePictureError -> {
                getErrorCodeResult(
                    apiResponse.response?.err_code,
                    apiResponse.response?.msg_text?.title,
                    apiResponse.response?.msg_text?.message,
                    apiResponse.response?.transfer_url
                )
            }
            null -> {
                getCommonErrorEmptyMessageList()
            }
        }
    }

    /**
     * 取消譲渡チケット
     */
    internal suspend fun cancelDistribution(
            userId: Int,
            uuid: String,
            langCode: String,
            tkids: List<Int>): ApiResult? {
        // tkidsをStringに変換
        val tkidList = arrayListOf<String>()
        // Each ticket ID is sent as its decimal string, so [3, 17] becomes ["3", "17"]. An empty
        // list sends an empty list.
        tkids.forEach {
            tkidList.add(it.toString())
        }

        val response = cancelDistribution.getCancelDistributionResponse(userId, uuid, langCode, tkidList)
        // Success is reported as the single string "true". Any other response type, including
        // null, reaches the empty else branch and the method returns null, which
        // cancelSendCoroutine replaces with the caller's preset error result.
        when (response) {
            is CancelDistributionSuccess -> {
                return ApiSuccess(listOf("true"))
            }
            is CancelDistributionError -> {

                return getErrorCodeResult(response.response);
            }
            else -> {}
        }
        return null
    }

    /**
     * 取消共有チケット
     */
    internal suspend fun cancelShare(
            userId: Int,
            uuid: String,
            langCode: String,
            tkids: List<Int>
    ): ApiResult? {
        // tkidsをStringに変換
        val tkidList = arrayListOf<String>()
        // Each ticket ID is converted to its decimal string in the same way as for distribution
        // cancel.
        tkids.forEach {
            tkidList.add(it.toString())
        }

        val response = cancelShare.getCancelShareResponse(userId, uuid, langCode, tkidList)
        // Success gives a one-item "true" list and CancelShareError gives an error result. Other
        // response types fall through to null.
        when(response) {
            is CancelShareSuccess -> {
                return ApiSuccess(listOf<String>("true"))
            }
            is CancelShareError -> {

                return getErrorCodeResult(response.response);
            }
            else -> {}
        }
        return null
    }

    /**
     * 取消交換チケット
     */
    internal suspend fun cancelTrade(
            userId: Int,
            uuid: String,
            langCode: String,
            artistId: String?,
            tourId: Int?,
            ownerTguardId: String,
            cid: Int?,
            precedeId: String?,
            orderNo: String
    ): ApiResult? {
        // The trade cancel call takes the scalar values as given and no ticket ID list, so nothing
        // is converted here.
        val response = cancelTrade.getCancelTradeResponse(userId, uuid, langCode, artistId, tourId, ownerTguardId, cid, precedeId, orderNo)
        // As with the other cancel calls, success gives "true", an error gives an error result,
        // and any other response returns null.
        when(response) {
            is CancelTradeSuccess -> {
                return ApiSuccess(listOf("true"))
            }
            is CancelTradeError -> {

                return getErrorCodeResult(response.response);
            }
            else -> {}
        }
        return null
    }

    /**
     * 同一人物チェックAPI APIエラーを通知
     *
     * @param response APIレスポンス
     */
    internal fun checkFacePictureError(response: CheckFacePicSuccessJsonList?) {
        // Each of the five fields becomes an empty string when it, or the whole response, is null.
        // A null response is therefore stored as four commas and nothing else.
        val message = java.lang.String.join(
            ",",
            listOf(
                if (response?.code == null) "" else response.code,
                if (response?.message == null) "" else response.message,
                if (response?.messageOnPic == null) "" else response.messageOnPic,
                if (response?.positive == null) "" else response.positive,
                if (response?.negative == null) "" else response.negative
            )
        )

        // The joined text replaces any earlier value under the same key. apply updates the
        // in-memory preferences at once and writes to disk asynchronously.
        val preferences = context.getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
        val editor = preferences.edit()
        editor.putString("emtg_key_face_pic_message", message)
        editor.apply()
    }

    /**
     * スタンプAPI実行
     *
     * @param tkids チケットID
     * @param stampId スタンプID
     * @param operation 処理種別
     * @param executedAt スタンプ（タップ・取り消し）日時
     */
    private fun sendStampTicket(tkids: List<Int>, stampId: Int?, operation: StampTicketApi.StampOperation, executedAt: String?) {
        // Session values are read once from the base class. A missing uuid or language code is
        // sent as an empty string.
        val userId = this.userId
        val uuid = this.uuid ?: ""
        val langCode = this.languageCode ?: ""
        // The IDs go to the stamp API as one comma-separated string, so [3, 17] becomes "3,17".
        val tkidList = tkids.joinToString(",")

        // When offline or without a user ID, no request is made. The operation goes straight to
        // the local consumption table at the end of the method.
        if (this.isOnline(context) && userId != null) {
            val stampTicket = getStampTicket()
            try {
                // The request is asynchronous: this method returns once the call is queued. The
                // callback decides later whether the operation must be kept locally for another
                // attempt.
                stampTicket.getStampTicketResponse(userId, uuid, langCode, tkidList, stampId, operation, executedAt, object : Callback<StampTicketResponse> {
                    override fun onResponse(call: Call<StampTicketResponse>, response: Response<StampTicketResponse>) {
                        val responseBody = response.body()

                        // A StampTicketSuccess body counts as success, and nothing is saved
                        // locally; an HTTP error answer is kept like a failed call.
                        if (!response.isSuccessful) {
                            this@TicketCommonRepository.saveConsumptionTicket(tkids, stampId, operation, executedAt, null)
                        } else if (responseBody is StampTicketError) {
                            val errorCode = responseBody.response?.err_code

                            // A logout error code posts a logout event that carries the error
                            // result. It skips the local save, so the operation is not kept for a
                            // user who is being logged out.
                            if (this@TicketCommonRepository.isLogout(errorCode)) {
                                Application.onLogout.setValue(Event(getErrorCodeResult(responseBody.response)))

                            } else {
                                this@TicketCommonRepository.saveConsumptionTicket(tkids, stampId, operation, executedAt, null)
                            }
                        }
                    }

                    override fun onFailure(call: Call<StampTicketResponse>, t: Throwable) {
                        // サーバーで処理に失敗したらDBに保存しておく
                        this@TicketCommonRepository.saveConsumptionTicket(tkids, stampId, operation, executedAt, null)
                    }
                })
                // Returning here skips the local save below, because every callback path that
                // needs a save already performs it.
                return
            } catch (e: Exception) {
                // If queuing the call throws, control leaves the catch and reaches the local save,
                // so the operation is still recorded.
                e.stackTrace
            }

        }

        this.saveConsumptionTicket(tkids, stampId, operation, executedAt, null)
    }

    /**
     * 指定したチケットを表示してコンサートに入場できるかをチェックする
     * @param tkid チケットId
     * @return チケットが表示可能かどうか
     */
    fun canDisplayTicket(tkid: Int): Boolean {
        // Stays false when no user ID is set. Otherwise it returns the DAO's answer, and the
        // caller blocks until the lookup on the IO dispatcher finishes.
        var result = false
        val userId = this.userId
        if (userId != null) {
            runBlocking { result = canDisplayTicketCoroutine(this@TicketCommonRepository, tkid) }
        }
        return result
    }

    /**
     * 指定した注文のチケットを全て表示してコンサートに入場できるかをチェックする
     * @param orderNo 注文ID
     */
    fun canDisplayTickets(orderNo: String): List<Int>? {
        // Null means no user ID is set. A logged-in call gets the DAO's list of ticket IDs, which
        // may be empty.
        var result: List<Int>? = null
        val userId = this.userId
        if (userId != null) {
            runBlocking { result = canDisplayTicketsCoroutine(this@TicketCommonRepository, orderNo) }
        }
        return result
    }

    /**
     * 指定した注文のチケットを全てスタンプできるかをチェックする
     * @param orderNo 注文ID
     */
    fun canStampTickets(orderNo: String): List<Int>? {
        // Same pattern as canDisplayTickets, using the stamp check query of the user tickets DAO.
        var result: List<Int>? = null
        val userId = this.userId
        if (userId != null) {
            runBlocking { result = canStampTicketsCoroutine(this@TicketCommonRepository, orderNo) }
        }
        return result
    }

    /**
     * 指定した注文のチケットを全て解錠できるかをチェックする
     * @param orderNo 注文ID
     */
    fun canUnlockTickets(orderNo: String): List<Int>? {
        // Same pattern as canDisplayTickets, using the unlock check query of the user tickets DAO.
        var result: List<Int>? = null
        val userId = this.userId
        if (userId != null) {
            runBlocking { result = canUnlockTicketsCoroutine(this@TicketCommonRepository, orderNo) }
        }
        return result
    }

    /**
     * 取消処理を行う
     *
     * @param eventTag  イベント種別
     * @param tkids     チケットIDの配列
     * @param artistId  アーティストID
     * @param tourId    ツアーID
     * @param tguardId  tguardId
     * @param cid       コンサートID
     * @param precedeId 先行ID
     * @param orderNo   注文ID
     */
    fun cancelSend(eventTag: Int, tkids: List<Int>, artistId: String?, tourId: Int?, tguardId: String, cid: Int?, precedeId: String?, orderNo: String): ApiResult? {
        // 通信失敗時の戻り値を設定
        var result: ApiResult? = getCommonErrorEmptyMessageList()
        // A missing uuid or language code is sent as an empty string, as in the other API methods
        // of this class.
        val userId = this.userId
        val uuid = this.uuid ?: ""
        val langCode = this.languageCode ?: ""

        // When offline or without a user ID, the preset common error result is returned and no
        // request is made.
        if (this.isOnline(context) && userId != null) {
            try {
                runBlocking {
                    // cancelSendCoroutine picks the API from eventTag and falls back to the preset
                    // result when that path returns null. Unknown tags and unexpected response
                    // types both yield the common error result.
                    result = cancelSendCoroutine(eventTag, this@TicketCommonRepository, userId, uuid, langCode, artistId, tourId, tguardId, cid, precedeId, orderNo, tkids, result)
                }
            } catch (e: Exception) {
                // An exception leaves result at the preset common error result.
                e.stackTrace
            }

        }

        return result
    }

    /**
     * 消費ステータス変更に伴いローカルDBのデータを更新する処理
     */
    fun changeConsumptionStatus(tkids: List<Int>, stampId: Int?, isConsumed: Boolean, isManual: Boolean) {
        // The execution time is formatted with a fixed US locale as year-month-day
        // hour:minute:second, so the digits and separators do not depend on the device language.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US);
        val date = simpleDateFormat.format(System.currentTimeMillis());

        // Consumption needs a stamp ID. With isConsumed true and stampId null, nothing is written
        // locally and nothing is sent.
        if (isConsumed) {
            if (stampId != null) {
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = System.currentTimeMillis()
                val vYear = calendar[Calendar.YEAR].toString()
                // Calendar months are zero-based, hence the +1. Month and day are zero-padded to
                // two digits while hour and minute are not, so month 3 at 9:05 gives "03", "9" and
                // "5".
                val vMonth = String.format("%02d", calendar[Calendar.MONTH] + 1)
                val vDay = String.format("%02d", calendar[Calendar.DAY_OF_MONTH])
                val vHour = calendar[Calendar.HOUR_OF_DAY].toString()
                val vMin = calendar[Calendar.MINUTE].toString()
                // vMilli is the same instant in epoch milliseconds and is stored as the consumed
                // date alongside the split parts.
                val vMilli = calendar.timeInMillis
                //データベース更新
                updateConsumptionStatusByConsumedList(tkids, stampId, vYear, vMonth, vDay, vHour, vMin, vMilli)
                // The local DB is updated before the server is told. isManual picks the PASSCODE
                // operation and otherwise DEVICE; a send that cannot complete is kept in the
                // consumption table by sendStampTicket.
                sendStampTicket(tkids, stampId, if (isManual) StampTicketApi.StampOperation.PASSCODE else StampTicketApi.StampOperation.DEVICE, date);
            }
        } else {
            // Cancellation clears the consumption status locally first, then sends a CANCEL
            // operation with no stamp ID and no execution time.
            updateConsumptionStatusByCancelList(tkids)
            sendStampTicket(tkids, null, StampTicketApi.StampOperation.CANCEL, null);
        }
    }

    /**
     * ミラーの状態を更新する
     *
     * @param stampId スタンプID
     * @param passcode パスコード
     * @param mirrorStatus ミラーステータス
     */
    fun changeMirrorStatus(stampId: Int, passcode: String, mirrorStatus: Int): ApiResult? {
        var result: ApiResult? = null

        val userId = this.userId
        val uuid = this.uuid ?: ""
        val langCode = this.languageCode ?: ""

        // When offline, without a user ID, or after an exception, the method ends with the mirror
        // error message taken from the string resource.
        if (this.isOnline(context) && userId != null) {
            try {
                runBlocking {
                    withContext(Dispatchers.Default) {
                        // stampId is passed in the position changeMirrorStatusCoroutine names
                        // userTicketId, so the same value goes to the passcode API and to the
                        // local blur status update; mirrorStatus goes in as forced.
                        result = changeMirrorStatusCoroutine(this@TicketCommonRepository, userId, uuid, langCode, stampId, passcode, mirrorStatus)
                    }
                }
                // The coroutine's result is returned as is, including ApiSuccess(null) on success.
                // Only the failure paths reach the message below.
                return result
            } catch (e: Exception) {
                e.stackTrace
            }

        }

        // 通信失敗時の戻り値を設定
        // ミラーチェックエラーの文言を設定
        result = makeErrorMessageList(null, context.getResources().getString(R.string.change_mirror_error_text_tix))

        return result
    }

    /**
     * ワクチン接種完了チェック状態に伴いワクチンDBを更新する処理
     * @param tkid ticket_id
     * @param vaccine_flg checked_date
     */
    fun changeVaccineCheckStatus(tkid: Int, vaccine_flg: Int) {
        // Blocks the caller until the DAO update on the IO dispatcher completes. The flag value is
        // stored unchanged.
        return runBlocking {
            withContext(Dispatchers.IO) {
                changeVaccineCheckStatusCoroutine(this@TicketCommonRepository, tkid, vaccine_flg)
            }
        }
    }

    /**
     * 警告メッセージが表示済み状態に伴い警告メッセージ表示済みステータスを更新する処理
     * @param tkid ticket_id
     * @param isShowed 表示済みかどうか
     */
    fun changeWarningMessageShowed(tkid: Int, isShowed: Boolean) {
        // The coroutine stores true as 1 and false as 0 for the ticket.
        return runBlocking {
            withContext(Dispatchers.IO) {
                changeWarningMessageShowedCoroutine(this@TicketCommonRepository, tkid, isShowed)
            }
        }
    }

    /**
     * 同一人物チェックAPIを実行する
     *
     * @param tkid 対象のチケットID
     * @param faceUrl フォトソリューションから収集された顔写真のURL
     * @return ApiResult?
     */
    fun checkFacePicture( tkid: Int, faceUrl : Int?): ApiResult?{
        // 返す値を初期化しておきます:
        var result: ApiResult? = null
        // DBから取得する顔写真データを初期化しておきます:
        var picBase: FacePicture? = null

        // tkidに紐づく顔写真を取得しておきます:
        runBlocking {
            // Arguments go by position: faceUrl is used as the face picture ID and tkid as the key
            // of the local record lookup.
            picBase = getFacePictureCoroutine(this@TicketCommonRepository, faceUrl, tkid)
        }

        // 取得されたpicBaseがnullじゃない(=DB内にデータが存在する場合)は
        if(picBase?.image_url_base != null){
            // 顔写真データをApiSuccessでラップします
            result = ApiSuccess(listOf(picBase?.image_url_base ?: ""))
        }
        // When online, the server check may replace the local result. A newer or missing local
        // image gives the downloaded image, a negative match gives null, and an API error gives
        // that error. When offline, the local image, or null, is returned.
        if (isOnline(context)) {
            val uuid = this.uuid ?: ""
            try {
                runBlocking {
                    // 例外発生のリスクがあるAPI呼び出し
                    withContext(Dispatchers.Default) {
                        // The local picture and the current result are handed to the request, so
                        // it can compare update times and keep the local image when no download is
                        // needed.
                        result = checkFacePictureRequestCoroutine(this@TicketCommonRepository, tkid, uuid, faceUrl, picBase, result)
                    }
                }
            } catch (e: Exception) {
                e.stackTrace
                // Any exception during the check discards the local image result and returns the
                // common error result.
                result = getCommonErrorEmptyMessageList()
            }
        }

        return result
    }

    /**
     * 消費チケットテーブルに消費ステータスを追加する処理
     */
    fun saveConsumptionTicket(tkids: List<Int>, stampId: Int?, operation: StampTicketApi.StampOperation, executedAt: String?, deletedAt: Long?) {
        // Blocks until one row per ticket ID is inserted on the IO dispatcher. deletedAt is stored
        // as given, and the callers in this file pass null.
        return runBlocking {
            saveConsumptionTicketCoroutine(this@TicketCommonRepository, tkids, stampId, operation, executedAt, deletedAt)
        }
    }

    /**
     * 取消ステータスに伴い、消費チケットタイムテーブルのステータスを更新する処理
     * @param tkidList ticket_id
     */
    fun updateConsumptionStatusByCancelList(tkidList: List<Int>) {
        return runBlocking {
            withContext(Dispatchers.IO) {
                // Runs the cancel-list DAO update through CancelListConsumptionUpdateBlock with
                // the IO dispatcher already selected.
                updateConsumptionStatusByCancelListCoroutine(this@TicketCommonRepository, tkidList)
            }
        }
    }

    /**
     * 消費/無効化ステータスに伴い、消費チケットタイムテーブルのステータスを更新する処理
     * @param tkidList ticket_id
     * @param consumptionTicketId consumption_ticket_id
     * @param year 年
     * @param month 月
     * @param day 日
     * @param hour 時
     * @param minute 分
     * @param consumedDate 消費日時
     */
    fun updateConsumptionStatusByConsumedList(tkidList: List<Int>, consumptionTicketId: Int, year: String, month: String, day: String, hour: String, minute: String, consumedDate: Long) {
        return runBlocking {
            withContext(Dispatchers.IO) {
                // consumptionTicketId comes in as the stamp ID from changeConsumptionStatus. It is
                // stored with the split date parts and the epoch timestamp.
                updateConsumptionStatusByConsumedListCoroutine(this@TicketCommonRepository, tkidList, consumptionTicketId, year, month, day, hour, minute, consumedDate)
            }
        }
    }

    /**
     * 【チケット譲渡完了】変更されたステータスをDBへ反映する
     *
     * @param ticket 譲渡するチケット
     * @param cancelAllStatus キャンセルステータス
     */
    fun updateTicketDistributeStatus(ticket: DistributedTicket, cancelAllStatus: UserTicketsDao.TicketCanCancelAllStatus) {
        // Exceptions from the DB update are caught here and not passed on, so the method returns
        // normally either way.
        try {
            runBlocking {
                updateTicketDistributeStatusCoroutine(this@TicketCommonRepository, ticket, cancelAllStatus)
            }
        } catch (e: Exception) {
            e.stackTrace
        }
    }

    /**
     * 【チケット交換完了、共有完了】変更されたステータスをDBへ反映する
     *
     * @param ticket 譲渡・交換に追加されたチケット
     */
    fun updateTicketShareStatus(ticket: SharedTicket) {
        // As with the distribute update, exceptions are caught here and the caller gets no result.
        try {
            runBlocking {
                updateTicketShareStatusCoroutine(this@TicketCommonRepository, ticket)
            }
        } catch (e: Exception) {
            e.stackTrace
        }
    }

    /**
     * ユーザーIDからユーザー名を取得する
     *
     * @param userId ユーザーID
     * @return ユーザー名
     */
    fun getUserName(userId: Int): UsersDao.UserName? {
        var result: UsersDao.UserName? = null
        // Blocks the caller until the user name read on the IO dispatcher returns the DAO's value,
        // which may be null.
        runBlocking {
            result = getUserNameCoroutine(userId)
        }
        return result
    }

    /**
     * ユーザーIDからワクチン証明書情報を取得する
     *
     * @param userId ユーザーID
     * @return ワクチン証明書画像
     */
    fun getVaccineCertificateImg(userId: Int?): String? {
        var result: String? = null
        // A null user ID returns null without touching the DB. Otherwise the ID is passed to the
        // certificate image lookup.
        if (userId != null) {
            runBlocking {
                result = getVaccineCertificateImgCoroutine(this@TicketCommonRepository, userId)
            }
        }
        return result
    }

    /**
     * ワクチン状態を取得する
     *
     * @param tkid チケットID
     * @return ワクチン情報
     */
    fun getInfoForVaccine(tkid: Int): UserTicketsDao.Vaccine? {
        var result: UserTicketsDao.Vaccine? = null
        // Blocks until the vaccine information for the ticket is read on the IO dispatcher.
        runBlocking {
            result = getInfoForVaccineCoroutine(this@TicketCommonRepository, tkid)
        }
        return result
    }

    /**
     * ログインチェックAPIを呼ぶ
     */
    fun loginCheck(): ApiResult? {
        var result: ApiResult? = null

        // Returns null when offline, the same value as an unhandled response type.
        if (this.isOnline(context)) {
            // Every login value comes from the stored preferences, not from the base class fields
            // that the other API methods use.
            val preferences = context.getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
            val userId = preferences.getString("emtg_key_user_id", "")
            val loginSessionId = preferences.getString("emtg_login_session_id", "")
            val oemUserId = preferences.getString("emtg_oem_user_id", "")
            val deviceToken = preferences.getString("emtg_device_token", "")
            val aid = preferences.getString("APP-AID", "")
            val uid = preferences.getString("APP-UID", "")
            val langCode = preferences.getString("emtg_key_lang_code", "")
            // getString with a non-null default only returns null when the key holds null. A
            // missing user ID gives "", which is treated the same as a logged-out user.
            if (!userId.isNullOrEmpty()) {
                try {
                    runBlocking {
                        withContext(Dispatchers.Default) {
                            // loginSessionId is passed in the position the coroutine names uuid.
                            // The other values keep their order.
                            result = loginCheckCoroutine(this@TicketCommonRepository, userId, loginSessionId, oemUserId, deviceToken, aid, uid, langCode)
                        }
                    }
                } catch (e: Exception) {
                    e.stackTrace
                }

            } else {
                // An empty stored user ID returns the logout result without any network call.
                result = getLogoutErrorEmptyMessageList()
            }
        }
        return result
    }

    /**
     * 指定したコンサートIDのマップ座標を取得する
     *
     * @param cid コンサートID
     * @return マップ座標のオブジェクト
     */
    fun getMapCoordinate(cid: Int): ConcertsDao.MapCoordinate? {
        var result: ConcertsDao.MapCoordinate? = null
        runBlocking {
            // Blocks until the map coordinate for the concert is read on the IO dispatcher.
            result = getMapCoordinateCoroutine(this@TicketCommonRepository, cid)
        }
        return result
    }

    /**
     * 指定したコンサートIDのスタンプIDを取得する
     *
     * @param cid コンサートID
     * @param pre 個人演出枠情報
     * @return スタンプID
     */
    fun getStampId(cid: Int, pre: Int): Int? {
        var result: Int? = null
        runBlocking {
            // cid and pre are passed on as the ticket ID and sequence arguments of the stamp ID
            // lookup.
            result = getStampIdCoroutine(this@TicketCommonRepository, cid, pre)
        }
        return result
    }

    /**
     * スタンプ座標リストからスタンプIDで検索して座標リストを取得する
     *
     * @param stampId スタンプID
     * @return 該当スタンプIDの座標リスト
     */
    fun getSelectStampCoordinates(stampId: Int): MutableList<StampCoordinate>? {
        var result: MutableList<StampCoordinate>? = null
        runBlocking {
            // The DAO list is copied into a new mutable list. A null list stays null.
            result = getSelectStampCoordinatesCoroutine(this@TicketCommonRepository, stampId)?.toMutableList()
        }
        return result
    }

    /**
     * スタンプテーブルからスタンプURLを取得する
     *
     * @param stampId スタンプID
     * @return スタンプURL
     */
    fun getStampUrl(stampId: Int): String? {
        var result: String? = null
        runBlocking {
            // Reads the stamp image URL through the extension helper on the IO dispatcher.
            result = getStampUrlCoroutine(stampId)
        }
        return result
    }

    /**
     * チケットIDからスタンプ済みのスタンプIDを取得
     *
     * @param tkid チケットID
     * @return スタンプID
     */
    fun getStampedId(tkid: Int): String? {
        var result: String? = null
        runBlocking {
            // Reads the stamped stamp ID for one ticket through the extension helper on the IO
            // dispatcher.
            result = getStampedIdCoroutine(tkid)
        }
        return result
    }

    /**
     * スタンプ済みのスタンプIDリストを取得
     *
     * @param orderNo 注文ID
     * @return スタンプID
     */
    fun getStampedIdList(orderNo: String): MutableList<String?>? {
        var result: MutableList<String?>? = null
        runBlocking {
            // The list for the order is copied into a mutable list. A null list stays null.
            result = getStampedIdListCoroutine(orderNo)?.toMutableList()
        }
        return result
    }

    /**
     * コンサートIDをもとに、そのコンサートカラーを取得する
     *
     * @param cid コンサートID
     * @return コンサートカラー
     */
    fun getConcertColor(cid: Int): String? {
        var result: String? = null
        runBlocking {
            // Blocks until the concert color string is read on the Default dispatcher.
            result = getConcertColorCoroutine(this@TicketCommonRepository, cid)
        }
        return result
    }

    /**
     * チケットIDからユーザーチケット座席情報を取得する
     *
     * @param tkid チケットID
     * @return ユーザーチケット座席情報
     */
    fun getSelectAllUserTicketSeat(tkid: Int): UserTicketSeats? {
        var result: UserTicketSeats? = null
        runBlocking {
            // Blocks until the seat row for the ticket is read on the IO dispatcher.
            result = getSelectAllUserTicketSeatCoroutine(this@TicketCommonRepository, tkid)
        }
        return result
    }

    /**
     * チケット種別の詳細情報を取得する
     *
     * @param tkid チケットID
     * @return チケット種別の詳細情報
     */
    fun getUserTicketSeatsTypeDetail(tkid: Int): String? {
        var result: String? = null
        runBlocking {
            // Blocks until the seat type detail text for the ticket is read on the IO dispatcher.
            result = getUserTicketSeatsTypeDetailCoroutine(this@TicketCommonRepository, tkid)
        }
        return result
    }

    /**
     * 注文IDからユーザーチケット一覧を取得する
     *
     * @param orderNo 注文id
     * @return ユーザーチケット一覧
     */
    fun getSelectUserTicketsAll(orderNo: String): MutableList<UserTickets>? {
        var result: MutableList<UserTickets>? = null
        runBlocking {
            // The list of user tickets for the order is copied into a mutable list. A null list
            // stays null.
            result = getSelectUserTicketsAllCoroutine(this@TicketCommonRepository, orderNo)?.toMutableList()
        }
        return result
    }

    /**
     * 注文IDと枝番号からユーザーチケット一覧を取得する
     *
     * @param orderNo 注文id
     * @return ユーザーチケット一覧
     */
    fun getSelectUserTicketsByBranchNo(orderNo: String, branchNoList: List<Int?>): MutableList<UserTickets>? {
        var result: MutableList<UserTickets>? = null
        runBlocking {
            // Null branch numbers are dropped before the query, so [1, null, 2] queries branches 1
            // and 2. The result is a mutable list even when it is empty.
            result = getSelectUserTicketsByBranchNoCoroutine(this@TicketCommonRepository, orderNo, branchNoList.filterNotNull()).toMutableList()
        }
        return result
    }

    /**
     * TIXPLUSコンサートIDからチケット情報を取得する
     *
     * @param cid TIXPLUSコンサートID
     * @return チケット情報
     */
    fun getSelectTicketsAll(cid: Int): Tickets? {
        var result: Tickets? = null
        runBlocking {
            // Blocks until the ticket row for the concert is read on the IO dispatcher.
            result = getSelectTicketsAllCoroutine(this@TicketCommonRepository, cid)
        }
        return result
    }

    /**
     * オーダーIDからチケット情報を選択します。
     *
     * @param orderNo 注文ID
     * @return チケット情報, null:なし
     */
    fun getSelectTicketInfo(orderNo: String): TicketInfo? {
        var result: TicketInfo? = null
        runBlocking {
            // Blocks until the ticket info row for the order is read on the IO dispatcher. An
            // unset holder gives null.
            result = getSelectTicketInfoCoroutine(this@TicketCommonRepository, orderNo)
        }
        return result
    }


    /**
     * コンサートIDからコンサート情報を選択します。
     * @param cid コンサートID
     * @return コンサート情報, null:なし
     */
    fun getCommonItemByCid(cid: Int): TicketPageDao.ConcertTour? {
        var result: TicketPageDao.ConcertTour? = null
        runBlocking {
            // Blocks until the concert and tour item is read on the Default dispatcher.
            result = getCommonItemByCidCoroutine(this@TicketCommonRepository, cid)
        }
        return result
    }

    /**
     * コンサートIDを元にワクチン対象のコンサートかどうかを判定する
     * @param cid コンサートID
     * @return ワクチン対象のコンサートかどうか
     */
    fun isVaccineConcert(cid: Int): Boolean {
        var result = false
        runBlocking {
            // Returns true only when the concert's stored vaccine flag equals 1.
            result = isVaccineConcertCoroutine(this@TicketCommonRepository, cid)
        }
        return result
    }

    /**
     * ユーザーの最終接種日を取得する
     */
    fun getLastInoculationDate(userId: Int?): String? {
        // A null user ID returns the empty string. With an ID, a missing record or any missing
        // date-time part returns null instead, because the coroutine's holder starts empty.
        var result: String? = ""

        if (userId != null) {
            runBlocking {
                withContext(Dispatchers.IO) {
                    result = getLastInoculationDateCoroutine(this@TicketCommonRepository, userId)
                }
            }
        }

        return result
    }

    /**
     * チケットを返還する
     * @param tkids 返還するチケットID
     */
    fun returnDistribution(tkids: List<Int>): ApiResult? {
        //通信失敗時の戻り値を設定
        var result: ApiResult? = getCommonErrorEmptyMessageList()

        //チケットIDの配列をStringListに変換
        val tkidCheckAPIArray = arrayListOf<String>()
        // Each ticket ID becomes its decimal string for the return API.
        for (i in tkids.indices) {
            tkidCheckAPIArray.add(tkids[i].toString())
        }

        val userId = this.userId
        val uuid = this.uuid ?: ""
        val langCode = this.languageCode ?: ""

        // When offline or without a user ID, the preset common error result is returned.
        if (this.isOnline(context) && userId != null) {
            try {
                runBlocking {
                    withContext(Dispatchers.Default) {
                        // The preset error result is passed in and kept when the API gives no
                        // response.
                        result = returnDistributionCoroutine(this@TicketCommonRepository, userId, uuid, langCode, tkidCheckAPIArray, result)
                    }
                }
            } catch (e: Exception) {
                e.stackTrace
            }
        }
        return result
    }

    /**
     * スタンプIDから取消パスコードを取得する
     *
     * @param stampId スタンプID
     * @return 取消パスコード
     */
    fun getCancelPasscode(stampId: Int): String? {
        var result: String? = null
        runBlocking {
            // Blocks until the cancel passcode is read by the two-stage helper classes on the IO
            // dispatcher.
            result = getCancelPasscodeCoroutine(this@TicketCommonRepository, stampId)
        }
        return result
    }

    /**
     * スタンプIDからパスコードを取得する
     *
     * @param stampId スタンプID
     * @return パスコード
     */
    fun getPasscode(stampId: Int): String? {
        var result: String? = null
        runBlocking {
            // Blocks until the passcode is read on the IO dispatcher. An unset holder gives null.
            result = getPasscodeCoroutine(this@TicketCommonRepository, stampId)
        }
        return result
    }

    /**
     * 譲渡取消し
     */
    fun getCancelDistribution(): CancelDistributionApi {
        return cancelDistribution
    }

    /**
     * 共有取消し
     */
    fun getCancelShare(): CancelShareApi {
        return cancelShare
    }

    /**
     * 交換取消し
     */
    fun getCancelTrade(): CancelTradeApi {
        return cancelTrade
    }

    /**
     * チケット返還
     */
    fun getReturnDistribution(): ReturnDistributionApi {
        return returnDistribution
    }

    /**
     * 同一人物チェックAPI
     */
    fun getCheckFacePicture(): CheckFacePictureApi {
        return checkFacePicture
    }

    /**
     * 同一人物顔写真取得API
     */
    fun getLoadFacepicture(): LoadFacePictureApi {
        return loadFacepicture
    }

    /**
     * orderNoからコンサートID取得
     */
    fun getCidByOrderNo(orderNo: String): Int {
        var result: Int = 0
        runBlocking {
            // The IntRef starts at 0 and is overwritten with the concert ID the DAO returns for
            // the order.
            result = getCidByOrderNoCoroutine(this@TicketCommonRepository, orderNo)
        }
        return result
    }

    /**
     * チケットが表示可能か判定します
     *
     * @param ticketId チケットID
     * @return 判定結果
     */
    private fun canDisplayTicketCoroutine(repository: TicketCommonRepository, ticketId: Int): Boolean {
        var result = false
        // Each private helper of this kind opens its own nested runBlocking. The calling thread
        // therefore waits for the IO work even when the helper is called inside another
        // runBlocking block.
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
    private fun getSelectUserTicketsByBranchNoCoroutine(
        repository: TicketCommonRepository,
        branchNo: String,
        ticketsId: List<Int>
    ): List<UserTickets> {
        var userTickets: List<UserTickets> = emptyList()
        runBlocking {
            withContext(Dispatchers.IO) {
                // The public wrapper passes the order number in as branchNo, together with the
                // branch numbers left after nulls are removed.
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
    private fun canDisplayTicketsCoroutine(repository: TicketCommonRepository, branchNo: String): List<Int> {
        var result: List<Int> = emptyList()
        runBlocking {
            withContext(Dispatchers.IO) {
                // Returns the DAO's list of displayable ticket IDs for the order number passed as
                // branchNo.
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
    private fun canStampTicketsCoroutine(repository: TicketCommonRepository, branchNo: String): List<Int> {
        var result: List<Int> = emptyList()
        runBlocking {
            withContext(Dispatchers.IO) {
                // Returns the DAO's list of stampable ticket IDs for the order number passed as
                // branchNo.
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
    private fun getStampIdCoroutine(repository: TicketCommonRepository, ticketId: Int, sequence: Int): Int? {
        var stampId: Int? = null
        runBlocking {
            withContext(Dispatchers.IO) {
                // ticketId and sequence receive the concert ID and the pre value that getStampId
                // passes in.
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
    private fun canUnlockTicketsCoroutine(repository: TicketCommonRepository, branchNo: String): List<Int> {
        var result: List<Int> = emptyList()
        runBlocking {
            withContext(Dispatchers.IO) {
                // Returns the DAO's list of unlockable ticket IDs for the order number passed as
                // branchNo.
                result = userTicketsDao.canUnlockTickets(branchNo)
            }
        }
        return result
    }

    /**
     * 電サポ座席情報のブラー解除処理
     */
    private fun changeMirrorStatusCoroutine(
        repository: TicketCommonRepository,
        userId: Int,
        uuid: String,
        langCode: String,
        userTicketId: Int,
        passcode: String,
        forced: Int
    ): ApiResult? {
        var result: ApiResult? = null
        runBlocking {
            withContext(Dispatchers.IO) {
                // forced carries the mirrorStatus value from changeMirrorStatus, and userTicketId
                // carries its stampId.
                val response = mirrorCheckPasscode.getMirrorCheckPasscodeResponse(
                    userId,
                    uuid,
                    langCode,
                    userTicketId,
                    passcode,
                    forced
                )

                result = when (response) {
                    is MirrorCheckPasscodeSuccess -> {
                        // On success the ticket's blur status is set to NONE locally before
                        // ApiSuccess(null) is returned.
                        userTicketsDao.updateUserTicketBlurStatus(
                            userTicketId,
                            BlurStatus.NONE
                        )
                        ApiSuccess(null)
                    }

                    is MirrorCheckPasscodeError -> {
                        getErrorCodeResult(response.response)
                    }

                    // A null response yields the same mirror error message that changeMirrorStatus
                    // uses for the offline and exception cases.
                    null -> {
                        makeErrorMessageList(
                            null,
                            context.resources.getString(R.string.change_mirror_error_text_tix)
                        )
                    }
                }
            }
        }
        return result
    }

    private fun getUserTicketSeatsTypeDetailCoroutine(repository: TicketCommonRepository, ticketId: Int): String? {
        var seatsTypeDetail: String? = null
        runBlocking {
            withContext(Dispatchers.IO) {
                seatsTypeDetail = userTicketsDao.getUserTicketSeatsTypeDetail(ticketId)
            }
        }
        return seatsTypeDetail
    }

    private fun getVaccineCertificateImgCoroutine(repository: TicketCommonRepository, ticketId: Int): String? {
        var imageUrl: String? = null
        runBlocking {
            withContext(Dispatchers.IO) {
                imageUrl = vaccineCertificateDao.getImageUrl(ticketId)
            }
        }
        return imageUrl
    }

    private fun changeVaccineCheckStatusCoroutine(repository: TicketCommonRepository, ticketId: Int, status: Int) {
        runBlocking {
            withContext(Dispatchers.IO) {
                userTicketsDao.updateVaccineCheckStatus(ticketId, status)
            }
        }
    }

    /*
    公演のワクチン接種必須フラグを取得
     */
    private fun isVaccineConcertCoroutine(repository: TicketCommonRepository, concertId: Int): Boolean {
        var isVaccine = false
        runBlocking {
            withContext(Dispatchers.IO) {
                // Only a stored value of exactly 1 means vaccination is required. Any other value
                // returns false.
                isVaccine = concertsDao.getRequireVaccine(concertId) == 1
            }
        }
        return isVaccine
    }

    private fun changeWarningMessageShowedCoroutine(repository: TicketCommonRepository, ticketId: Int, shown: Boolean) {
        runBlocking {
            withContext(Dispatchers.IO) {
                // The shown flag is stored as 1 for true and 0 for false.
                ticketsDao.changeWarningMessageShowed(ticketId, if (shown) 1 else 0)
            }
        }
    }

    private fun loginCheckCoroutine(
        repository: TicketCommonRepository,
        userId: String,
        uuid: String?,
        oemUserId: String?,
        deviceToken: String?,
        aid: String?,
        uid: String?,
        langCode: String?
    ): ApiResult? {
        var result: ApiResult? = null
        runBlocking {
            withContext(Dispatchers.IO) {
                // userId.toInt throws NumberFormatException for a non-numeric stored value. The
                // exception reaches the catch in loginCheck, which leaves the result null.
                val response = loginCheck.getLoginCheckResponse(
                    userId.toInt(),
                    uuid,
                    oemUserId,
                    deviceToken,
                    aid,
                    uid,
                    langCode
                )

                when (response) {
                    is LoginCheckSuccess -> {
                        result = ApiSuccess(null)
                    }

                    is LoginCheckError -> {
                        result = getErrorCodeResult(response.response)
                    }

                    // Any other response leaves the result unchanged
                    else -> {}
                }
            }
        }
        return result
    }

    private suspend fun getCancelPasscodeCoroutine(repository: TicketCommonRepository, stampId: Int): String? {
        // Ref holders let the helper classes write results that these functions read back after
        // the suspend call returns. A holder that is never written yields null.
        val holder = Ref.ObjectRef<String>()
        CancelPasscodeCoroutine(holder, repository, stampId).execute()
        return holder.element
    }

    private suspend fun getCidByOrderNoCoroutine(repository: TicketCommonRepository, orderNo: String): Int {
        val cidRef = Ref.IntRef()
        cidByOrderNoFetch(cidRef, repository, orderNo)
        return cidRef.element
    }

    private suspend fun getCommonItemByCidCoroutine(repository: TicketCommonRepository, cid: Int): TicketPageDao.ConcertTour? {
        val itemRef = Ref.ObjectRef<TicketPageDao.ConcertTour?>()
        commonItemByCidFetch(itemRef, repository, cid)
        return itemRef.element
    }

    private suspend fun getConcertColorCoroutine(repository: TicketCommonRepository, cid: Int): String? {
        val colorRef = Ref.ObjectRef<String?>()
        concertColorFetch(colorRef, repository, cid)
        return colorRef.element
    }

    private suspend fun getFacePictureCoroutine(repository: TicketCommonRepository, fpid: Int?, userId: Int): FacePicture? {
        val facePictureHolder = Ref.ObjectRef<FacePicture>()
        // fpid and userId reach CheckFacePictureCoroutine as id and requestId. It picks the DAO
        // query by whether fpid is null.
        CheckFacePictureCoroutine(fpid, facePictureHolder, repository, userId).execute()
        return facePictureHolder.element
    }

    private suspend fun checkFacePictureRequestCoroutine(repository: TicketCommonRepository, userId: Int, uuid: String, fpid: Int?, picBase: FacePicture?, result: ApiResult?): ApiResult? {
        val facePictureHolder = Ref.ObjectRef<FacePicture>()
        // The holders start with the local picture and the result computed so far. The request
        // class overwrites the result only on the branches it handles.
        facePictureHolder.element = picBase
        val resultHolder = Ref.ObjectRef<ApiResult>()
        resultHolder.element = result
        CheckFacePictureRequestCoroutine(repository, userId, uuid, fpid, facePictureHolder, resultHolder).execute()
        return resultHolder.element
    }

    private suspend fun getInfoForVaccineCoroutine(repository: TicketCommonRepository, tkid: Int): UserTicketsDao.Vaccine? {
        val result = Ref.ObjectRef<UserTicketsDao.Vaccine?>()
        // The helper class is invoked as a function and fills the holder on the IO dispatcher.
        GetInfoForVaccineCoroutine(result, repository, tkid)()
        return result.element
    }

    private fun getLastInoculationDateCoroutine(repository: TicketCommonRepository, userId: Int): String? {
        val result = Ref.ObjectRef<String>()
        // Runs on the caller's thread, which getLastInoculationDate has already moved to the IO
        // dispatcher.
        GetLastInoculationDateBody(repository, userId, result)()
        return result.element
    }

    private suspend fun getMapCoordinateCoroutine(repository: TicketCommonRepository, cid: Int): ConcertsDao.MapCoordinate? {
        val result = Ref.ObjectRef<ConcertsDao.MapCoordinate?>()
        GetMapCoordinateCoroutine(result, repository, cid)()
        return result.element
    }

    private suspend fun getPasscodeCoroutine(repository: TicketCommonRepository, stampId: Int): String? {
        val result = Ref.ObjectRef<String?>()
        GetPasscodeCoroutine(result, repository, stampId)()
        return result.element
    }

    private suspend fun getSelectAllUserTicketSeatCoroutine(repository: TicketCommonRepository, tkid: Int): UserTicketSeats? {
        val result = Ref.ObjectRef<UserTicketSeats?>()
        GetSelectAllUserTicketSeatCoroutine(result, repository, tkid)()
        return result.element
    }

    private suspend fun getSelectStampCoordinatesCoroutine(repository: TicketCommonRepository, stampId: Int): List<StampCoordinate>? {
        val result = Ref.ObjectRef<List<StampCoordinate>>()
        // The coordinate list is filled on the IO dispatcher by stampCoordinatesCoroutine. An
        // unset holder gives null.
        stampCoordinatesCoroutine(result, repository, stampId)
        return result.element
    }

    private suspend fun getSelectTicketInfoCoroutine(repository: TicketCommonRepository, orderNo: String): TicketInfo? {
        val result = Ref.ObjectRef<TicketInfo>()
        ticketInfoCoroutine(result, repository, orderNo)
        return result.element
    }

    private suspend fun getSelectTicketsAllCoroutine(repository: TicketCommonRepository, cid: Int): Tickets? {
        val result = Ref.ObjectRef<Tickets>()
        ticketsCoroutine(result, repository, cid)
        return result.element
    }

    private suspend fun getSelectUserTicketsAllCoroutine(repository: TicketCommonRepository, orderNo: String): List<UserTickets>? {
        val result = Ref.ObjectRef<List<UserTickets>>()
        userTicketsCoroutine(result, repository, orderNo)
        return result.element
    }

    private suspend fun returnDistributionCoroutine(repository: TicketCommonRepository, userId: Int, uuid: String, langCode: String, tkids: List<String>, result: ApiResult?): ApiResult? {
        val listHolder = Ref.ObjectRef<List<String>>()
        // The ticket ID strings are handed over in a holder and read once by the request class.
        listHolder.element = tkids
        val resultHolder = Ref.ObjectRef<ApiResult>()
        resultHolder.element = result
        ReturnDistributionRequestCoroutine(repository, userId, uuid, langCode, listHolder, resultHolder).execute()
        return resultHolder.element
    }

    private suspend fun saveConsumptionTicketCoroutine(repository: TicketCommonRepository, tkids: List<Int>, stampId: Int?, operation: StampTicketApi.StampOperation, executedAt: String?, deletedAt: Long?) {
        // The helper class moves to the IO dispatcher and inserts one row per ticket ID.
        SaveConsumptionTicketCoroutine(tkids, repository, stampId, operation, executedAt, deletedAt).execute()
    }

    private suspend fun CoroutineScope.updateConsumptionStatusByCancelListCoroutine(repository: TicketCommonRepository, tkidList: List<Int>) {
        // Invokes the block with the current scope. The DAO call runs on the dispatcher the caller
        // already selected, which is IO in updateConsumptionStatusByCancelList.
        CancelListConsumptionUpdateBlock(repository, tkidList)(this)
    }

    private suspend fun CoroutineScope.updateConsumptionStatusByConsumedListCoroutine(repository: TicketCommonRepository, tkidList: List<Int>, status: Int, year: String, month: String, day: String, hour: String, minute: String, timestamp: Long) {
        // status receives the stamp ID that was passed as consumptionTicketId.
        ConsumedListConsumptionUpdateBlock(repository, tkidList, status, year, month, day, hour, minute, timestamp)(this)
    }

    private suspend fun updateTicketDistributeStatusCoroutine(repository: TicketCommonRepository, ticket: DistributedTicket, cancelAllStatus: UserTicketsDao.TicketCanCancelAllStatus) {
        // This helper does not switch dispatchers itself; ticketDistributeStatusUpdate moves to
        // IO.
        ticketDistributeStatusUpdate(ticket, repository, cancelAllStatus)
    }

    private suspend fun CoroutineScope.updateTicketShareStatusCoroutine(repository: TicketCommonRepository, ticket: SharedTicket) {
        // Switches to IO and runs the share status block there with that scope.
        withContext(Dispatchers.IO) { TicketShareStatusUpdateBlock(ticket, repository)(this) }
    }

    private suspend fun cancelSendCoroutine(eventTag: Int, repository: TicketCommonRepository, userId: Int, uuid: String, langCode: String, artistId: String?, tourId: Int?, tguardId: String, cid: Int?, precedeId: String?, orderNo: String, tkids: List<Int>, result: ApiResult?): ApiResult? {
        // Arguments go by position into the cancelSend extension: its id receives userId,
        // clientUserId the uuid and loginToken the language code, and the rest follow in order. A
        // null from the extension is replaced by the result passed in.
        return repository.cancelSend(eventTag, userId, uuid, langCode, artistId, tourId, tguardId, cid, precedeId, orderNo, tkids) ?: result
    }
}

/**
 * Moves the cancel passcode lookup onto the IO dispatcher. The read itself happens in
 * CancelPasscodeLookupCoroutine, which writes into the shared holder.
 */
class CancelPasscodeCoroutine(
    private val holder: Ref.ObjectRef<String>,
    private val repository: TicketCommonRepository,
    private val id: Int
) {
    suspend fun execute() {
        withContext(Dispatchers.IO) {
            CancelPasscodeLookupCoroutine(
                holder,
                repository,
                id
            ).execute()
        }
    }
}

/**
 * Performs the blocking stamps DAO read on whichever thread calls it and stores the passcode, or
 * null, in the holder.
 */
class CancelPasscodeLookupCoroutine(
    private val holder: Ref.ObjectRef<String>,
    private val repository: TicketCommonRepository,
    private val id: Int
) {
    fun execute() {
        holder.element = repository.stampsDao.getCancelPasscode(id)
    }
}

/**
 * Dispatches a cancel request by string resource ID: the trade, share and distribution
 * cancel-button IDs pick the matching cancel method, and any other ID returns null. It runs on the
 * Default dispatcher. By position, id carries the user ID, clientUserId the uuid and loginToken
 * the language code, followed by artist ID, tour ID, tguardId, concert ID, precede ID and order
 * number.
 */
internal suspend fun TicketCommonRepository.cancelSend(
    type: Int,
    id: Int,
    clientUserId: String,
    loginToken: String,
    ticketHolderLoginToken: String?,
    wanted: Int?,
    comment: String,
    offerable: Int?,
    ticketId: String?,
    ticketCode: String,
    ticketIds: List<Int>
): ApiResult? =
    withContext(Dispatchers.Default) {
        when (type) {
            // Trade cancel uses every scalar value and ignores the ticket ID list.
            R.string.blur_button_trading_cancel -> cancelTrade(
                id,
                clientUserId,
                loginToken,
                ticketHolderLoginToken,
                wanted,
                comment,
                offerable,
                ticketId,
                ticketCode
            )
            // Share and distribution cancel use only the user ID, uuid, language code and ticket
            // IDs.
            R.string.blur_button_shared_cancel -> cancelShare(
                id,
                clientUserId,
                loginToken,
                ticketIds
            )
            R.string.blur_button_distribution_cancel -> cancelDistribution(
                id,
                clientUserId,
                loginToken,
                ticketIds
            )
            else -> {
                // An unknown tag returns null, which cancelSendCoroutine turns into the caller's
                // preset error result.
                null
            }
        }
    }

/**
 * Callable block that clears the consumption status of the listed tickets. The scope argument
 * comes from the function type it implements.
 */
internal class CancelListConsumptionUpdateBlock(
   private val repository: TicketCommonRepository,
   private val list: List<Int>,
) : suspend (CoroutineScope) -> Unit {
   override suspend fun invoke(scope: CoroutineScope) {
      repository.userTicketsDao.updateConsumptionStatusByCancelList(list)
   }
}

/**
 * Moves the local face picture lookup to the IO dispatcher and delegates it to
 * CheckFacePictureRecordCoroutine.
 */
class CheckFacePictureCoroutine(
    private val id: Int?,
    private val facePictureHolder: Ref.ObjectRef<FacePicture>,
    private val repository: TicketCommonRepository,
    private val requestId: Int
) {
    suspend fun execute() {
        withContext(Dispatchers.IO) {
            CheckFacePictureRecordCoroutine(
                id,
                facePictureHolder,
                repository,
                requestId
            ).execute()
        }
    }
}

class CheckFacePictureRecordCoroutine(
    private val id: Int?,
    private val facePictureHolder: Ref.ObjectRef<FacePicture>,
    private val repository: TicketCommonRepository,
    private val requestId: Int
) {
    fun execute() {
        // A null picture ID selects the DAO query for a missing ID. Otherwise the picture ID
        // narrows the lookup for requestId.
        facePictureHolder.element = if (id != null) {
            repository.facePictureDao.isFacePictureRecord(requestId, id)
        } else {
            repository.facePictureDao.isFacePictureRecordWithNull(requestId)
        }
    }
}

/**
 * Runs the server face check, decides whether to download the image, and writes the outcome into
 * resultHolder. The caller reads resultHolder afterwards, so a branch that writes nothing keeps
 * the value passed in.
 */
class CheckFacePictureRequestCoroutine(
    private val repository: TicketCommonRepository,
    private val id: Int,
    private val text: String,
    private val integerValue: Int?,
    private val facePictureHolder: Ref.ObjectRef<FacePicture>,
    private val resultHolder: Ref.ObjectRef<ApiResult>
) {
    suspend fun execute() {
        val response = repository.checkFacePicture.getCheckFacePictureResponse(
            id, text, integerValue
        )
        when (response) {
            is CheckFacePictureSuccess -> {
                // Only an explicit true result counts as a match. False or null goes to the branch
                // that stores the message text and clears the result.
                if (response.response?.result == true) {
                    // ローカルに画像がない場合、またはローカル・サーバー双方の更新時刻があり
                    // サーバー側が新しい場合のみ画像データを取得する
                    if (facePictureHolder.element?.image_url_base.isNullOrEmpty() ||
                        (facePictureHolder.element!!.local_updated_at != 0L &&
                            (response.response?.fpLastUpdateTime ?: 0L) != 0L && (response.response?.fpLastUpdateTime
                            ?: 0L) > facePictureHolder.element!!.local_updated_at)
                    ) {
                        // Worked case: a local time of 100 and a server time of 200 downloads. A
                        // server or local time of 0 skips the download unless the local image is
                        // missing, and then the local image already in resultHolder is kept.
                        val serverPictureResponse =
                            repository.getSeverFacePictureData(
                                id,
                                text,
                                response.response?.lkey ?: "",
                                integerValue
                            )

                        // The download result replaces the local image result, even when the
                        // download returns an error result.
                        resultHolder.element = serverPictureResponse
                    }
                } else {
                    repository.checkFacePictureError(
                        response.response
                    )
                    // A negative match removes any local image from the result, so the caller gets
                    // null.
                    resultHolder.element = null
                }
            }

            is CheckFacePictureError -> {
                // An API error replaces the local image result with the error built from code,
                // title, message and transfer URL.
                resultHolder.element = repository.getErrorCodeResult(
                    response.response?.err_code,
                    response.response?.msg_text?.title,
                    response.response?.msg_text?.message,
                    response.response?.transfer_url
                )
            }
            else -> {}
        }
    }
}

internal suspend fun cidByOrderNoFetch(
   cidRef: Ref.IntRef,
   repository: TicketCommonRepository,
   orderNo: String,
) {
    // These fetch helpers run their DAO reads on Dispatchers.Default rather than IO.
    withContext(Dispatchers.Default) {
        cidRef.element = repository.userTicketsDao.getCidByOrderNo(orderNo)
    }
}

internal suspend fun commonItemByCidFetch(
   itemRef: Ref.ObjectRef<TicketPageDao.ConcertTour?>,
   repository: TicketCommonRepository,
   cid: Int,
) {
    withContext(Dispatchers.Default) {
        // The concert and tour item, or null, is written into the caller's holder.
        itemRef.element = repository.ticketPage.getCommonItemByCid(cid)
    }
}

internal suspend fun concertColorFetch(
   colorRef: Ref.ObjectRef<String?>,
   repository: TicketCommonRepository,
   concertId: Int,
) {
    withContext(Dispatchers.Default) {
        // The concert color, or null, is written into the caller's holder.
        colorRef.element = repository.concertsDao.getConcertColor(concertId)
    }
}

/**
 * Callable block that writes the consumed status, stamp ID, split date parts and timestamp for
 * each listed ticket in one DAO call.
 */
internal class ConsumedListConsumptionUpdateBlock(
   private val repository: TicketCommonRepository,
   private val list: List<Int>,
   private val status: Int,
   private val year: String,
   private val month: String,
   private val day: String,
   private val hour: String,
   private val minute: String,
   private val timestamp: Long,
) : suspend (CoroutineScope) -> Unit {
   override suspend fun invoke(scope: CoroutineScope) {
      repository.userTicketsDao.updateConsumptionStatusByConsumedList(
         list, status, year, month,
         day, hour, minute, timestamp
      )
   }
}

internal class GetInfoForVaccineCoroutine(
    private val result: Ref.ObjectRef<UserTicketsDao.Vaccine?>,
    private val repository: TicketCommonRepository,
    private val key: Int
) {

    /**
     * Reads the vaccine information for the ticket on the IO dispatcher into the holder.
     */
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {

            result.element = repository.userTicketsDao.getVaccineInformation(key)

        }
    }
}

class GetLastInoculationDateBody(
    private val repository: TicketCommonRepository,
    private val key: Int,
    private val result: Ref.ObjectRef<String>
) {
    /**
     * When no certificate record exists, result is left empty.
     */
    operator fun invoke() {
        val vaccineCertificateRecord: VaccineCertificate? = repository.vaccineCertificateDao.isVaccineCertificateRecord(key)
        vaccineCertificateRecord?.let {
            val vpVaccinatedYear = vaccineCertificateRecord.vp_vaccinated_at_year
            val vpVaccinatedMonth = vaccineCertificateRecord.vp_vaccinated_at_month
            val vpVaccinatedDay = vaccineCertificateRecord.vp_vaccinated_at_day
            val vpVaccinatedHour = vaccineCertificateRecord.vp_vaccinated_at_hour
            val vpVaccinatedMinute = vaccineCertificateRecord.vp_vaccinated_at_minute
            // All five parts must be non-empty. A record missing only the minute still leaves the
            // result null.
            if (!vpVaccinatedYear.isNullOrEmpty()
                && !vpVaccinatedMonth.isNullOrEmpty()
                && !vpVaccinatedDay.isNullOrEmpty()
                && !vpVaccinatedHour.isNullOrEmpty()
                && !vpVaccinatedMinute.isNullOrEmpty()
            ) {
                // 接種日時の全項目が揃っている場合のみ日時文字列を組み立てる
                result.element =
                    repository.context.getString(R.string.date_time_format, vpVaccinatedYear, vpVaccinatedMonth, vpVaccinatedDay, vpVaccinatedHour, vpVaccinatedMinute)
            }
        }
    }
}

internal class GetMapCoordinateCoroutine(
    private val result: Ref.ObjectRef<ConcertsDao.MapCoordinate?>,
    private val repository: TicketCommonRepository,
    private val key: Int
) {

    /**
     * Reads the concert's map coordinate on the IO dispatcher into the holder.
     */
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {

            result.element = repository.concertsDao.getMapCoordinate(key)

        }
    }
}

internal class GetPasscodeCoroutine(
    private val result: Ref.ObjectRef<String?>,
    private val repository: TicketCommonRepository,
    private val key: Int
) {

    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            // Reads the stamp's passcode on the IO dispatcher into the holder.
            result.element = repository.stampsDao.getPasscode(key)

        }
    }
}

internal class GetSelectAllUserTicketSeatCoroutine(
    private val result: Ref.ObjectRef<UserTicketSeats?>,
    private val repository: TicketCommonRepository,
    private val key: Int
) {

    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {

            // Reads the seat row for the ticket on the IO dispatcher into the holder.
            result.element = repository.userTicketSeatsDao.getSelectAllUserTicketSeat(key)

        }
    }
}

/**
 * Blocking read of the stamp coordinates. stampCoordinatesCoroutine calls it on the IO dispatcher.
 */
class GetSelectStampCoordinatesBody(
    private val result: Ref.ObjectRef<List<StampCoordinate>>,
    private val repository: TicketCommonRepository,
    private val key: Int
) {
    operator fun invoke() {

        result.element = repository.stampCoordinateDao.getSelectStampCoordinates(key)

    }
}

/**
 * Sends the return request and maps the answer into resultHolder. Success becomes a one-item
 * "true" list, an error becomes an error result, and anything else leaves the caller's preset
 * value.
 */
class ReturnDistributionRequestCoroutine(
    private val repository: TicketCommonRepository,
    private val id: Int?,
    private val firstText: String,
    private val secondText: String,
    private val listHolder: Ref.ObjectRef<List<String>>,
    private val resultHolder: Ref.ObjectRef<ApiResult>
) {
    suspend fun execute() {
        // The !! operator throws if id is null. returnDistribution reaches this path only after
        // checking that its user ID is not null.
        val data = repository.returnDistribution.getReturnDistributionResponse(
            id!!, firstText, secondText,
            listHolder.element
        )
        if (data != null) {
            if (data is ReturnDistributionSuccess) {
                resultHolder.element = ApiSuccess(listOf("true"))
            } else if (data is ReturnDistributionError) {
                resultHolder.element = repository.getErrorCodeResult(data.response)
            }
        }
    }
}

/**
 * Moves the consumption row inserts onto the IO dispatcher and delegates them to
 * SaveConsumptionTicketInsertCoroutine.
 */
class SaveConsumptionTicketCoroutine(
    private val list: List<Int>,
    private val repository: TicketCommonRepository,
    private val integerValue: Int?,
    private val operation: StampTicketApi.StampOperation,
    private val text: String?,
    private val longValue: Long?
){
    suspend fun execute(){
        withContext(Dispatchers.IO) {
            SaveConsumptionTicketInsertCoroutine(
                list,
                repository,
                integerValue,
                operation,
                text,
                longValue
            ).execute()
        }
    }
}

class SaveConsumptionTicketInsertCoroutine(
    private val list: List<Int>,
    private val repository: TicketCommonRepository,
    private val integerValue: Int?,
    private val operation: StampTicketApi.StampOperation,
    private val text: String?,
    private val longValue: Long?
) {
    fun execute() {
        // Inserts one row per ticket ID with the same stamp ID, operation code, execution time and
        // deletion value. [3, 17] inserts two rows; an empty list inserts none.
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

internal suspend fun stampCoordinatesCoroutine(
    result: Ref.ObjectRef<List<StampCoordinate>>,
    repository: TicketCommonRepository,
    key: Int
) = withContext(Dispatchers.IO) {
    // Invokes the blocking coordinate read inside the IO context.
    GetSelectStampCoordinatesBody(result, repository, key)()
}

/**
 * The extension helpers below read one value on the IO dispatcher and return it directly, without
 * a holder.
 */
internal suspend fun TicketCommonRepository.getStampUrlCoroutine(id: Int): String? =
    withContext(Dispatchers.IO) { stampsDao.getStampImageUrl(id) }

internal suspend fun TicketCommonRepository.getStampedIdCoroutine(id: Int): String? =
    withContext(Dispatchers.IO) { userTicketsDao.getStampedId(id) }

internal suspend fun TicketCommonRepository.getStampedIdListCoroutine(id: String): List<String>? =
    withContext(Dispatchers.IO) { userTicketsDao.getStampedIdList(id) }

/**
 * Marks a distributed ticket locally: it sets the blur status to DISTRIBUTION, stores the cancel
 * status, and stores the distribution expiry when it parses. All of this runs on the IO
 * dispatcher.
 */
internal suspend fun ticketDistributeStatusUpdate(
   ticket: DistributedTicket,
   repository: TicketCommonRepository,
   status: UserTicketsDao.TicketCanCancelAllStatus,
) {
    withContext(Dispatchers.IO) {
        repository.userTicketsDao.apply {
            val user_ticket_id = ticket.user_ticket_id
            // A ticket without a local user ticket record is skipped entirely.
            if (isUserTicketsRecord(user_ticket_id) != null) {
                updateUserTicketBlurStatus(user_ticket_id, BlurStatus.DISTRIBUTION)
                // The enum ordinal is stored, so its value follows the declaration order of
                // TicketCanCancelAllStatus.
                updateSentTicketStatus(user_ticket_id, status.ordinal)
                // A null expiry becomes an empty string. That splits into one piece and skips the
                // expiry update.
                val temp = ticket.distribution_expired_at ?: ""
                // Splits the expiry date-time into its date and time parts
                val list = temp.split(Regex(pattern = "[- :]"))
                // A value shaped like year-month-day hour:minute:second splits into six pieces,
                // and only the first five are stored, so seconds are dropped. Other shapes leave
                // the expiry unchanged, while blur and sent status are still updated.
                if (list.size == 6) {
                    updateStatusOfDistribution(
                        user_ticket_id,
                        list[0],
                        list[1],
                        list[2],
                        list[3],
                        list[4]
                    )
                }
            }
        }
    }
}

internal suspend fun ticketInfoCoroutine(
    result: Ref.ObjectRef<TicketInfo>,
    repository: TicketCommonRepository,
    id: String
) = withContext(Dispatchers.IO) {
    // Reads the ticket info row for the order into the holder on the IO dispatcher.
    result.element = repository.ticketInfoDao.getSelectTicketInfo(id)
}

internal class TicketShareStatusUpdateBlock(
   private val ticket: SharedTicket,
   private val repository: TicketCommonRepository,
) : suspend (CoroutineScope) -> Unit {
   override suspend fun invoke(scope: CoroutineScope) {
      val user_ticket_id = ticket.user_ticket_id
      // Only tickets that have a local record get the blur status and share status from the shared
      // ticket.
      if (repository.userTicketsDao.isUserTicketsRecord(user_ticket_id) != null) {
         repository.userTicketsDao.updateSharedTicketStatus(user_ticket_id,
            ticket.blur_status, ticket.can_share_status)
      }
   }
}

internal suspend fun ticketsCoroutine(
    result: Ref.ObjectRef<Tickets>,
    repository: TicketCommonRepository,
    key: Int
) = withContext(Dispatchers.IO) {
    // Reads the ticket row for the concert into the holder on the IO dispatcher.
    result.element = repository.ticketsDao.getSelectTicketsAll(key)
}

/**
 * Reads the user's name on the IO dispatcher and returns the DAO's value, which may be null.
 */
internal suspend fun TicketCommonRepository.getUserNameCoroutine(id: Int): UsersDao.UserName? =
    withContext(Dispatchers.IO) { usersDao.getUserName(id) }

internal suspend fun userTicketsCoroutine(
    result: Ref.ObjectRef<List<UserTickets>>,
    repository: TicketCommonRepository,
    id: String
) = withContext(Dispatchers.IO) {
    // Reads every user ticket for the order into the holder on the IO dispatcher.
    result.element = repository.userTicketsDao.getSelectUserTicketsAll(id)
}
