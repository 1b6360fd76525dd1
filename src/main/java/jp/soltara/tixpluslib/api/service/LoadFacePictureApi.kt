/*
 * Requests a stored face picture for a user and returns the decoded reply.
 * getLoadFacePictureResponse builds the post body and then gets a service from
 * loadFacePictureBaseApi. That method builds a new Moshi instance on each call and passes it to
 * the inherited createApiClient. The project code sent with the request is also inherited.
 */
package jp.soltara.tixpluslib.api.service

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import jp.soltara.tixpluslib.api.ApiClient
import jp.soltara.tixpluslib.api.CustomPolymorphicJsonAdapterFactory
import jp.soltara.tixpluslib.api.dataclass.LoadFacePictureError
import jp.soltara.tixpluslib.api.dataclass.LoadFacePicturePostBody
import jp.soltara.tixpluslib.api.dataclass.LoadFacePictureResponse
import jp.soltara.tixpluslib.api.dataclass.LoadFacePictureSuccess

class LoadFacePictureApi : BaseApi() {
    fun loadFacePictureBaseApi(): ApiClient {
        val moshiBuilder = Moshi.Builder()
        // Added ahead of KotlinJsonAdapterFactory so it is consulted first for
        // LoadFacePictureResponse: status 0 gives the error type and 1 the success type.
        moshiBuilder.add(
            CustomPolymorphicJsonAdapterFactory.of(
                LoadFacePictureResponse::class.java,
                "status"
            )
                .withSubtype(LoadFacePictureError::class.java, 0)
                .withSubtype(LoadFacePictureSuccess::class.java, 1)
        )
        moshiBuilder.add(KotlinJsonAdapterFactory())
        val moshi = moshiBuilder.build()

        return createApiClient(moshi)
    }

    suspend fun getLoadFacePictureResponse(
        userId: Int,
        uuid: String,
        key: String,
        fpid: Int?
    ): LoadFacePictureResponse? {
        // fpid may be null and is passed through unchanged.
        val bodyData = LoadFacePicturePostBody(
            userId = userId,
            uuid = uuid,
            key = key,
            fpid = fpid
        )
        val apiClient = loadFacePictureBaseApi()

        val response = apiClient.loadFacePicture(
            projectCode = projectCode,
            body = bodyData
        )
        // Null when the HTTP reply is not 2xx.
        return response.body()
    }
}
