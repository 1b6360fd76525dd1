/*
 * Asks whether a user has unopened tickets and decodes the reply into an error or success subtype.
 * checkUnopenedTicketsBaseApi creates a new Moshi and ApiClient on every call;
 * getCheckUnopenedTicketsResponse builds the post body, obtains such a client and posts once with
 * the inherited projectCode.
 */
package jp.soltara.tixpluslib.api.service

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import jp.soltara.tixpluslib.api.ApiClient
import jp.soltara.tixpluslib.api.CustomPolymorphicJsonAdapterFactory
import jp.soltara.tixpluslib.api.dataclass.CheckUnopenedTicketsError
import jp.soltara.tixpluslib.api.dataclass.CheckUnopenedTicketsPostBody
import jp.soltara.tixpluslib.api.dataclass.CheckUnopenedTicketsResponse
import jp.soltara.tixpluslib.api.dataclass.CheckUnopenedTicketsSuccess

/**
 * 未開封チケット有無確認
 */
class CheckUnopenedTicketsApi : BaseApi() {

  /**
   * 未開封チケット有無確認のAPIを叩くためのAPIClient
   */
  fun checkUnopenedTicketsBaseApi(): ApiClient {
    // Moshi tries factories in the order added, so the status factory claims
    // CheckUnopenedTicketsResponse before KotlinJsonAdapterFactory; status 0 selects the error
    // class and 1 the success class.
    val checkUnopenedTicketsMoshi = Moshi.Builder()
      .add(
        CustomPolymorphicJsonAdapterFactory.of(
          CheckUnopenedTicketsResponse::class.java, "status"
        )
          .withSubtype(CheckUnopenedTicketsError::class.java, 0)
          .withSubtype(CheckUnopenedTicketsSuccess::class.java, 1)
      )
      .add(KotlinJsonAdapterFactory())
      .build()
    // 未開封チケット有無確認のAPIClientを生成・返す
    return createApiClient(checkUnopenedTicketsMoshi)
  }

  /**
   * 未開封チケット有無確認のレスポンス取得
   */
  suspend fun getCheckUnopenedTicketsResponse(
    userId: Int,
    uuid: String,
    langCode: String,
  ): CheckUnopenedTicketsResponse? {
    val requestBody = CheckUnopenedTicketsPostBody(
      userId = userId,
      uuid = uuid,
      langCode = langCode,
    )
    val checkUnopenedTicketsBaseApi = checkUnopenedTicketsBaseApi()
    // Returns the decoded body, which is null whenever body() gives none.
    return checkUnopenedTicketsBaseApi.checkUnopenedTickets(
      projectCode = projectCode,
      body = requestBody
    ).body()
  }
}
