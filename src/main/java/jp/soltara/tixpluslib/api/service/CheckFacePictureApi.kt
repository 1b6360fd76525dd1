/*
 * Checks whether a face picture is registered for a user and decodes the reply as an error or
 * success response. checkFacePictureBaseApi builds a new Moshi and ApiClient each time it runs,
 * and getCheckFacePictureResponse calls it once per request before posting the body with the
 * inherited projectCode.
 */
package jp.soltara.tixpluslib.api.service

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import jp.soltara.tixpluslib.api.ApiClient
import jp.soltara.tixpluslib.api.CustomPolymorphicJsonAdapterFactory
import jp.soltara.tixpluslib.api.dataclass.CheckFacePictureError
import jp.soltara.tixpluslib.api.dataclass.CheckFacePicturePostBody
import jp.soltara.tixpluslib.api.dataclass.CheckFacePictureResponse
import jp.soltara.tixpluslib.api.dataclass.CheckFacePictureSuccess

/**
 * 顔画像登録確認
 */
class CheckFacePictureApi : BaseApi() {

  /**
   * 顔画像登録確認のAPIを叩くためのAPIClient
   */
  fun checkFacePictureBaseApi(): ApiClient {
    // Placing the status-keyed factory ahead of KotlinJsonAdapterFactory lets it handle
    // CheckFacePictureResponse first: status 0 selects the error type, 1 the success type.
    val checkFacePictureMoshi = Moshi.Builder()
      .add(
        CustomPolymorphicJsonAdapterFactory.of(CheckFacePictureResponse::class.java, "status")
          .withSubtype(CheckFacePictureError::class.java, 0)
          .withSubtype(CheckFacePictureSuccess::class.java, 1)
      )
      .add(KotlinJsonAdapterFactory())
      .build()
    // 顔画像登録確認のAPIClientを生成・返す
    return createApiClient(checkFacePictureMoshi)
  }

  /**
   * 顔画像登録確認のレスポンス取得
   */
  suspend fun getCheckFacePictureResponse(
    userId: Int,
    uuid: String,
    fpid: Int?
  ): CheckFacePictureResponse? {
    // fpid may be null and is passed into the body unchanged.
    val requestBody = CheckFacePicturePostBody(
      userId = userId,
      uuid = uuid,
      fpid = fpid
    )
    val checkFacePictureBaseApi = checkFacePictureBaseApi()
    return checkFacePictureBaseApi.checkFacePicture(
      projectCode = projectCode,
      body = requestBody
    ).body()
  }
}
