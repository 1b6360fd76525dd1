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

/**
 * 公式アプリケーション用リポジトリクラス
 */
internal class TicketCommonRepository : BaseRepository() {

    /**
     * コンサートDBアクセス
     */
    private val concertsDao = Application.database.concertsDao()

    /**
     * 消費チケットDBアクセス
     */
    private val consumptionTicketDao = Application.database.consumptionTicketDao()

    /**
     * 顔写真DBアクセス
     */
    private val facePictureDao = Application.database.facePictureDao()

    /**
     * スタンプDBアクセス
     */
    private val stampsDao = Application.database.stampsDao()

    /**
     * スタンプ座標DBアクセス
     */
    private val stampCoordinateDao = Application.database.stampCoordinateDao()

    /**
     * チケットDBアクセス
     */
    private val ticketsDao = Application.database.ticketsDao()

    /**
     * チケットインフォDBアクセス
     */
    private val ticketInfoDao = Application.database.ticketInfoDao()

    /**
     * ユーザーDBアクセス
     */
    private val usersDao = Application.database.usersDao()

    /**
     * ユーザーチケットDBアクセス
     */
    private val userTicketsDao = Application.database.userTicketsDao()

    /**
     * ユーザーチケットシートDBアクセス
     */
    private val userTicketSeatsDao = Application.database.userTicketSeatsDao()

    /**
     * ワクチン証明書DBアクセス
     */
    private val vaccineCertificateDao = Application.database.vaccineCertificateDao()

    /**
     * チケットページDBアクセス
     */
    private val ticketPage = Application.database.ticketPageDao()

    /**
     * スタンプAPIアクセス
     */
    private val stampTicket: StampTicketApi = StampTicketApi()

    /**
     * ミラーチェックパスコードAPIアクセス
     */
    private val mirrorCheckPasscode = MirrorCheckPasscodeApi()

    /**
     * チケット譲渡取消APIアクセス
     */
    private val cancelDistribution = CancelDistributionApi()

    /**
     * チケット共有取消APIアクセス
     */
    private val cancelShare = CancelShareApi()

    /**
     * チケット交換取消APIアクセス
     */
    private val cancelTrade = CancelTradeApi()

    /**
     * チケット返還APIアクセス
     */
    private val returnDistribution = ReturnDistributionApi()

    /**
     * 同一人物チェックAPIアクセス
     */
    private val checkFacePicture = CheckFacePictureApi()

    /**
     * 同一人物顔写真取得APIアクセス
     */
    private val loadFacepicture = LoadFacePictureApi()

    /**
     * ログインチェックAPIアクセス
     */
    internal val loginCheck = LoginCheckApi()

    /**
     * コンサートDBアクセス
     */
    fun getConcertsDao(): ConcertsDao {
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
            lkey,
            fpid
        )
        return when (apiResponse) {
            is LoadFacePictureSuccess -> {
                // The image may be null. The row is still saved with a null image, and the success
                // result then carries a null list instead of an empty one.
                val serverFacePictureImage = apiResponse.response?.imgStr

                // サーバーから取得した顔写真データをDBに保存する
                getFacePictureDao().insertOrUpdateFacePicture(FacePicture(0, userId, fpid, serverFacePictureImage, 0))

                // The success payload holds at most one string, the image data. It is null when
                // the server sent no image.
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
            // A null response means no request result could be read. It maps to the common error
            // with an empty message list, not a server error code.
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
        tkids.forEach {
            tkidList.add(it.toString())
        }

        val response = cancelDistribution.getCancelDistributionResponse(userId, uuid, langCode, tkidList)
        // Any response that is neither success nor error falls through this when and makes the
        // method return null. Callers must treat null as a separate outcome from both.
        when (response) {
            is CancelDistributionSuccess -> {
                // A success carries no data of its own, so callers only receive the single marker
                // string "true".
                return ApiSuccess(listOf("true"))
            }
            is CancelDistributionError -> {

                return getErrorCodeResult(response.response);
            }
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
        tkids.forEach {
            tkidList.add(it.toString())
        }

        val response = cancelShare.getCancelShareResponse(userId, uuid, langCode, tkidList)
        when(response) {
            is CancelShareSuccess -> {
                return ApiSuccess(listOf<String>("true"))
            }
            is CancelShareError -> {

                return getErrorCodeResult(response.response);
            }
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
        val response = cancelTrade.getCancelTradeResponse(userId, uuid, langCode, artistId, tourId, ownerTguardId, cid, precedeId, orderNo)
        when(response) {
            is CancelTradeSuccess -> {
                return ApiSuccess(listOf("true"))
            }
            is CancelTradeError -> {

                return getErrorCodeResult(response.response);
            }
        }
        return null
    }

    /**
     * 同一人物チェックAPI APIエラーを通知
     *
     * @param response APIレスポンス
     */
    internal fun checkFacePictureError(response: CheckFacePicSuccessJsonList?) {
        // All five fields are always written in the same order, with empty strings standing in for
        // nulls. For example, code 1 and message "x" with the rest null gives "1,x,,,". Readers of
        // the stored value split by position, so the field order must not change.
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

        // The message is stored instead of returned. It overwrites the previous value under the
        // same key on every call.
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
        val userId = this.getUserId()
        val uuid = getUuid()
        val langCode = getLanguageCode()
        // The API takes the IDs as one comma-joined string. For example, [3, 7] becomes "3,7".
        val tkidList = tkids.joinToString(",")

        // If offline or not logged in, the request is skipped and the stamp goes straight to local
        // storage, so it is not lost.
        if (this.isOnline(context) && userId != null) {
            val stampTicket = getStampTicket()
            try {
                // The call is asynchronous. The callbacks run later, after this method has already
                // returned.
                stampTicket.getStampTicketResponse(userId, uuid, langCode, tkidList, stampId, operation, executedAt, object : Callback<StampTicketResponse?> {
                    override fun onResponse(call: Call<StampTicketResponse?>, response: Response<StampTicketResponse?>) {
                        val responseBody = response.body()

                        // A body that is not a StampTicketError counts as success, and nothing is
                        // saved locally.
                        if (responseBody is StampTicketError) {
                            val errorCode = responseBody.response?.err_code

                            // A logout error code triggers the global logout event. The stamp is
                            // then not queued, so it is dropped rather than retried under a
                            // session that has ended.
                            if (this@TicketCommonRepository.isLogout(errorCode)) {
                                Application.onLogout.setValue(Event(getErrorCodeResult(responseBody.response)))

                            } else {
                                this@TicketCommonRepository.saveConsumptionTicket(tkids, stampId, operation, executedAt, null)
                            }
                        }
                    }

                    override fun onFailure(call: Call<StampTicketResponse?>, t: Throwable) {
                        // サーバーで処理に失敗したらDBに保存しておく
                        this@TicketCommonRepository.saveConsumptionTicket(tkids, stampId, operation, executedAt, null)
                    }
                })
                // The early return keeps the stamp from being saved twice. The local save below is
                // only reached when the call was never started or threw while being issued.
                return
            } catch (e: Exception) {
                e.stackTrace
            }

        }

        // This is the fallback for offline use, a missing user ID, or an exception thrown while
        // issuing the request.
        this.saveConsumptionTicket(tkids, stampId, operation, executedAt, null)
    }

    /**
     * 指定したチケットを表示してコンサートに入場できるかをチェックする
     * @param tkid チケットId
     * @return チケットが表示可能かどうか
     */
    fun canDisplayTicket(tkid: Int): Boolean {
        var result = false
        val userId = getUserId()
        if (userId != null) {
            // runBlocking blocks the calling thread until the check finishes. Without a user ID
            // the result stays false.
            runBlocking { result = canDisplayTicketCoroutine(this@TicketCommonRepository, tkid) }
        }
        return result
    }

    /**
     * 指定した注文のチケットを全て表示してコンサートに入場できるかをチェックする
     * @param orderNo 注文ID
     */
    fun canDisplayTickets(orderNo: String): List<Int>? {
        var result: List<Int>? = null
        val userId = getUserId()
        if (userId != null) {
            // Without a user ID this returns null, not an empty list, so callers cannot tell "no
            // user" apart from a query that returned null.
            runBlocking { result = canDisplayTicketsCoroutine(this@TicketCommonRepository, orderNo) }
        }
        return result
    }

    /**
     * 指定した注文のチケットを全てスタンプできるかをチェックする
     * @param orderNo 注文ID
     */
    fun canStampTickets(orderNo: String): List<Int>? {
        var result: List<Int>? = null
        val userId = getUserId()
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
        var result: List<Int>? = null
        val userId = getUserId()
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
        val userId = this.getUserId()
        val uuid = getUuid()
        val langCode = getLanguageCode()

        if (this.isOnline(context) && userId != null) {
            try {
                runBlocking {
                    // The current default result is passed in as well, so the coroutine can keep
                    // it when no other result applies.
                    result = cancelSendCoroutine(eventTag, this@TicketCommonRepository, userId, uuid, langCode, artistId, tourId, tguardId, cid, precedeId, orderNo, tkids, result)
                }
            } catch (e: Exception) {
                e.stackTrace
            }

        }

        return result
    }

    /**
     * 消費ステータス変更に伴いローカルDBのデータを更新する処理
     */
    fun changeConsumptionStatus(tkids: List<Int>, stampId: Int?, isConsumed: Boolean, isManual: Boolean) {
        // Both the pattern and the formatter use the device's default time zone. The same string
        // goes to the server as the stamp time.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        val date = simpleDateFormat.format(System.currentTimeMillis());

        if (isConsumed) {
            if (stampId != null) {
                val calendar = Calendar.getInstance()
                // Month is zero-based in Calendar, hence the +1 below. Hour and minute are not
                // zero-padded, so 9:05 gives "9" and "5", while month and day are padded, so March
                // gives "03".
                calendar.timeInMillis = System.currentTimeMillis()
                val vYear = calendar[Calendar.YEAR].toString()
                val vMonth = String.format("%02d", calendar[Calendar.MONTH] + 1)
                val vDay = String.format("%02d", calendar[Calendar.DAY_OF_MONTH])
                val vHour = calendar[Calendar.HOUR_OF_DAY].toString()
                val vMin = calendar[Calendar.MINUTE].toString()
                val vMilli = calendar.timeInMillis
                //データベース更新
                updateConsumptionStatusByConsumedList(tkids, stampId, vYear, vMonth, vDay, vHour, vMin, vMilli)
                // isManual picks the PASSCODE operation, otherwise DEVICE is used. With a null
                // stampId nothing at all is done for a consume.
                sendStampTicket(tkids, stampId, if (isManual) StampTicketApi.StampOperation.PASSCODE else StampTicketApi.StampOperation.DEVICE, date);
            }
        } else {
            updateConsumptionStatusByCancelList(tkids)
            // Cancel always sends a null stampId and a null time.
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

        val userId = this.getUserId()
        val uuid = getUuid()
        val langCode = getLanguageCode()

        if (this.isOnline(context) && userId != null) {
            try {
                runBlocking {
                    withContext(Dispatchers.Default) {
                        result = changeMirrorStatusCoroutine(this@TicketCommonRepository, userId, uuid, langCode, stampId, passcode, mirrorStatus)
                    }
                }
                // On success the coroutine result is returned, even if it is null. The mirror
                // error message below is used only when offline, when there is no user, or when an
                // exception is thrown.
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
            // The stored picture is loaded first, so that a saved image can be returned as the
            // result when the device is offline.
            picBase = getFacePictureCoroutine(this@TicketCommonRepository, faceUrl, tkid)
        }

        // 取得されたpicBaseがnullじゃない(=DB内にデータが存在する場合)は
        if(picBase?.image_url_base != null){
            // 顔写真データをApiSuccessでラップします
            result = ApiSuccess(listOf(picBase?.image_url_base ?: ""))
        }
        if (isOnline(context)) {
            val uuid = getUuid()
            try {
                runBlocking {
                    // 例外発生のリスクがあるAPI呼び出し
                    withContext(Dispatchers.Default) {
                        // The cached picture and the interim result are passed in, so the request
                        // coroutine can use them or replace them.
                        result = checkFacePictureRequestCoroutine(this@TicketCommonRepository, tkid, uuid, faceUrl, picBase, result)
                    }
                }
            } catch (e: Exception) {
                e.stackTrace
                // Any exception during the online check throws away a cached image result and
                // replaces it with the common error.
                result = getCommonErrorEmptyMessageList()
            }
        }

        return result
    }

    /**
     * 消費チケットテーブルに消費ステータスを追加する処理
     */
    fun saveConsumptionTicket(tkids: List<Int>, stampId: Int?, operation: StampTicketApi.StampOperation, executedAt: String?, deletedAt: Long?) {
        // runBlocking blocks the calling thread. This is run from the Retrofit callbacks as well
        // as from the offline path.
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
        try {
            runBlocking {
                updateTicketDistributeStatusCoroutine(this@TicketCommonRepository, ticket, cancelAllStatus)
            }
        } catch (e: Exception) {
            // Exceptions are caught and not rethrown. The caller gets no sign that the status
            // update failed.
            e.stackTrace
        }
    }

    /**
     * 【チケット交換完了、共有完了】変更されたステータスをDBへ反映する
     *
     * @param ticket 譲渡・交換に追加されたチケット
     */
    fun updateTicketShareStatus(ticket: SharedTicket) {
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
        runBlocking {
            result = getUserNameCoroutine(this@TicketCommonRepository, userId)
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

        // When offline the result stays null, which callers must tell apart from a logout error.
        if (this.isOnline(context)) {
            val preferences = context.getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
            val userId = preferences.getString("emtg_key_user_id", "")
            val loginSessionId = preferences.getString("emtg_login_session_id", "")
            val oemUserId = preferences.getString("emtg_oem_user_id", "")
            val deviceToken = preferences.getString("emtg_device_token", "")
            val aid = preferences.getString("APP-AID", "")
            val uid = preferences.getString("APP-UID", "")
            val langCode = preferences.getString("emtg_key_lang_code", "")
            // getString with a non-null default only returns null when the key holds null. A
            // missing user ID gives "" and still goes on to the login check.
            if (userId != null) {
                try {
                    runBlocking {
                        withContext(Dispatchers.Default) {
                            result = loginCheckCoroutine(this@TicketCommonRepository, userId, loginSessionId, oemUserId, deviceToken, aid, uid, langCode)
                        }
                    }
                } catch (e: Exception) {
                    e.stackTrace
                }

            } else {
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
            result = getSelectStampCoordinatesCoroutine(this@TicketCommonRepository, stampId)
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
            result = getStampUrlCoroutine(this@TicketCommonRepository, stampId)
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
            result = getStampedIdCoroutine(this@TicketCommonRepository, tkid)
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
            result = getStampedIdListCoroutine(this@TicketCommonRepository, orderNo)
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
            result = getSelectUserTicketsAllCoroutine(this@TicketCommonRepository, orderNo)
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
            result = getSelectUserTicketsByBranchNoCoroutine(this@TicketCommonRepository, orderNo, branchNoList)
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
            result = isVaccineConcertCoroutine(this@TicketCommonRepository, cid)
        }
        return result
    }

    /**
     * ユーザーの最終接種日を取得する
     */
    fun getLastInoculationDate(userId: Int?): String? {
        // The default here is an empty string, not null. So with a null userId the result is "",
        // while a coroutine result may be null.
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
        // Each ID is converted to its decimal string. For example, [12, 5] becomes ["12", "5"].
        for (i in tkids.indices) {
            tkidCheckAPIArray.add(tkids[i].toString())
        }

        val userId = getUserId()
        val uuid = getUuid()
        val langCode = getLanguageCode()

        if (this.isOnline(context) && userId != null) {
            try {
                runBlocking {
                    withContext(Dispatchers.Default) {
                        // The common error passed in is the default, which the coroutine returns
                        // or replaces. On an exception it stays as the result.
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
        // 0 is the default result if the coroutine does not assign one. It cannot be told apart
        // from a real concert ID of 0.
        var result: Int = 0
        runBlocking {
            result = getCidByOrderNoCoroutine(this@TicketCommonRepository, orderNo)
        }
        return result
    }
}
