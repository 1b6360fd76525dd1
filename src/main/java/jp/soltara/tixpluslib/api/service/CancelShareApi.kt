/*
 * Sends a share cancellation request and decodes the reply into an error or success subtype. Each
 * call builds its own ApiClient with a polymorphic Moshi setup, and it reads the shared
 * projectCode, so BaseApi.initialize must have run first.
 */
package jp.soltara.tixpluslib.api.service

import com.squareup.moshi.Moshi

import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import jp.soltara.tixpluslib.api.ApiClient
import jp.soltara.tixpluslib.api.CustomPolymorphicJsonAdapterFactory
import jp.soltara.tixpluslib.api.dataclass.CancelShareError
import jp.soltara.tixpluslib.api.dataclass.CancelSharePostBody
import jp.soltara.tixpluslib.api.dataclass.CancelShareResponse
import jp.soltara.tixpluslib.api.dataclass.CancelShareSuccess

/**
 * ポクリ共有取り消しAPI
 */
class CancelShareApi : BaseApi() {
    /**
     * 共有取り消し用Api
     */
    private fun cancelShareBaseApi(): ApiClient {
        // A "status" of 0 decodes as CancelShareError and 1 decodes as CancelShareSuccess.
        val moshi =
            Moshi.Builder()
                .add(
                    CustomPolymorphicJsonAdapterFactory.of(
                        CancelShareResponse::class.java,
                        "status",
                    )
                        .withSubtype(CancelShareError::class.java, 0)
                        .withSubtype(CancelShareSuccess::class.java, 1),
                )

        // The polymorphic factory is added first, so it wins over the reflective adapter for
        // CancelShareResponse.
        moshi.add(KotlinJsonAdapterFactory())
        return createApiClient(moshi.build())
    }

    /**
     * 共有取り消しレスポンス取得
     */
    suspend fun getCancelShareResponse(
        userId: Int,
        uuid: String,
        langCode: String,
        tkids: List<String>,
    ): CancelShareResponse? {
        val cancelDistributionPostBody =
            CancelSharePostBody(userId, uuid, langCode, tkids)

        // A new Retrofit instance is built on each call, but it reuses mOkHttpClient and that
        // client's headers.
        val baseApi = cancelShareBaseApi()
        val response = baseApi.cancelShare(projectCode, cancelDistributionPostBody)
        // Null on a non-2xx reply, because Retrofit sets body only on success.
        return response.body()
    }
}
