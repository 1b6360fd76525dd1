/*
 * Posts a return-distribution request listing ticket ids and decodes the reply into
 * ReturnDistributionError (status 0) or ReturnDistributionSuccess (status 1). A new Moshi instance
 * and client are built by returnDistributionBaseApi on each getReturnDistributionResponse call.
 */
package jp.soltara.tixpluslib.api.service

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import jp.soltara.tixpluslib.api.ApiClient
import jp.soltara.tixpluslib.api.CustomPolymorphicJsonAdapterFactory
import jp.soltara.tixpluslib.api.dataclass.ReturnDistributionError
import jp.soltara.tixpluslib.api.dataclass.ReturnDistributionPostBody
import jp.soltara.tixpluslib.api.dataclass.ReturnDistributionResponse
import jp.soltara.tixpluslib.api.dataclass.ReturnDistributionSuccess

class ReturnDistributionApi : BaseApi() {
    fun returnDistributionBaseApi(): ApiClient {
        val moshi = Moshi.Builder()
        moshi.add(
            CustomPolymorphicJsonAdapterFactory.of(
                ReturnDistributionResponse::class.java,
                "status"
            )
                .withSubtype(ReturnDistributionError::class.java, 0)
                .withSubtype(ReturnDistributionSuccess::class.java, 1)
        )
        // Registered after the polymorphic factory so that one handles ReturnDistributionResponse
        // first.
        moshi.add(KotlinJsonAdapterFactory())
        return createApiClient(moshi.build())
    }

    suspend fun getReturnDistributionResponse(
        userId: Int,
        uuid: String?,
        langCode: String?,
        tkids: List<String>?
    ): ReturnDistributionResponse? {
        // A null tkids list is sent as an empty list, never as null.
        val requestData =
            ReturnDistributionPostBody(
                userId, uuid, langCode, tkids.orEmpty())
        // Returns null when the response has no parsed body.
        return returnDistributionBaseApi().returnDistribution(projectCode, requestData)
            .body()
    }
}
