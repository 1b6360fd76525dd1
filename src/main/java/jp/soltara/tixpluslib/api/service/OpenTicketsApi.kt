/*
 * Asks the server to open a set of tickets for a user and returns the decoded reply.
 * getOpenTicketsResponse packs the ids and the force flag into a post body. It then gets a service
 * from openTicketsBaseApi, which builds a new Moshi instance per call and passes it to the
 * inherited createApiClient along with the inherited project code.
 */
package jp.soltara.tixpluslib.api.service

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import jp.soltara.tixpluslib.api.ApiClient
import jp.soltara.tixpluslib.api.CustomPolymorphicJsonAdapterFactory
import jp.soltara.tixpluslib.api.dataclass.OpenTicketsPostBody
import jp.soltara.tixpluslib.api.dataclass.OpenTicketsResponse
import jp.soltara.tixpluslib.api.dataclass.OpenTicketsResponseError
import jp.soltara.tixpluslib.api.dataclass.OpenTicketsResponseSuccess

class OpenTicketsApi : BaseApi() {

    fun openTicketsBaseApi(): ApiClient {
        val moshiBuilder = Moshi.Builder()
        // Registered ahead of KotlinJsonAdapterFactory so status 0 decodes as
        // OpenTicketsResponseError and 1 as OpenTicketsResponseSuccess.
        moshiBuilder.add(
            CustomPolymorphicJsonAdapterFactory.of(
                OpenTicketsResponse::class.java,
                "status"
            )
                .withSubtype(OpenTicketsResponseError::class.java, 0)
                .withSubtype(OpenTicketsResponseSuccess::class.java, 1)
        )
        moshiBuilder.add(KotlinJsonAdapterFactory())
        val moshi = moshiBuilder.build()

        return createApiClient(moshi)
    }

    suspend fun getOpenTicketsResponse(
        userId: Int,
        uuid: String,
        langCode: String,
        tkids: List<String>,
        force: Int
    ): OpenTicketsResponse? {
        // The tkids list is sent as ticketIds in its given order; an empty list is passed as is.
        val bodyData = OpenTicketsPostBody(
            userId = userId,
            uuid = uuid,
            langCode = langCode,
            ticketIds = tkids,
            force = force
        )
        val apiClient = openTicketsBaseApi()

        val response = apiClient.openTickets(
            projectCode = projectCode,
            body = bodyData
        )
        // Null for a non-2xx reply.
        return response.body()
    }
}
