/*
 * Connects the ticket list features to the ticket server's API clients and to the app's local
 * database. Each suspend method calls one API client, usually on Dispatchers.IO, and turns the
 * success or error response into an ApiResult; some of them also write the returned data through
 * the DAOs held as fields. refreshTicketList is the main write path: it spreads one server
 * response across the private save helpers. The plain getters wrap a single DAO query in
 * runBlocking, so the calling thread waits until the query finishes. Most network methods run only
 * when isOnline(context) is true and the repository's userId is set.
 */
package jp.soltara.tixpluslib.ticket.repository

import android.content.Context

import jp.soltara.tixpluslib.Application
import jp.soltara.tixpluslib.R
import jp.soltara.tixpluslib.api.dataclass.ApiOtherStatus
import jp.soltara.tixpluslib.api.dataclass.ApiResult
import jp.soltara.tixpluslib.api.dataclass.ApiSuccess
import jp.soltara.tixpluslib.api.dataclass.Artists
import jp.soltara.tixpluslib.api.dataclass.CheckKanaNameError
import jp.soltara.tixpluslib.api.dataclass.CheckKanaNameSuccess
import jp.soltara.tixpluslib.api.dataclass.CheckUnopenedTicketsError
import jp.soltara.tixpluslib.api.dataclass.CheckUnopenedTicketsSuccess
import jp.soltara.tixpluslib.api.dataclass.CheckVaccineCertificateError
import jp.soltara.tixpluslib.api.dataclass.CheckVaccineCertificateSuccess
import jp.soltara.tixpluslib.api.dataclass.Concerts
import jp.soltara.tixpluslib.api.dataclass.LoadVaccineCertificateError
import jp.soltara.tixpluslib.api.dataclass.LoadVaccineCertificateSuccess
import jp.soltara.tixpluslib.api.dataclass.OpenTicketsResponseError
import jp.soltara.tixpluslib.api.dataclass.OpenTicketsResponseSuccess
import jp.soltara.tixpluslib.api.dataclass.ReceiveDistributionError
import jp.soltara.tixpluslib.api.dataclass.ReceiveDistributionSuccess
import jp.soltara.tixpluslib.api.dataclass.ReceiveShareError
import jp.soltara.tixpluslib.api.dataclass.ReceiveShareSuccess
import jp.soltara.tixpluslib.api.dataclass.SeatsInfoError
import jp.soltara.tixpluslib.api.dataclass.SeatsInfoSuccess
import jp.soltara.tixpluslib.api.dataclass.Stamps
import jp.soltara.tixpluslib.api.dataclass.TicketInfo
import jp.soltara.tixpluslib.api.dataclass.TicketListLoadError
import jp.soltara.tixpluslib.api.dataclass.TicketListLoadSuccess
import jp.soltara.tixpluslib.api.dataclass.Tickets
import jp.soltara.tixpluslib.api.dataclass.Tours
import jp.soltara.tixpluslib.api.dataclass.UserTicketSeats
import jp.soltara.tixpluslib.api.dataclass.Users
import jp.soltara.tixpluslib.api.service.CheckKanaNameApi
import jp.soltara.tixpluslib.api.service.CheckUnopenedTicketsApi
import jp.soltara.tixpluslib.api.service.CheckVaccineCertificateApi
import jp.soltara.tixpluslib.api.service.LoadVaccineCertificateApi
import jp.soltara.tixpluslib.api.service.OpenTicketsApi
import jp.soltara.tixpluslib.api.service.ReceiveDistributionApi
import jp.soltara.tixpluslib.api.service.ReceiveShareApi
import jp.soltara.tixpluslib.api.service.SeatsInfoApi
import jp.soltara.tixpluslib.api.service.TicketListLoadApi
import jp.soltara.tixpluslib.database.model.ArtistsDao
import jp.soltara.tixpluslib.database.model.ConcertsDao
import jp.soltara.tixpluslib.database.model.FacePictureDao
import jp.soltara.tixpluslib.database.model.StampCoordinateDao
import jp.soltara.tixpluslib.database.model.StampsDao
import jp.soltara.tixpluslib.database.model.TicketInfoDao
import jp.soltara.tixpluslib.database.model.TicketListDao
import jp.soltara.tixpluslib.database.model.TicketsDao
import jp.soltara.tixpluslib.database.model.ToursDao
import jp.soltara.tixpluslib.database.model.UserTicketSeatsDao
import jp.soltara.tixpluslib.database.model.UserTicketsDao
import jp.soltara.tixpluslib.database.model.UsersDao
import jp.soltara.tixpluslib.database.model.VaccineCertificateDao
import jp.soltara.tixpluslib.database.table.FacePicture
import jp.soltara.tixpluslib.database.table.StampCoordinate
import jp.soltara.tixpluslib.database.table.UserTickets
import jp.soltara.tixpluslib.database.table.VaccineCertificate
import jp.soltara.tixpluslib.ticket.list.TicketListViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Relies on inherited members such as userId, uuid, languageCode, context, isOnline and
 * getErrorCodeResult. Every DAO and API client below is created when the repository is
 * constructed, so Application.database must already be available at that point.
 */
class TicketListLoadRepository: BaseRepository() {

    /**
     * Each DAO is fetched from Application.database once per repository instance, and all methods
     * of this instance share it.
     */
    private val artistsDao: ArtistsDao = Application.database.artistsDao()
    private val concertsDao: ConcertsDao = Application.database.concertsDao()
    private val facePictureDao: FacePictureDao = Application.database.facePictureDao()
    private val stampCoordinateDao: StampCoordinateDao = Application.database.stampCoordinateDao()
    private val stampsDao: StampsDao = Application.database.stampsDao()
    /**
     * Internal rather than private, so that module code handed this repository, such as the
     * loaders called from getOrderNosByTourId and getTourIdsByListType, can query it directly.
     */
    internal val ticketsDao: TicketsDao = Application.database.ticketsDao()
    private val ticketInfoDao: TicketInfoDao = Application.database.ticketInfoDao()
    private val toursDao: ToursDao = Application.database.toursDao()
    private val usersDao: UsersDao = Application.database.usersDao()
    internal val userTicketsDao: UserTicketsDao = Application.database.userTicketsDao()
    private val userTicketSeatsDao: UserTicketSeatsDao = Application.database.userTicketSeatsDao()
    internal val vaccineCertificateDao: VaccineCertificateDao = Application.database.vaccineCertificateDao()
    internal val ticketListDao: TicketListDao = Application.database.ticketListDao()


    /**
     * One client per server endpoint. Each network method uses exactly one of them, except
     * checkVaccineCertificate, which can also reach loadVaccineCertificate through
     * getVaccineCertificate.
     */
    private val checkKanaName = CheckKanaNameApi()
    private val checkUnopenTickets = CheckUnopenedTicketsApi()
    internal val checkVaccineCertificate = CheckVaccineCertificateApi()
    private val loadVaccineCertificate = LoadVaccineCertificateApi()
    private val openTickets = OpenTicketsApi()
    private val receiveDistribution = ReceiveDistributionApi()
    private val receiveShare = ReceiveShareApi()
    private val ticketListLoad = TicketListLoadApi()
    private val userTicketSeats = SeatsInfoApi()

    /**
     * ワクチン証明書取得
     *
     * 返すリストには画像URLを格納
     */
    internal suspend fun getVaccineCertificate(userId: Int, uuid: String, lkey: String): ApiResult? {

        // A null response from the client ends the call with null before anything is written to
        // the database.
        val vaccineCertificate = loadVaccineCertificate.getLoadVaccineCertificateResponse(userId, uuid, lkey) ?: return null

        return when (vaccineCertificate) {
            is LoadVaccineCertificateSuccess -> {
                // The payload itself may be null. The row below is still written in that case,
                // with null fields and an expiry of 0.
                val vaccineCertificateData = vaccineCertificate.response
                // The certificate row for userId is written before the result is built, so the
                // cached copy exists even when no image string comes back. A missing expiry falls
                // back to 0L, and the last argument is always 0L.
                vaccineCertificateDao.insertOrUpdateVaccineCertificate(
                    VaccineCertificate(
                        userId,
                        vaccineCertificateData?.vpStatus,
                        vaccineCertificateData?.vaccineImgStr,
                        vaccineCertificateData?.vpExpiredAt ?: 0L,
                        vaccineCertificateData?.vpVaccinatedAtYear,
                        vaccineCertificateData?.vpVaccinatedAtMonth,
                        vaccineCertificateData?.vpVaccinatedAtDay,
                        vaccineCertificateData?.vpVaccinatedAtHour,
                        vaccineCertificateData?.vpVaccinatedAtMinute,
                        0L
                    )
                )
                // Only a non-null image string produces ApiSuccess with a one-element list. If
                // vaccineImgStr is null, the whole branch evaluates to null, so the caller gets
                // null even though the server reported success.
                vaccineCertificateData?.vaccineImgStr?.let {
                    ApiSuccess(listOf(it))
                }
            }
            is LoadVaccineCertificateError -> {
                // Each error field may be null on its own. All four are passed separately to the
                // four-argument getErrorCodeResult, which builds the error result.
                val errorCode = vaccineCertificate.response?.err_code
                val message = vaccineCertificate.response?.msg_text?.title
                val detailMessage = vaccineCertificate.response?.msg_text?.message
                val transferUrl = vaccineCertificate.response?.transfer_url
                getErrorCodeResult(errorCode, message, detailMessage, transferUrl)
            }
        }
    }

    /**
     * フリガナチェック
     */
    suspend fun checkKanaName(): ApiResult {

        // 失敗時の文言を取得しておく
        var resultText = R.string.common_failed_tix
        // Copying userId and uuid into local vals lets the null check below smart-cast id and
        // keeps both values fixed for the whole request.
        val id = this.userId
        val buid = this.uuid
        // When offline or without a user, no request is made and the result carries the failure
        // text chosen above.
        if(isOnline(context) && id != null) {
            try{
                // The network call runs on the IO dispatcher. This method suspends until the call
                // finishes.
                withContext(Dispatchers.IO) {

                    // A missing uuid is sent as an empty string.
                    val response = checkKanaName.getCheckKanaNameResponse(id, buid ?: "")
                    if (response != null) {
                        when(response){
                            is CheckKanaNameSuccess -> {
                                // Only completed == true counts as registered; false or null both
                                // select the unregistered text. For example, a success response
                                // with no payload gives common_unregistered_tix.
                                resultText = if (response.response?.completed == true) {
                                    R.string.common_registered_tix
                                } else {
                                    R.string.common_unregistered_tix
                                }
                            }
                            is CheckKanaNameError -> {
                                // The value from getErrorCodeResult is not assigned here, so an
                                // error response leaves resultText at the failure text.
                                getErrorCodeResult(response.response)// TODO エラー
                            }
                        }
                    }
                }
            }catch (e: Exception){
                // An exception thrown during the call ends the block, and resultText keeps
                // whatever value it last had.
                e.stackTrace
            }
        }

        // Always returns ApiOtherStatus holding the resolved string, never ApiSuccess or null. For
        // example, when offline it carries the common_failed_tix text.
        return ApiOtherStatus(context.resources.getString(resultText))
    }

    /**
     * 未開封チケット確認
     */
    suspend fun checkUnopenedTickets(): ApiResult? {

        // Null means "nothing to report". It covers offline use, a missing user, a null response,
        // an empty id list and a caught exception.
        var response: ApiResult? = null
        val id = this.userId
        val buid = this.uuid
        val languageCode = this.languageCode

        // This check comes before any request, so callers cannot tell offline apart from "no
        // unopened tickets".
        if(!isOnline(context) || id == null){
            return response
        }

        try{
            withContext(Dispatchers.IO) {

                // A null uuid or language code is sent as an empty string.
                val checkResponse = checkUnopenTickets.getCheckUnopenedTicketsResponse(id, buid ?: "", languageCode ?: "")
                if (checkResponse != null) {

                    when(checkResponse){
                        is CheckUnopenedTicketsSuccess -> {
                            // Only a non-empty tkids list becomes ApiSuccess. An empty list leaves
                            // response null, the same result as offline use.
                            checkResponse.response?.tkids?.let{
                                if(it.isNotEmpty()){
                                    response = ApiSuccess(it)
                                }
                            }
                        }
                        is CheckUnopenedTicketsError -> {
                            // Server errors are mapped through getErrorCodeResult with the raw
                            // error payload.
                            response = getErrorCodeResult(checkResponse.response)
                        }
                    }
                }
            }
        }catch (e: Exception){
            // After an exception, response keeps whatever value was assigned before the failure.
            e.stackTrace
        }
        return response
    }

    /**
     * ワクチン情報取得
     */
    suspend fun checkVaccineCertificate(userId: Int): ApiResult? {

        // The result is built in two stages: first from the cached database row, then replaced by
        // the network outcome where there is one.
        var response: ApiResult? = null
        var vaccinationRecord: VaccineCertificate? = null
        val buid = this.uuid

        // The cached certificate is read on the Default dispatcher before any network activity.
        withContext(Dispatchers.Default) {
            vaccinationRecord = vaccineCertificateDao.isVaccineCertificateRecord(userId)
        }

        // A cached image URL becomes the provisional result. This provisional result is what
        // callers get when offline or when the server gives no usable answer.
        if (vaccinationRecord?.image_url_base != null) {
            vaccinationRecord?.image_url_base?.let {
                response = ApiSuccess(listOf(it))
            }
        }

        // Offline use returns the cached result, which may be null, without contacting the server.
        if(!isOnline(context)){
            return response
        }

        try{
            // runBlocking keeps the current thread blocked until both the check and any follow-up
            // load have finished.
            runBlocking {

                // A null check response ends the block early and leaves the cached result in
                // place.
                val vaccineCertificate = checkVaccineCertificate.getCheckVaccineCertificateResponse(userId, buid ?: "") ?: return@runBlocking

                when (vaccineCertificate) {
                    is CheckVaccineCertificateSuccess -> {
                        // A lkey is needed to download the certificate. Without one, the cached
                        // result stays.
                        val lkey = vaccineCertificate.response?.lkey
                        if (lkey != null) {
                            // getVaccineCertificate saves the fresh certificate and returns its
                            // image. If it returns null, the cached result is kept rather than
                            // overwritten.
                            getVaccineCertificate(userId, buid ?: "", lkey)?.let { response = it }
                        }
                    }

                    is CheckVaccineCertificateError -> {
                        // An error response replaces the result, even when a cached image had
                        // already been found.
                        response = getErrorCodeResult(
                            vaccineCertificate.response?.err_code,
                            vaccineCertificate.response?.msg_text?.title,
                            vaccineCertificate.response?.msg_text?.message,
                            vaccineCertificate.response?.transfer_url
                        )
                    }
                }
            }
        }catch (e: Exception){
            e.stackTrace
        }

        return response
    }

    /**
     * チケットの開封
     */
    suspend fun openTickets(ticketIds: List<String>, openFlag: Int): ApiResult? {

        // Defaults to the common error list, so offline use, a missing user, a null response and a
        // caught exception all report that error instead of null.
        var response: ApiResult? = getCommonErrorEmptyMessageList()
        val id = this.userId
        val buid = this.uuid
        val languageCode = this.languageCode

        if(!isOnline(context) || id == null){
            return response
        }

        try{
            withContext(Dispatchers.IO) {

                // ticketIds and openFlag go to the server unchanged, and missing uuid or language
                // become empty strings.
                val res = openTickets.getOpenTicketsResponse(id, buid ?: "", languageCode ?: "", ticketIds, openFlag)
                if (res != null) {

                    when(res){
                        is OpenTicketsResponseError -> {
                            val errCode = res.response?.err_code
                            // Error codes that isLogout recognises are mapped through
                            // getErrorCodeResult, so the caller can handle the session ending.
                            // Every other error code is decided by extra.available.
                            response = if (isLogout(errCode)) {
                                getErrorCodeResult(res.response)
                            } else {
                                val available = res.extra?.available
                                // Only available == 0 yields the "reject" status. A null or any
                                // other value, for example 2, falls back to the common error list.
                                if (available != null && available == 0) {
                                    ApiOtherStatus("reject")
                                } else {
                                    getCommonErrorEmptyMessageList()
                                }
                            }
                        }

                        is OpenTicketsResponseSuccess -> {
                            // available must be exactly 1, so null or 0 count as false here.
                            val available = res.extra?.available == 1
                            val noAuthList = res.extra?.noAuthList
                            // "agree" needs both available == 1 and a non-empty noAuthList. For
                            // example, available 1 with an empty list gives ApiSuccess(null).
                            response = if (available && !noAuthList.isNullOrEmpty()) {
                                ApiOtherStatus("agree")
                            } else {
                                ApiSuccess(null)
                            }
                        }
                    }
                }
            }
        }catch (e: Exception){
            e.stackTrace
        }
        return response
    }

    /**
     * 分配チケット受け取り
     */
    suspend fun receiveDistribution(ticketKey: String): ApiResult? {
        // Every failure path below assigns the same receive_ticket_error_text_tix error, unlike
        // the methods above, which return null when offline.
        var response: ApiResult? = null
        val id = this.userId
        val buid = this.uuid
        val languageCode = this.languageCode

        // Offline use or a missing user is reported as the receive error without making a request.
        if(!isOnline(context) || id == null){
            response = makeErrorMessageList(null, context.resources.getString(R.string.receive_ticket_error_text_tix))
            return response
        }

        try{
            withContext(Dispatchers.IO) {

                // uuid and languageCode are passed through as they are, including null, with no
                // empty-string fallback.
                val res = receiveDistribution.getReceiveDistributionResponse(id, buid, languageCode, ticketKey)

                if (res != null) {
                    // Success carries no payload. Errors go through getErrorCodeResult with the
                    // server's error body.
                    response = when(res){
                        is ReceiveDistributionSuccess -> {
                            ApiSuccess(null)
                        }
                        is ReceiveDistributionError -> {
                            getErrorCodeResult(res.response)
                        }
                    }
                }else{
                    // A null response from the client produces the same receive error message as
                    // offline use.
                    response = makeErrorMessageList(null, context.resources.getString(R.string.receive_ticket_error_text_tix))
                }
            }
        }catch (e: Exception){
            e.stackTrace
            // An exception also produces the receive error message.
            response = makeErrorMessageList(null, context.resources.getString(R.string.receive_ticket_error_text_tix))
        }
        return response
    }

    /**
     * 共有チケット受け取り
     */
    suspend fun receiveShareMember(memberKey: String): ApiResult? {
        // Follows the same pattern as receiveDistribution, using memberKey and the share client;
        // every local failure yields the receive_ticket_error_text_tix error.
        var response: ApiResult? = null
        val id = this.userId
        val buid = this.uuid
        val languageCode = this.languageCode

        // Offline use or a missing user produces the receive error without a request.
        if(!isOnline(context) || id == null){
            response = makeErrorMessageList(null, context.resources.getString(R.string.receive_ticket_error_text_tix))
            return response
        }

        try{
            withContext(Dispatchers.IO) {

                // uuid and languageCode may be null here and are passed on unchanged.
                val res = receiveShare.getReceiveShareResponse(id, buid, languageCode, memberKey)
                if (res != null) {

                    response = when(res){

                        is ReceiveShareSuccess -> {
                            ApiSuccess(null)
                        }

                        is ReceiveShareError -> {
                            getErrorCodeResult(res.response)
                        }
                    }
                }else{
                    // A null client response produces the same fixed receive error message.
                    response = makeErrorMessageList(null, context.resources.getString(R.string.receive_ticket_error_text_tix))
                }
            }
        }catch (e: Exception){
            e.stackTrace
            // An exception is reported with the same message, so callers see one error text for
            // all local failures.
            response = makeErrorMessageList(null, context.resources.getString(R.string.receive_ticket_error_text_tix))
        }
        return response
    }

    /**
     * 座席情報取得
     */
    suspend fun updateSeatsInfo(userTicketIds: List<Int>): ApiResult? {

        // Stays null when offline, with no user, on a null response or after an exception.
        var response: ApiResult? = null

        val id = this.userId
        val buid = this.uuid
        val languageCode = this.languageCode

        if(!isOnline(context) || id == null){
            return response
        }

        try{
            withContext(Dispatchers.IO) {

                // Ids are joined with commas, for example [12, 34] becomes "12,34". An empty list
                // sends an empty string.
                val userTicketIdList = userTicketIds.joinToString(",")
                val res = userTicketSeats.getSeatsInfoResponse(id, buid, languageCode, userTicketIdList)

                if (res != null) {
                    response = when(res) {
                        is SeatsInfoSuccess -> {
                            val userTicketSeatsItList = arrayListOf<UserTicketSeats>()
                            // Each returned seat entry causes two writes: saveSeatsInfo patches
                            // the cached user ticket and ticket rows at once, and the entry is
                            // collected for the batch seat save after the loop.
                            res.response?.info?.userTicketSeats?.forEach{
                                // A null userTicketId becomes 0, which normally matches no cached
                                // user ticket, so the patch does nothing. A null milli or null
                                // flags become 0.
                                saveSeatsInfo(
                                    it.userTicketId ?: 0,
                                    it.seatTypeDetail,
                                    it.seatDisplayAtYear,
                                    it.seatDisplayAtMonth,
                                    it.seatDisplayAtDay,
                                    it.seatDisplayAtMilli ?: 0,
                                    it.isSeatVisible ?: 0,
                                    it.isSeatInTitle ?: 0
                                )
                                // The API seat objects are collected as they are.
                                // saveUserTicketSeats converts them into table rows later.
                                userTicketSeatsItList.add(
                                    UserTicketSeats(
                                        it.userTicketId,
                                        it.gate,
                                        it.floor,
                                        it.block,
                                        it.row,
                                        it.seat1,
                                        it.seat2,
                                        it.seat3,
                                        it.seat4
                                    )
                                )
                            }
                            // If info or its seat list is null, the list is empty and nothing is
                            // saved, yet the method still reports ApiSuccess(null).
                            saveUserTicketSeats(userTicketSeatsItList)
                            ApiSuccess(null)
                        }
                        is SeatsInfoError -> {
                            getErrorCodeResult(res.response)
                        }
                    }
                }
            }
        }catch (e: Exception){
            e.stackTrace
        }
        return response
    }

    // region DB
    /**
     * 注文番号から公演IDを取得
     */
    fun getCidByOrderNo(orderNo: String): Int {
        // runBlocking blocks the caller while the DAO query runs on the IO dispatcher.
        var cid = 0
        runBlocking(Dispatchers.IO) {
            // The DAO value is assigned directly, so the initial 0 is only a placeholder.
            cid = userTicketsDao.getCidByOrderNo(orderNo)
        }
        return cid
    }

    /**
     * 有効なチケット枚数の取得
     */
    fun getIsEnableTicketCount(orderNo: String, level: String): String {
        // The count is a String. It stays "0" when userId is null, and then the query is not run
        // at all.
        var count = "0"
        if (userId != null) {
            runBlocking(Dispatchers.IO) {
                count = ticketListDao.getIsEnableTicketCount(orderNo)
            }
        }
        return count
    }

    /**
     * メインセルの取得
     */
    fun getMainCellItem(tourId: Int): TicketListDao.MainCell? {
        // The result is whatever the DAO returns for tourId, which may be null.
        var mainCell: TicketListDao.MainCell? = null
        runBlocking(Dispatchers.IO) {
            mainCell = ticketListDao.getMainCellItem(tourId)
        }
        return mainCell
    }

    /**
     * コレクションのリンク種別の取得
     */
    fun getNewCollectionLinkType(cid: Int): Int {
        var linkType = 0
        runBlocking(Dispatchers.IO) {
            // The link type is looked up by concert id cid.
            linkType = ticketsDao.getNewCollectionLinkType(cid)
        }
        return linkType
    }

    /**
     * ツアーIDから注文番号一覧を取得
     */
    fun getOrderNosByTourId(tourId: Int, listType: Int): List<String> {
        // The time is captured once before the query, so the loader compares every row against the
        // same instant.
        val currentTimeMillis = System.currentTimeMillis()
        var orderNos: List<String> = emptyList()
        runBlocking(Dispatchers.IO) {
            // The arguments reach the loader in a different order from this method's parameters:
            // repository, listType, tourId, time.
            orderNos = orderNosByTourIdCoroutine(this@TicketListLoadRepository, listType, tourId, currentTimeMillis)
        }
        return orderNos
    }

    /**
     * 注文番号から先行IDを取得
     */
    fun getPrecedeIdByOrderNo(orderNo: String): Int {
        var precedeId = 0
        runBlocking(Dispatchers.IO) {
            // The precede id is read from the user tickets table by orderNo.
            precedeId = userTicketsDao.getPrecedeIdByOrderNo(orderNo)
        }
        return precedeId
    }

    /**
     * サブセルの取得
     */
    fun getSubCellItem(cid: Int, precedeId: Int): TicketListDao.SubCell? {
        var subCell: TicketListDao.SubCell? = null
        runBlocking(Dispatchers.IO) {
            // The sub cell is looked up by cid and precedeId together, and the result may be null.
            subCell = ticketListDao.getSubCellItem(cid, precedeId)
        }
        return subCell
    }

    /**
     * 券面種別の取得
     */
    fun getTicketFaceType(cid: Int): Int {
        var faceType = 0
        runBlocking(Dispatchers.IO) {
            // The face type is read from the tickets table by concert id.
            faceType = ticketsDao.getTicketFaceType(cid)
        }
        return faceType
    }

    /**
     * チケット一覧の取得
     */
    fun getTicketList(loadType: TicketListViewModel.LoadType): List<Int> =
        getTourIdsByListType(
            when (loadType) {
                // Any value other than PAST is treated as FUTURE, so only these two lists are ever
                // requested.
                TicketListViewModel.LoadType.PAST -> TicketListViewModel.LoadType.PAST
                else -> TicketListViewModel.LoadType.FUTURE
            }
        )

    /**
     * ツアーIDから本日の注文番号一覧を取得
     */
    fun getTodayOrderNosByTourId(tourId: Int): List<String> {
        var orderNos: List<String> = emptyList()
        runBlocking(Dispatchers.IO) {
            // The fetcher receives the repository and uses its DAOs. "Today" is decided inside it.
            orderNos = todayOrderNosByTourIdFetcher(this@TicketListLoadRepository, tourId)
        }
        return orderNos
    }

    /**
     * 本日のチケットID一覧を取得
     */
    fun getTodayTicketIds(): List<Int>? {
        var ticketIds: List<Int>? = null
        runBlocking(Dispatchers.IO) {
            // The current time is sent so the DAO can decide which tickets fall on today. The
            // result may be null.
            ticketIds = ticketListDao.getTodayTicketIds(System.currentTimeMillis())
        }
        return ticketIds
    }

    /**
     * 本日のツアーID一覧を取得
     */
    fun getTodayTourIds(): List<Int>? {
        var tourIds: List<Int>? = null
        runBlocking(Dispatchers.IO) {
            // Uses the same current-time rule as getTodayTicketIds, but returns tour ids.
            tourIds = ticketListDao.getTodayTourIds(System.currentTimeMillis())
        }
        return tourIds
    }

    /**
     * 一覧種別からツアーID一覧を取得
     */
    fun getTourIdsByListType(loadType: TicketListViewModel.LoadType): List<Int> {
        var tourIds: List<Int> = emptyList()
        // The time is captured before the blocking call, so the loader filters against one fixed
        // instant.
        val currentTimeMillis = System.currentTimeMillis()
        runBlocking(Dispatchers.IO) {
            // The loader receives loadType, the repository and the time, and performs the DAO
            // queries.
            tourIds = TourIdsByListTypeLoader(loadType, this@TicketListLoadRepository, currentTimeMillis)
        }
        return tourIds
    }

    /**
     * チケット一覧の更新
     */
    suspend fun refreshTicketList(pastFlg: TicketListViewModel.LoadType, delTicketFlag: Boolean): ApiResult? {

        // Copying the inherited credentials into locals fixes them for the request and lets userId
        // smart-cast below.
        val userId = this.userId
        val uuid = this.uuid
        val oemUserId = this.oemUserId
        val deviceToken = this.deviceToken
        val aid = this.aid
        val uid = this.uid
        val languageCode = this.languageCode
        var response: ApiResult? = null

        try {
            // Offline use or a missing user becomes a null response, which falls to the else
            // branch, so the method returns null and local data is left as it was.
            val ticketListLoadResponse = if (!isOnline(context) || userId == null) {
                                        null
                                    } else {
                                        // pastFlg.type and delTicketFlag are sent so the server
                                        // decides which tickets to return.
                                        ticketListLoad.getTicketListLoadResponse(
                                            userId,
                                            uuid,
                                            oemUserId,
                                            deviceToken,
                                            aid,
                                            uid,
                                            languageCode,
                                            pastFlg.type,
                                            delTicketFlag)
                                    }

            // Success returns null, just like offline use, so null means "saved or nothing done".
            // Only a server error yields a non-null result.
            response = when (ticketListLoadResponse) {
                is TicketListLoadSuccess -> {
                    ticketListLoadResponse.response?.let{data ->
                        val collectionFlg = data.config?.isShowMemocolleListLink ?: 0
                        // The flag is shared with other code through the "EmtgPreferences" file
                        // under the key collection_list_flg.
                        val preferences = context.getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
                        preferences.edit().apply{
                            putBoolean("collection_list_flg", collectionFlg == 1)
                            // apply() writes the preference asynchronously, without waiting for
                            // the disk.
                            apply()
                        }

                        data.info?.let{

                            // Save order: user tickets with face pictures, users, seats, artists,
                            // tours, concerts, tickets, ticket info, then stamps. A null list
                            // skips its step, and saveUserTickets accepts null itself.
                            saveUserTickets(it.userTickets)
                            it.users?.let { usersIt -> saveUsers(usersIt) }
                            it.userTicketSeats?.let { seatsIt -> saveUserTicketSeats(seatsIt) }
                            it.artists?.let { artistsIt -> saveArtists(artistsIt) }
                            it.tours?.let { toursIt -> saveTours(toursIt) }
                            it.concerts?.let { concertsIt -> saveConcerts(concertsIt) }
                            it.tickets?.let { ticketIt -> saveTickets(ticketIt) }
                            it.ticketInfo?.let{ ticketInfoIt -> saveTicketInfo(ticketInfoIt)}

                            it.stamps?.let{ stampIt -> saveStamps(stampIt)}
                        }

                        // Hidden ticket ids are deleted after all saves, so an id that appears
                        // both in the data and in this list ends up removed.
                        data.invisibleUserTicketIds?.let { idsIt ->
                            userTicketsDao.deleteByTkids(idsIt)
                        }
                    }
                    // Success reports null, leaving the caller to reread the saved data through
                    // the getters.
                    null
                }

                is TicketListLoadError -> {
                    // Error payloads are converted with getErrorCodeResult. This is the only path
                    // that returns a non-null result.
                    getErrorCodeResult(ticketListLoadResponse.response)
                }
                else -> {
                    null
                }
            }
        } catch (e: Exception){
            // On an exception response stays null, and any rows saved before the failure remain in
            // the database.
            e.stackTrace
        }
        return response
    }

    /**
     * アーティストの保存
     */
    private fun saveArtists(artists: List<Artists>) =
        artists.forEach { artist ->
            artistsDao.insertArtists(
                jp.soltara.tixpluslib.database.table.Artists(
                    artist.artistId ?: "",
                    artist.nameVisible ?: "",
                    artist.thumbnailUrl
                )
            )
        }
    /**
     * コンサートの保存
     */
    private fun saveConcerts(concerts: List<Concerts>) =
        concerts.forEach { concert ->
            concertsDao.insertConcerts(
                jp.soltara.tixpluslib.database.table.Concerts(
                    concert.mstConcertId ?: 0,
                    concert.mstTourId ?: 0,
                    concert.name,
                    concert.concertDateYear ?: "",
                    concert.concertDateMonth ?: "",
                    concert.concertDateDay ?: "",
                    concert.concertDateWeekOfDay ?: "",
                    concert.concertDateMilli ?: 0,
                    concert.concertOpenDateMilli ?: 0,
                    concert.concertEndDateYear,
                    concert.concertEndDateMonth,
                    concert.concertEndDateDay,
                    concert.concertEndDateWeekOfDay,
                    concert.concertEndDateMilli ?: 0,
                    concert.opTimeHour ?: "",
                    concert.opTimeMinute ?: "",
                    concert.stTimeHour ?: "",
                    concert.stTimeMinute ?: "",
                    concert.edTimeHour ?: "",
                    concert.edTimeMinute ?: "",
                    concert.venueName,
                    concert.venueLatitude,
                    concert.venueLongitude,
                    concert.concertColor,
                    concert.requireVaccination ?: 0,
                    concert.ticketNotice
                )
            )
        }
    /**
     * チケットの保存
     */
    private fun saveTickets(tickets: List<Tickets>) =
        tickets.forEach { ticket ->
            ticketsDao.insertOrUpdateTickets(
                jp.soltara.tixpluslib.database.table.Tickets(
                    id = 0,
                    mst_concert_id = ticket.mstConcertId ?: 0,
                    precede_id = ticket.precedeId ?: 0,
                    mst_stamp_id = ticket.mstStampId,
                    is_artist_name_visible = ticket.isArtistNameVisible ?: 0,
                    is_tour_name_visible = ticket.isTourNameVisible ?: 0,
                    ticket_passcode = ticket.ticketPasscode ?: "",
                    ticket_passcode_mirror = ticket.ticketPasscodeMirror,
                    seat_display_at_year = ticket.seatDisplayAtYear ?: "",
                    seat_display_at_month = ticket.seatDisplayAtMonth ?: "",
                    seat_display_at_day = ticket.seatDisplayAtDay ?: "",
                    seat_display_at_milli = ticket.seatDisplayAtMilli ?: 0,
                    ticket_image_url = ticket.ticketImageUrl,
                    bg_picture_url = ticket.bgPictureUrl,
                    ticket_face_type = ticket.ticketFaceType ?: 0,
                    stamp_start_at_milli = ticket.stampStartAtMilli ?: 0,
                    stamp_end_at_milli = ticket.stampEndAtMilli ?: 0,
                    auction_level = ticket.auctionLevel ?: "",
                    mst_ticket_is_new_memocolle = ticket.mstTicketIsNewMemocolle ?: 0,
                    mst_ticket_memocolle_link_type = ticket.mstTicketMemocolleLinkType ?: 0,
                    mst_ticket_privilege_url = ticket.mstTicketPrivilegeUrl,
                    ticket_price = ticket.ticketPrice,
                    stamp_type = ticket.stampType ?: 0,
                    privilege_id = ticket.privilegeId,
                    warning_message = ticket.warningMessage,
                    warning_message_showed = 0,
                    is_user_name_visible = ticket.isUserNameVisible ?: 0,
                    is_seat_visible = ticket.isSeatVisible ?: 0,
                    is_concert_date_visible = ticket.isConcertDateVisible ?: 0,
                    is_concert_time_visible = ticket.isConcertTimeVisible ?: 0,
                    is_seat_in_title = ticket.isSeatInTitle ?: 0,
                    label_artist = ticket.labelArtist ?: "",
                    label_venue = ticket.labelVenue ?: "",
                    label_concert_date = ticket.labelConcertDate ?: "",
                    label_open = ticket.labelOpen ?: "",
                    label_start = ticket.labelStart ?: "",
                    label_name = ticket.labelName ?: "",
                    label_seat = ticket.labelSeat ?: "",
                    label_color_concert = ticket.labelColorConcert ?: "",
                    label_color_ticket = ticket.labelColorTicket ?: "",
                    text_color_concert = ticket.textColorConcert ?: "",
                    text_color_ticket = ticket.textColorTicket ?: "",
                    text_color_guidance = ticket.textColorGuidance ?: "",
                    tokutei_kogyo_flg = ticket.tokuteiKogyoFlg ?: 0,
                    ticket_image_margin_color = ticket.ticketImageMarginColor
                )
            )
        }

    /**
     * 座席情報の保存
     */
    private fun saveUserTicketSeats(userTicketSeats: List<UserTicketSeats>) =
        userTicketSeats.forEach { userTicketSeat ->
            userTicketSeatsDao.insertUserTicketSeats(
                jp.soltara.tixpluslib.database.table.UserTicketSeats(
                    userTicketSeat.userTicketId ?: 0,
                    userTicketSeat.gate,
                    userTicketSeat.floor,
                    userTicketSeat.block,
                    userTicketSeat.row,
                    userTicketSeat.seat1,
                    userTicketSeat.seat2,
                    userTicketSeat.seat3,
                    userTicketSeat.seat4
                )
            )
        }

    /**
     * Tour情報の保存
     */
    private fun saveTours(tours: List<Tours>) =
        tours.forEach { tour ->
            toursDao.insertTours(
                jp.soltara.tixpluslib.database.table.Tours(
                    tour.tourId ?: 0,
                    tour.artistId ?: "",
                    tour.tourTitle,
                    tour.tourTitleVisible,
                    tour.tourImg ?: "",
                    tour.listThumbnailUrl ?: "",
                    tour.listThumbnailMarginColor
                )
            )
        }

    /**
     * チケット情報の保存
     */
    private fun saveTicketInfo(ticketInfo: List<TicketInfo>) =
        ticketInfo.forEach { ticketInfoRecord ->
            ticketInfoDao.insertTicketInfo (
                jp.soltara.tixpluslib.database.table.TicketInfo(ticketInfoRecord.orderNo ?: "", ticketInfoRecord.winTicketDetailSpContent)
            )
        }

    /**
     * スタンプの保存
     */
    private fun saveStamps(stamps: List<Stamps>) =
        stamps.forEach { stamp ->
            stampsDao.insertStamps(
                jp.soltara.tixpluslib.database.table.Stamps(
                    stamp.mstStampId ?: 0,
                    stamp.stampPasscode,
                    stamp.stampCancelPasscode,
                    stamp.stampImageUrl
                )
            )
            // スタンプ座標情報一覧の保存
            val coordinates = arrayListOf<StampCoordinate>()
            // Builds one StampCoordinate per point, with id 0 and the stamp's id (0 when missing).
            // A null coordinate list leaves the list empty.
            stamp.coordinateList?.forEach { coordinate ->
                coordinates.add(
                    StampCoordinate(
                    0,
                    stamp.mstStampId ?: 0,
                    coordinate.xCoordinate,
                    coordinate.yCoordinate
                ))
            }
            // Called once per stamp with the whole list, including an empty one when the stamp has
            // no coordinates.
            stampCoordinateDao.insertOrUpdateStampCoordinate(coordinates) // stamp_id重複は更新する
        }

    /**
     * ユーザーの保存
     */
    private fun saveUsers(users: List<Users>) =
        users.forEach{ user ->
            usersDao.insertUsers(
                jp.soltara.tixpluslib.database.table.Users(
                    user.user_id ?: 0,
                    user.imageUrl,
                    user.plusmemberId,
                    user.tguardId ?: "",
                    user.mailAddress,
                    user.phoneInt,
                    user.familyName,
                    user.firstname,
                    user.nickname,
                    user.familyNameKana,
                    user.firstnameKana
                )
            )
        }

    /**
     * ユーザーチケットと顔写真の保存
     */
    private fun saveUserTickets(userTickets: List<jp.soltara.tixpluslib.api.dataclass.UserTickets>?) =
        userTickets?.also {
            // A null list returns null and writes nothing. Otherwise the same list is returned
            // after every item has been saved.
            it.forEach { item ->
                val userId = item.userId ?: 0
                // Missing ids default to 0 and the order number to "". One argument is fixed at 0
                // rather than taken from the item.
                userTicketsDao.insertOrUpdateUserTickets(
                    UserTickets(
                        item.userTicketId ?: 0,
                        item.rightUserId ?: 0,
                        userId,
                        item.orderNo ?: "",
                        item.branchNo ?: 0,
                        item.mstConcertId ?: 0,
                        item.precedeId ?: 0,
                        item.distributionExpiredAtYear,
                        item.distributionExpiredAtMonth,
                        item.distributionExpiredAtDay,
                        item.distributionExpiredAtHour,
                        item.distributionExpiredAtMinute,
                        item.canDistributeStatus ?: 0,
                        item.cancelDistributeAllTicketsFlag ?: 0,
                        item.canShareStatus ?: 0,
                        item.canReturnFlag ?: 0,
                        item.seatUserName,
                        item.seatName,
                        item.stampedAtYear,
                        item.stampedAtMonth,
                        item.stampedAtDay,
                        item.stampedAtHour,
                        item.stampedAtMinute,
                        item.stampedAtMilli ?: 0,
                        item.stampedMstId,
                        item.txInfoDetailMain,
                        item.txInfoDetailCopy,
                        item.fpid,
                        item.vpStatus ?: 0,
                        0,
                        item.firstName,
                        item.secondName,
                        item.seatTypeDetail,
                        item.facePicLoadType ?: 0,
                        item.blurStatus ?: 0,
                        item.canTradeFlag ?: 0,
                        item.ownerTguardId ?: ""
                    )
                )
                // Each user ticket also writes a face picture row for its userId and fpid, with id
                // 0, a null field and 0.
                facePictureDao.insertOrUpdateFacePictureByTicketList(FacePicture(0, userId, item.fpid, null, 0))
            }
        }

    /**
     * 座席情報追記
     */
    private fun saveSeatsInfo(
        userTicketId: Int,
        seatTypeDetail: String?,
        seatDisplayAtYear: String?,
        seatDisplayAtMonth: String?,
        seatDisplayAtDay: String?,
        seatDisplayAtMilli: Long,
        isSeatVisible: Int,
        isSeatInTitle: Int
    ){
        // ユーザーチケットが保存済みの場合のみ、対応するチケットの座席情報を更新する
        val cachedUserTickets = userTicketsDao.isUserTicketsRecord(userTicketId)
        // Nothing is patched unless the user ticket is already cached, which refreshTicketList
        // normally guarantees through saveUserTickets.
        cachedUserTickets?.let { userTicketsRecord ->
            seatTypeDetail?.let{
                // The seat type is overwritten only when the server sent one; null keeps the
                // stored value.
                userTicketsDao.updateUserTicketSeatsTypeDetail(userTicketId, seatTypeDetail)
            }

            // The matching tickets row is found through the cached user ticket's concert id and
            // precede id, not through userTicketId.
            val result = ticketsDao.isTicketsRecord(userTicketsRecord.mst_concert_id, userTicketsRecord.precede_id)
            result?.let{ cachedTicketsRecord ->
                seatDisplayAtYear?.let {  year ->
                    seatDisplayAtMonth?.let { month ->
                        seatDisplayAtDay?.let { day ->
                            ticketsDao.updateUserTicketSeatsDisplayAt(cachedTicketsRecord, year, month, day, seatDisplayAtMilli)
                        }
                    }
                }
                // The visibility flags are always written once the ticket row exists, with null
                // server values already turned into 0 by the caller.
                ticketsDao.updateUserTicketSeatsDisplayFlag(cachedTicketsRecord, isSeatVisible, isSeatInTitle)
            }
        }
    }
    // endregion
}
