/*
 * Sends a stamp operation on tickets asynchronously: getStampTicketResponse builds a fresh client,
 * queues the call and returns at once, and the caller's Callback receives the decoded
 * StampTicketResponse or the failure. Replies decode by "status", 0 to StampTicketError and 1 to
 * StampTicketSuccess.
 */
package jp.soltara.tixpluslib.api.service

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import jp.soltara.tixpluslib.api.ApiClient
import jp.soltara.tixpluslib.api.CustomPolymorphicJsonAdapterFactory
import jp.soltara.tixpluslib.api.dataclass.StampTicketError
import jp.soltara.tixpluslib.api.dataclass.StampTicketPostBody
import jp.soltara.tixpluslib.api.dataclass.StampTicketResponse
import jp.soltara.tixpluslib.api.dataclass.StampTicketSuccess
import retrofit2.Callback

class StampTicketApi : BaseApi() {
    fun stampTicketBaseApi(): ApiClient {
        val moshi = Moshi.Builder()
        moshi.add(
            CustomPolymorphicJsonAdapterFactory.of(
                StampTicketResponse::class.java,
                "status"
            )
                .withSubtype(StampTicketError::class.java, 0)
                .withSubtype(StampTicketSuccess::class.java, 1)
        )
        // Added after the polymorphic factory so the status-based adapter is used for
        // StampTicketResponse.
        moshi.add(KotlinJsonAdapterFactory())
        return createApiClient(moshi.build())
    }

    fun getStampTicketResponse(
        userId: Int,
        uuid: String?,
        langCode: String?,
        tkids: String,
        stampId: Int?,
        operation: StampOperation,
        executedAt: String?,
        callback: Callback<StampTicketResponse>
    ) {
        // The operation travels as its integer code; for example, CANCEL is sent as 3.
        val requestData =
            StampTicketPostBody(
                userId, uuid, langCode, tkids, stampId, operation.code, executedAt
            )
        stampTicketBaseApi().stampTicket(projectCode, requestData).enqueue(callback)
    }

    /**
     * code is the value that getStampTicketResponse writes into the request body.
     */
    enum class StampOperation(val code: Int) {
        DEVICE(1),  // スタンプ取得 / 使用済み
        PASSCODE(2),  // チケットコード入力でスタンプ取得
        CANCEL(3) // スタンプ取得キャンセル / 未使用済みに戻す
    }
}
