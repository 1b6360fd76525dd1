/*
 * Checks a passcode for one user ticket and returns the decoded reply.
 * getMirrorCheckPasscodeResponse builds a MirrorPostBody from its arguments, then gets a service
 * from mirrorCheckPasscodeBaseApi. That method makes a new Moshi instance per call and passes it
 * to the inherited createApiClient. The project code sent along is inherited.
 */
package jp.soltara.tixpluslib.api.service

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import jp.soltara.tixpluslib.api.ApiClient
import jp.soltara.tixpluslib.api.CustomPolymorphicJsonAdapterFactory
import jp.soltara.tixpluslib.api.dataclass.MirrorCheckPasscodeError
import jp.soltara.tixpluslib.api.dataclass.MirrorCheckPasscodeResponse
import jp.soltara.tixpluslib.api.dataclass.MirrorCheckPasscodeSuccess
import jp.soltara.tixpluslib.api.dataclass.MirrorPostBody

class MirrorCheckPasscodeApi : BaseApi() {
    fun mirrorCheckPasscodeBaseApi(): ApiClient {
        val moshiBuilder = Moshi.Builder()
        // Comes before KotlinJsonAdapterFactory so the status field picks the type: 0 gives
        // MirrorCheckPasscodeError and 1 gives MirrorCheckPasscodeSuccess.
        moshiBuilder.add(
            CustomPolymorphicJsonAdapterFactory.of(
                MirrorCheckPasscodeResponse::class.java,
                "status"
            )
                .withSubtype(MirrorCheckPasscodeError::class.java, 0)
                .withSubtype(MirrorCheckPasscodeSuccess::class.java, 1)
        )
        moshiBuilder.add(KotlinJsonAdapterFactory())
        val moshi = moshiBuilder.build()

        return createApiClient(moshi)
    }

    suspend fun getMirrorCheckPasscodeResponse(
        userId: Int,
        uuid: String,
        langCode: String,
        tkid: Int,
        passcode: String,
        forced: Int
    ): MirrorCheckPasscodeResponse? {

        // The integer ticket id is sent as a string under userTicketId; for example, tkid 42
        // becomes "42".
        val bodyData = MirrorPostBody(
            userId = userId,
            uuid = uuid,
            langCode = langCode,
            userTicketId = tkid.toString(),
            passcode = passcode
        )

        val apiClient = mirrorCheckPasscodeBaseApi()

        val response = apiClient.mirrorCheckPasscode(
            projectCode = projectCode,
            body = bodyData
        )
        // Null when the HTTP status is not 2xx.
        return response.body()
    }
}
