/*
 * Fetches seat information for user tickets, decoding the reply into SeatsInfoError or
 * SeatsInfoSuccess by its "status" value of 0 or 1. The client builder is private, so
 * getSeatsInfoResponse is the only entry point, and it rebuilds the client on every call.
 */
package jp.soltara.tixpluslib.api.service

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import jp.soltara.tixpluslib.api.ApiClient
import jp.soltara.tixpluslib.api.CustomPolymorphicJsonAdapterFactory
import jp.soltara.tixpluslib.api.dataclass.SeatsInfoError
import jp.soltara.tixpluslib.api.dataclass.SeatsInfoPostBody
import jp.soltara.tixpluslib.api.dataclass.SeatsInfoResponse
import jp.soltara.tixpluslib.api.dataclass.SeatsInfoSuccess

class SeatsInfoApi : BaseApi() {
    private fun seatsInfoBaseApi(): ApiClient {
        val moshi = Moshi.Builder()
        moshi.add(
            CustomPolymorphicJsonAdapterFactory.of(
                SeatsInfoResponse::class.java,
                "status"
            )
                .withSubtype(SeatsInfoError::class.java, 0)
                .withSubtype(SeatsInfoSuccess::class.java, 1)
        )
        // Comes after the status factory so that factory decodes SeatsInfoResponse.
        moshi.add(KotlinJsonAdapterFactory())
        return createApiClient(moshi.build())
    }

    suspend fun getSeatsInfoResponse(
        userId: Int,
        uuid: String?,
        langCode: String?,
        userTicketIds: String?
    ): SeatsInfoResponse? {
        // userTicketIds is passed as is, so a null is not replaced with an empty value.
        val requestData =
            SeatsInfoPostBody(
                userId, uuid, langCode, userTicketIds)
        return seatsInfoBaseApi().getSeatsInfo(projectCode, requestData).body()
    }
}
