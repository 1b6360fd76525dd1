/*
 * Checks whether a kana name can be registered for a user, using its own HTTP timeouts.
 * checkKanaNameBaseApi applies the overridden timeout values to the inherited builder, builds an
 * HTTP client from it and hands that client with a status-keyed Moshi to createApiClient;
 * getCheckKanaNameResponse calls it once per request.
 */
package jp.soltara.tixpluslib.api.service

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.concurrent.TimeUnit
import jp.soltara.tixpluslib.api.ApiClient
import jp.soltara.tixpluslib.api.CustomPolymorphicJsonAdapterFactory
import jp.soltara.tixpluslib.api.dataclass.CheckKanaNameError
import jp.soltara.tixpluslib.api.dataclass.CheckKanaNameResponse
import jp.soltara.tixpluslib.api.dataclass.CheckKanaNameSuccess

/**
 * カナ氏名登録可否検査
 */
class CheckKanaNameApi: BaseApi() {

  /**
   * Writes may take up to 15 seconds, while connecting and reading are limited to 3 seconds each.
   */
  override var WRITE_TIMEOUT_SEC = 15
  override var READ_TIMEOUT_SEC = 3
  override var CONNECTION_TIMEOUT_SEC = 3

  /**
   * カナ氏名登録可否検査のAPIを叩くためのAPIClient
   */
  private fun checkKanaNameBaseApi(): ApiClient {
    val baseBuilder = builder

    val client = baseBuilder
      .connectTimeout(CONNECTION_TIMEOUT_SEC.toLong(), TimeUnit.SECONDS)
      .readTimeout(READ_TIMEOUT_SEC.toLong(), TimeUnit.SECONDS)
      .writeTimeout(WRITE_TIMEOUT_SEC.toLong(), TimeUnit.SECONDS)
      .build()

    // Status 0 decodes to CheckKanaNameError and 1 to CheckKanaNameSuccess.
    val checkKanaNameMoshi = Moshi.Builder()
      .add(
        CustomPolymorphicJsonAdapterFactory.of(CheckKanaNameResponse::class.java, "status")
          .withSubtype(CheckKanaNameError::class.java, 0)
          .withSubtype(CheckKanaNameSuccess::class.java, 1)
      )
      .add(KotlinJsonAdapterFactory())
      .build()
    // カナ氏名登録可否検査のAPIClientを生成・返す
    return createApiClient(checkKanaNameMoshi, client)
  }

  /**
   * カナ氏名登録可否検査のレスポンス取得
   */
  suspend fun getCheckKanaNameResponse(
    userId: Int,
    uuid: String,
  ): CheckKanaNameResponse? {
    // Unlike the other values, the language code comes from the inherited prefLangCode rather than
    // from the caller.
    val checkKanaNameBaseApi = checkKanaNameBaseApi()
    return checkKanaNameBaseApi.checkKanaName(
      projectCode = projectCode,
      userId = userId,
      uuid = uuid,
      langCode = prefLangCode
    ).body()
  }
}
