/*
 * Loads a user's ticket list, posting identity and filter fields and decoding the reply into
 * TicketListLoadError or TicketListLoadSuccess by its "status" of 0 or 1.
 * getTicketListLoadResponse builds a fresh client through ticketListLoadBaseApi on every call and
 * returns the parsed body.
 */
package jp.soltara.tixpluslib.api.service

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import jp.soltara.tixpluslib.api.ApiClient
import jp.soltara.tixpluslib.api.CustomPolymorphicJsonAdapterFactory
import jp.soltara.tixpluslib.api.dataclass.ListPostBody
import jp.soltara.tixpluslib.api.dataclass.TicketListLoadError
import jp.soltara.tixpluslib.api.dataclass.TicketListLoadResponse
import jp.soltara.tixpluslib.api.dataclass.TicketListLoadSuccess

class TicketListLoadApi : BaseApi() {
    suspend fun getTicketListLoadResponse(
        userId: Int,
        uuid: String?,
        oemUserId: String?,
        deviceToken: String?,
        aid: String?, uid: String?,
        langCode: String?,
        pastFlg: Int?,
        delTicketFlg: Boolean
    ): TicketListLoadResponse? {
        // delTicketFlg is sent as an integer: true becomes 1 and false becomes 0, while pastFlg
        // and the nullable ids pass through unchanged.
        val requestData =
            ListPostBody(
                userId, uuid, oemUserId, deviceToken, aid, uid, langCode,
                pastFlg, if (delTicketFlg) 1 else 0)
        return ticketListLoadBaseApi().getTicketList(projectCode, requestData)
            .body()
    }

    fun ticketListLoadBaseApi(): ApiClient {
        val moshi = Moshi.Builder()
        moshi.add(
            CustomPolymorphicJsonAdapterFactory.of(
                TicketListLoadResponse::class.java,
                "status"
            )
                .withSubtype(TicketListLoadError::class.java, 0)
                .withSubtype(TicketListLoadSuccess::class.java, 1)
        )
        // Factory order matters: the status factory must come first to decode
        // TicketListLoadResponse.
        moshi.add(KotlinJsonAdapterFactory())
        return createApiClient(moshi.build())
    }
}
