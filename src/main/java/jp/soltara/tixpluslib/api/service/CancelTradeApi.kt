/*
 * Sends a trade cancellation request and decodes the reply into one of two response types.
 * cancelTradeBaseApi builds a fresh Moshi instance and ApiClient on every call, and
 * getCancelTradeResponse uses that client once to post a CancelTradePostBody along with the
 * inherited projectCode.
 */
package jp.soltara.tixpluslib.api.service

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import jp.soltara.tixpluslib.api.ApiClient
import jp.soltara.tixpluslib.api.CustomPolymorphicJsonAdapterFactory
import jp.soltara.tixpluslib.api.dataclass.CancelTradeError
import jp.soltara.tixpluslib.api.dataclass.CancelTradePostBody
import jp.soltara.tixpluslib.api.dataclass.CancelTradeResponse
import jp.soltara.tixpluslib.api.dataclass.CancelTradeSuccess

/**
 * 譲渡キャンセル
 *
 */
class CancelTradeApi: BaseApi() {

  /**
   * 譲渡キャンセルのAPIを叩くためのAPIClient
   */
  private fun cancelTradeBaseApi(): ApiClient {
    // The polymorphic factory is added before KotlinJsonAdapterFactory, so Moshi consults it first
    // for CancelTradeResponse; it maps a status of 0 to CancelTradeError and 1 to
    // CancelTradeSuccess.
    val cancelTradeMoshi = Moshi.Builder()
      .add(
        CustomPolymorphicJsonAdapterFactory.of(CancelTradeResponse::class.java, "status")
          .withSubtype(CancelTradeError::class.java, 0)
          .withSubtype(CancelTradeSuccess::class.java, 1)
      )
      .add(KotlinJsonAdapterFactory())
      .build()

    // 譲渡キャンセルのAPIClientを生成・返す
    return createApiClient(cancelTradeMoshi)
  }

  /**
   * 譲渡キャンセルのレスポンス取得
   */
  suspend fun getCancelTradeResponse(
    userId: Int,
    uuid: String,
    langCode: String,
    artistId: String?,
    tourId: Int?,
    ownerTguardId: String?,
    cid: Int?,
    precedeId: String?,
    orderNo: String?,
  ): CancelTradeResponse? {
    // A null orderNo is sent as an empty string, while the other nullable fields pass through as
    // given; the result is whatever body() yields, so it may be null.
    return cancelTradeBaseApi()
      .cancelTrade(
        projectCode = projectCode,
        body = CancelTradePostBody(
          userId = userId,
          uuid = uuid,
          langCode = langCode,
          artistId = artistId,
          tourId = tourId,
          ownerTguardId = ownerTguardId,
          cid = cid,
          precedeId = precedeId,
          orderNo = orderNo ?: "",
        )
      )
      .body()
  }
}
