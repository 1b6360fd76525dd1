/*
 * Posts delayed stamp logs to a host chosen by the caller and returns the decoded reply.
 * getDelayStampsResponse packs its arguments into a post body and then calls delayStampsBaseApi.
 * That method builds a new OkHttp client, Moshi instance and Retrofit service for the host on
 * every call, so no state carries over between requests. Unlike the sibling services, this one
 * sets its own base URL and adds an authorization header through an interceptor.
 */
package jp.soltara.tixpluslib.api.service

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.concurrent.TimeUnit
import jp.soltara.tixpluslib.api.ApiClient
import jp.soltara.tixpluslib.api.CustomPolymorphicJsonAdapterFactory
import jp.soltara.tixpluslib.api.dataclass.DelayStampsError
import jp.soltara.tixpluslib.api.dataclass.DelayStampsPostBody
import jp.soltara.tixpluslib.api.dataclass.DelayStampsResponse
import jp.soltara.tixpluslib.api.dataclass.DelayStampsSuccess
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class DelayStampsApi : BaseApi() {
    fun delayStampsBaseApi(host: String): ApiClient {
        // Computed once per client, so every request made through this client carries the same
        // value.
        val authorization = setAuthorization(host)
        val client = OkHttpClient.Builder().apply {
            addInterceptor(object : Interceptor {
                // OkHttp requests are immutable, so the header goes onto a rebuilt copy; addHeader
                // appends, which leaves any header of the same name in place.
                override fun intercept(chain: Interceptor.Chain): Response {
                    val request = chain.request()
                        .newBuilder()
                        .addHeader(HTTP_HEADER_BASIC_AUTH, authorization)
                        .build()
                    return chain.proceed(request)
                }
            })
        }
            .connectTimeout(CONNECTION_TIMEOUT_SEC.toLong(), TimeUnit.SECONDS)
            .readTimeout(READ_TIMEOUT_SEC.toLong(), TimeUnit.SECONDS)
            .writeTimeout(WRITE_TIMEOUT_SEC.toLong(), TimeUnit.SECONDS)
            .build()

        val moshiBuilder = Moshi.Builder()
        // Moshi consults factories in the order they are added, so this one comes before
        // KotlinJsonAdapterFactory and handles DelayStampsResponse by its status field: 0 selects
        // DelayStampsError and 1 selects DelayStampsSuccess.
        moshiBuilder.add(
            CustomPolymorphicJsonAdapterFactory.of(DelayStampsResponse::class.java, "status")
                .withSubtype(DelayStampsError::class.java, 0)
                .withSubtype(DelayStampsSuccess::class.java, 1)
        )
        moshiBuilder.add(KotlinJsonAdapterFactory())
        val moshi = moshiBuilder.build()

        // Retrofit throws here, before any request, if the host string has a path that does not
        // end in a slash.
        val retrofit = Retrofit.Builder()
            .client(client)
            .baseUrl(host)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
        return retrofit.create(ApiClient::class.java)
    }

    suspend fun getDelayStampsResponse(
        host: String,
        projectCode: String,
        userId: Int,
        langCode: String?,
        uuid: String?,
        stampLogs: List<List<String>>
    ): DelayStampsResponse? {
        val bodyData = DelayStampsPostBody(
            userId = userId,
            langCode = langCode,
            uuid = uuid,
            operationLogs = stampLogs
        )
        val apiClient = delayStampsBaseApi(host)

        val response = apiClient.delayStamps(
            projectCode = projectCode,
            body = bodyData
        )
        // Retrofit leaves body null for a non-2xx reply, so in that case the caller gets null, not
        // the error subtype.
        return response.body()
    }
}
