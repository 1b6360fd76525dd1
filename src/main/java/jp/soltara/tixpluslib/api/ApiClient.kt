package jp.soltara.tixpluslib.api

import jp.soltara.tixpluslib.api.dataclass.CancelDistributionPostBody
import jp.soltara.tixpluslib.api.dataclass.CancelDistributionResponse
import jp.soltara.tixpluslib.api.dataclass.CancelSharePostBody
import jp.soltara.tixpluslib.api.dataclass.CancelShareResponse
import jp.soltara.tixpluslib.api.dataclass.CancelTradePostBody
import jp.soltara.tixpluslib.api.dataclass.CancelTradeResponse
import jp.soltara.tixpluslib.api.dataclass.CheckEntTimeResponse
import jp.soltara.tixpluslib.api.dataclass.CheckFacePicturePostBody
import jp.soltara.tixpluslib.api.dataclass.CheckFacePictureResponse
import jp.soltara.tixpluslib.api.dataclass.CheckKanaNameResponse
import jp.soltara.tixpluslib.api.dataclass.CheckUnopenedTicketsPostBody
import jp.soltara.tixpluslib.api.dataclass.CheckUnopenedTicketsResponse
import jp.soltara.tixpluslib.api.dataclass.CheckVaccineCertificatePostBody
import jp.soltara.tixpluslib.api.dataclass.CheckVaccineCertificateResponse
import jp.soltara.tixpluslib.api.dataclass.DelayStampsPostBody
import jp.soltara.tixpluslib.api.dataclass.DelayStampsResponse
import jp.soltara.tixpluslib.api.dataclass.ListPostBody
import jp.soltara.tixpluslib.api.dataclass.LoadFacePicturePostBody
import jp.soltara.tixpluslib.api.dataclass.LoadFacePictureResponse
import jp.soltara.tixpluslib.api.dataclass.LoadVaccineCertificatePostBody
import jp.soltara.tixpluslib.api.dataclass.LoadVaccineCertificateResponse
import jp.soltara.tixpluslib.api.dataclass.LoginCheckPostBody
import jp.soltara.tixpluslib.api.dataclass.LoginCheckResponse
import jp.soltara.tixpluslib.api.dataclass.MirrorCheckPasscodeResponse
import jp.soltara.tixpluslib.api.dataclass.MirrorPostBody
import jp.soltara.tixpluslib.api.dataclass.OpenTicketsPostBody
import jp.soltara.tixpluslib.api.dataclass.OpenTicketsResponse
import jp.soltara.tixpluslib.api.dataclass.ProjectColorResponse
import jp.soltara.tixpluslib.api.dataclass.ReceiveDistributionPostBody
import jp.soltara.tixpluslib.api.dataclass.ReceiveDistributionResponse
import jp.soltara.tixpluslib.api.dataclass.ReceiveSharePostBody
import jp.soltara.tixpluslib.api.dataclass.ReceiveShareResponse
import jp.soltara.tixpluslib.api.dataclass.ReturnDistributionPostBody
import jp.soltara.tixpluslib.api.dataclass.ReturnDistributionResponse
import jp.soltara.tixpluslib.api.dataclass.SeatsInfoPostBody
import jp.soltara.tixpluslib.api.dataclass.SeatsInfoResponse
import jp.soltara.tixpluslib.api.dataclass.StampTicketPostBody
import jp.soltara.tixpluslib.api.dataclass.StampTicketResponse
import jp.soltara.tixpluslib.api.dataclass.TicketListLoadResponse
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * チケットAPIクライアント
 */
interface ApiClient {

    /**
     * チケット一覧取得API
     */
    @POST("/api/list_load/{projectCode}")
    suspend fun getTicketList(
        @Path("projectCode") projectCode: String,
        @Body body: ListPostBody,
    ): Response<TicketListLoadResponse>

    /**
     * 展開情報取得API
     */
    @POST("/api/open_tickets/{projectCode}")
    suspend fun openTickets(
        @Path("projectCode") projectCode: String,
        @Body body: OpenTicketsPostBody,
    ): Response<OpenTicketsResponse>

    /**
     * 座席情報取得API
     */
    @POST("/api/user_ticket_seats/{projectCode}")
    suspend fun getSeatsInfo(
        @Path("projectCode") projectCode: String,
        @Body body: SeatsInfoPostBody,
    ): Response<SeatsInfoResponse>

    /**
     * 未展開のチェック
     */
    @POST("/api/check_unopen_tickets/{projectCode}")
    suspend fun checkUnopenedTickets(
        @Path("projectCode") projectCode: String,
        @Body body: CheckUnopenedTicketsPostBody
    ): Response<CheckUnopenedTicketsResponse>

    /**
     * ログインチェック
     */
    @POST("/api/login_check/{projectCode}")
    suspend fun loginCheck(
        @Path("projectCode") projectCode: String,
        @Body body: LoginCheckPostBody
    ): Response<LoginCheckResponse>

    /**
     * ミラー パスコードチェックAPI
     */
    @POST("/api/check_passcode/{projectCode}")
    suspend fun mirrorCheckPasscode(
        @Path("projectCode") projectCode: String,
        @Body body: MirrorPostBody,
    ): Response<MirrorCheckPasscodeResponse>

    /**
     * お客さま情報チェックAPI
     */
    @GET("/api/profile/check/{projectCode}")
    suspend fun checkKanaName(
        @Path("projectCode") projectCode: String,
        @Query("user_id") userId: Int,
        @Query("lang_code") langCode: String,
        @Query("uuid") uuid: String,
    ): Response<CheckKanaNameResponse>

    /**
     * 入場時間チェックAPI
     */
    @GET("/api/check_enttime/{projectCode}")
    suspend fun checkEntTime(
        @Path("projectCode") projectCode: String,
        @Query("dt") dt: String,
        @Query("emtgid") pmid: String,
        @Query("sdk") sdk: String,
        @Query("user_id") userId: String?,
        @Query("ticket_menu") defineKey: String?,
        @Query("is_not_forced") isNotForced: String,
        @Query("user_ticket_ids") userTicketIds: String?,
    ): Response<CheckEntTimeResponse>

    /**
     * チケット押印API
     */
    @POST("/api/stamp_ticket/{projectCode}")
    fun stampTicket(
        @Path("projectCode") projectCode: String,
        @Body body: StampTicketPostBody,
    ): Call<StampTicketResponse>

    /**
     * 遅延押印API
     */
    @POST("/api/stamp_ticket_delay/{projectCode}")
    suspend fun delayStamps(
        @Path("projectCode") projectCode: String,
        @Body body: DelayStampsPostBody,
    ): Response<DelayStampsResponse>

    /**
     * ワクチン証明書取得API
     */
    @POST("/img/vaccinecert_image/load/{projectCode}")
    suspend fun loadVaccineCertificate(
        @Path("projectCode") projectCode: String,
        @Body body: LoadVaccineCertificatePostBody,
    ): Response<LoadVaccineCertificateResponse>

    /**
     * ワクチン証明書チェックAPI
     */
    @POST("/img/vaccinecert_image/check/{projectCode}")
    suspend fun checkVaccineCertificate(
        @Path("projectCode") projectCode: String,
        @Body body: CheckVaccineCertificatePostBody,
    ): Response<CheckVaccineCertificateResponse>

    /**
     * 写真付チケット取得API
     */
    @POST("/img/eticket-face-picture/load/{projectCode}")
    suspend fun loadFacePicture(
        @Path("projectCode") projectCode: String,
        @Body body: LoadFacePicturePostBody
    ): Response<LoadFacePictureResponse>

    /**
     * 写真付チケットチェックAPI
     */
    @POST("/img/eticket-face-picture/check/{projectCode}")
    suspend fun checkFacePicture(
        @Path("projectCode") projectCode: String,
        @Body body: CheckFacePicturePostBody
    ): Response<CheckFacePictureResponse>

    /**
     * シェア受取API
     */
    @POST("/api/receive_share_member/{projectCode}")
    suspend fun receiveShare(
        @Path("projectCode") projectCode: String,
        @Body body: ReceiveSharePostBody,
    ): Response<ReceiveShareResponse>

    /**
     * シェア取消API
     */
    @POST("/api/cancel_share/{projectCode}")
    suspend fun cancelShare(
        @Path("projectCode") projectCode: String,
        @Body body: CancelSharePostBody,
    ): Response<CancelShareResponse>

    /**
     * トレード取消API
     */
    @POST("/api/trade_cancel/{projectCode}")
    suspend fun cancelTrade(
        @Path("projectCode") projectCode: String,
        @Body body: CancelTradePostBody,
    ): Response<CancelTradeResponse>

    /**
     * プロジェクトカラーAPI
     */
    @GET("/api/setting/color/{projectCode}")
    suspend fun getProjectColor(
        @Path("projectCode") projectCode: String
    ): Response<ProjectColorResponse>

    /**
     * 配券機能 配券取消API
     */
    @POST("/api/cancel_distribution/{projectCode}")
    suspend fun cancelDistribution(
        @Path("projectCode") projectCode: String,
        @Body body: CancelDistributionPostBody
    ): Response<CancelDistributionResponse>

    /**
     * 配券機能 配券受領API
     */
    @POST("/api/receive_distribution/{projectCode}")
    suspend fun receiveDistribution(
        @Path("projectCode") projectCode: String,
        @Body body: ReceiveDistributionPostBody
    ): Response<ReceiveDistributionResponse>

    /**
     * 配券機能 配券返却API
     */
    @POST("/api/return_distribution/{projectCode}")
    suspend fun returnDistribution(
        @Path("projectCode") projectCode: String,
        @Body body: ReturnDistributionPostBody
    ): Response<ReturnDistributionResponse>
}
