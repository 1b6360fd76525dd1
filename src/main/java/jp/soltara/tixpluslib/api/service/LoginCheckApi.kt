/*
 * Sends a login check for a user and returns the decoded reply. getLoginCheckResponse copies its
 * arguments into a post body, then builds a service through loginCheckBaseApi. That method creates
 * a new Moshi instance per call and passes it to the inherited createApiClient; the inherited
 * project code goes with the request.
 */
package jp.soltara.tixpluslib.api.service

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import jp.soltara.tixpluslib.api.ApiClient
import jp.soltara.tixpluslib.api.CustomPolymorphicJsonAdapterFactory
import jp.soltara.tixpluslib.api.dataclass.LoginCheckError
import jp.soltara.tixpluslib.api.dataclass.LoginCheckPostBody
import jp.soltara.tixpluslib.api.dataclass.LoginCheckResponse
import jp.soltara.tixpluslib.api.dataclass.LoginCheckSuccess

class LoginCheckApi : BaseApi() {
    fun loginCheckBaseApi(): ApiClient {
        val moshiBuilder = Moshi.Builder()
        // Placed before KotlinJsonAdapterFactory so LoginCheckResponse is decoded by status: 0 as
        // LoginCheckError and 1 as LoginCheckSuccess.
        moshiBuilder.add(
            CustomPolymorphicJsonAdapterFactory.of(
                LoginCheckResponse::class.java,
                "status"
            )
                .withSubtype(LoginCheckError::class.java, 0)
                .withSubtype(LoginCheckSuccess::class.java, 1)
        )
        moshiBuilder.add(KotlinJsonAdapterFactory())
        val moshi = moshiBuilder.build()

        return createApiClient(moshi)
    }

    suspend fun getLoginCheckResponse(
        userId: Int, uuid: String?, oemUserId: String?, deviceToken: String?, aid: String?, uid: String?, langCode: String?
    ): LoginCheckResponse? {
        // Every field except userId may be null, and each is passed through unchanged.
        val bodyData = LoginCheckPostBody(
            userId = userId,
            uuid = uuid,
            oemUserId = oemUserId,
            deviceToken = deviceToken,
            aid = aid,
            uid = uid,
            langCode = langCode
        )
        val apiClient = loginCheckBaseApi()

        val response = apiClient.loginCheck(
            projectCode = projectCode,
            body = bodyData
        )
        // Null on a non-2xx reply.
        return response.body()
    }
}
