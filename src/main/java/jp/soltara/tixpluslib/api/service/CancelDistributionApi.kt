/*
 * Sends a distribution cancellation request and decodes the reply into an error or success
 * subtype. Each call wraps its arguments in a post body and builds its own ApiClient with a
 * polymorphic Moshi setup. It also reads the shared projectCode, so BaseApi.initialize must have
 * run first.
 */
package jp.soltara.tixpluslib.api.service

import com.squareup.moshi.Moshi

import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import jp.soltara.tixpluslib.api.ApiClient
import jp.soltara.tixpluslib.api.CustomPolymorphicJsonAdapterFactory
import jp.soltara.tixpluslib.api.dataclass.CancelDistributionError
import jp.soltara.tixpluslib.api.dataclass.CancelDistributionPostBody
import jp.soltara.tixpluslib.api.dataclass.CancelDistributionResponse
import jp.soltara.tixpluslib.api.dataclass.CancelDistributionSuccess

/**
 * ポクリ配布取り消しAPI
 */
class CancelDistributionApi : BaseApi() {
    /**
     * 配布取り消し用Api
     */
    fun cancelDistributionBaseApi(): ApiClient {
        // Picks the concrete type from the "status" field: 0 becomes CancelDistributionError and 1
        // becomes CancelDistributionSuccess.
        val moshi =
            Moshi.Builder()
                .add(
                    CustomPolymorphicJsonAdapterFactory.of(
                        CancelDistributionResponse::class.java,
                        "status",
                    )
                        .withSubtype(CancelDistributionError::class.java, 0)
                        .withSubtype(CancelDistributionSuccess::class.java, 1),
                )

        // Moshi tries factories in the order they were added, so the polymorphic factory claims
        // CancelDistributionResponse before the reflective Kotlin adapter sees it.
        moshi.add(KotlinJsonAdapterFactory())
        return createApiClient(moshi.build())
    }

    /**
     * 配布取り消しレスポンス取得
     */
    suspend fun getCancelDistributionResponse(
        userId: Int,
        uuid: String,
        langCode: String,
        tkids: List<String>,
    ): CancelDistributionResponse? {
        val cancelDistributionPostBody =
            CancelDistributionPostBody(userId, uuid, langCode, tkids)

        val baseApi = cancelDistributionBaseApi()
        val response = baseApi.cancelDistribution(projectCode, cancelDistributionPostBody)
        // Retrofit fills body only for successful responses, so a non-2xx reply returns null.
        return response.body()
    }
}
