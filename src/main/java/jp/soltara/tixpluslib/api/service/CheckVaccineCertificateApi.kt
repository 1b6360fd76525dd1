/*
 * Submits a user's identifiers for vaccination certificate matching and decodes the reply as an
 * error or success type chosen by its status field. checkVaccineCertificateBaseApi builds a fresh
 * Moshi and ApiClient per call, and getCheckVaccineCertificateResponse uses one of them to post a
 * body holding only userId and uuid with the inherited projectCode.
 */
package jp.soltara.tixpluslib.api.service

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import jp.soltara.tixpluslib.api.ApiClient
import jp.soltara.tixpluslib.api.CustomPolymorphicJsonAdapterFactory
import jp.soltara.tixpluslib.api.dataclass.CheckVaccineCertificateError
import jp.soltara.tixpluslib.api.dataclass.CheckVaccineCertificatePostBody
import jp.soltara.tixpluslib.api.dataclass.CheckVaccineCertificateResponse
import jp.soltara.tixpluslib.api.dataclass.CheckVaccineCertificateSuccess

/**
 * ワクチン接種証明照合
 */
class CheckVaccineCertificateApi : BaseApi() {

  /**
   * ワクチン接種証明照合のAPIを叩くためのAPIClient
   */
  fun checkVaccineCertificateBaseApi(): ApiClient {
    // The status factory precedes KotlinJsonAdapterFactory so it handles
    // CheckVaccineCertificateResponse first, mapping 0 to the error class and 1 to the success
    // class.
    val checkVaccineCertificateMoshi = Moshi.Builder()
      .add(
        CustomPolymorphicJsonAdapterFactory.of(
          CheckVaccineCertificateResponse::class.java,
          "status"
        )
          .withSubtype(CheckVaccineCertificateError::class.java, 0)
          .withSubtype(CheckVaccineCertificateSuccess::class.java, 1)
      )
      .add(KotlinJsonAdapterFactory())
      .build()
    // ワクチン接種証明照合のAPIClientを生成・返す
    return createApiClient(checkVaccineCertificateMoshi)
  }

  /**
   * ワクチン接種証明照合のレスポンス取得
   */
  suspend fun getCheckVaccineCertificateResponse(
    userId: Int,
    uuid: String,
  ): CheckVaccineCertificateResponse? {
    val requestBody =
      CheckVaccineCertificatePostBody(
        userId = userId,
        uuid = uuid
      )
    val checkVaccineCertificateBaseApi = checkVaccineCertificateBaseApi()
    return checkVaccineCertificateBaseApi.checkVaccineCertificate(
      projectCode = projectCode,
      body = requestBody
    ).body()
  }
}
