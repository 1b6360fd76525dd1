/*
 * Posts a receive-distribution request for a user and decodes the reply into an error or success
 * variant of ReceiveDistributionResponse. Each call to getReceiveDistributionResponse builds a new
 * Moshi instance and client through receiveDistributionBaseApi.
 */
package jp.soltara.tixpluslib.api.service

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import jp.soltara.tixpluslib.api.ApiClient
import jp.soltara.tixpluslib.api.CustomPolymorphicJsonAdapterFactory
import jp.soltara.tixpluslib.api.dataclass.ReceiveDistributionError
import jp.soltara.tixpluslib.api.dataclass.ReceiveDistributionPostBody
import jp.soltara.tixpluslib.api.dataclass.ReceiveDistributionResponse
import jp.soltara.tixpluslib.api.dataclass.ReceiveDistributionSuccess

class ReceiveDistributionApi : BaseApi() {
    fun receiveDistributionBaseApi(): ApiClient {
        val moshi = Moshi.Builder()
        // The "status" field picks the subtype: 0 decodes as the error class, 1 as the success
        // class.
        moshi.add(
            CustomPolymorphicJsonAdapterFactory.of(
                ReceiveDistributionResponse::class.java,
                "status"
            )
                .withSubtype(ReceiveDistributionError::class.java, 0)
                .withSubtype(ReceiveDistributionSuccess::class.java, 1)
        )
        // Added after the status factory, so Moshi consults that factory first for the response
        // type.
        moshi.add(KotlinJsonAdapterFactory())
        return createApiClient(moshi.build())
    }

    suspend fun getReceiveDistributionResponse(
        userId: Int,
        uuid: String?,
        langCode: String?,
        sId: String?
    ): ReceiveDistributionResponse? {
        // A null sId is sent as an empty string, while null uuid and langCode pass through
        // unchanged.
        val requestData =
            ReceiveDistributionPostBody(userId, uuid, langCode, sId ?: "")
        return receiveDistributionBaseApi().receiveDistribution(projectCode, requestData)
            .body()
    }
}
