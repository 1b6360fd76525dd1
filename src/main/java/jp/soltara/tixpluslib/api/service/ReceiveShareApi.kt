/*
 * Posts a receive-share request and decodes the reply by its "status" field, 0 into
 * ReceiveShareError and 1 into ReceiveShareSuccess. getReceiveShareResponse builds a new client
 * through receiveShareBaseApi on every call.
 */
package jp.soltara.tixpluslib.api.service

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import jp.soltara.tixpluslib.api.ApiClient
import jp.soltara.tixpluslib.api.CustomPolymorphicJsonAdapterFactory
import jp.soltara.tixpluslib.api.dataclass.ReceiveShareError
import jp.soltara.tixpluslib.api.dataclass.ReceiveSharePostBody
import jp.soltara.tixpluslib.api.dataclass.ReceiveShareResponse
import jp.soltara.tixpluslib.api.dataclass.ReceiveShareSuccess

class ReceiveShareApi : BaseApi() {
    fun receiveShareBaseApi(): ApiClient {
        val moshi = Moshi.Builder()
        moshi.add(
            CustomPolymorphicJsonAdapterFactory.of(
                ReceiveShareResponse::class.java,
                "status"
            )
                .withSubtype(ReceiveShareError::class.java, 0)
                .withSubtype(ReceiveShareSuccess::class.java, 1)
        )
        // Moshi tries factories in the order added, so the status-based adapter handles
        // ReceiveShareResponse instead of reflection.
        moshi.add(KotlinJsonAdapterFactory())
        return createApiClient(moshi.build())
    }

    suspend fun getReceiveShareResponse(
        userId: Int,
        uuid: String?,
        langCode: String?,
        ssId: String?
    ): ReceiveShareResponse? {
        // A null ssId becomes an empty string; uuid and langCode may stay null.
        val requestData =
            ReceiveSharePostBody(
                userId, uuid, langCode, ssId ?: "")
        return receiveShareBaseApi().receiveShare(projectCode, requestData)
            .body()
    }
}
