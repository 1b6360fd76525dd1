/*
 * Fetches a project's colour settings, using short timeouts. The getProjectColorResponse method
 * builds a client through getProjectColorBaseApi and calls it with the given project code.
 */
package jp.soltara.tixpluslib.api.service

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.concurrent.TimeUnit
import jp.soltara.tixpluslib.api.ApiClient
import jp.soltara.tixpluslib.api.dataclass.ProjectColorResponse

class ProjectColorApi : BaseApi() {

    /**
     * These overrides replace the inherited values, so this client waits 3 seconds to connect or
     * read and 15 to write.
     */
    override var WRITE_TIMEOUT_SEC = 15
    override var READ_TIMEOUT_SEC = 3
    override var CONNECTION_TIMEOUT_SEC = 3

    private fun getProjectColorBaseApi(): ApiClient {
        val client = builder
            .connectTimeout(CONNECTION_TIMEOUT_SEC.toLong(), TimeUnit.SECONDS)
            .readTimeout(READ_TIMEOUT_SEC.toLong(), TimeUnit.SECONDS)
            .writeTimeout(WRITE_TIMEOUT_SEC.toLong(), TimeUnit.SECONDS)
            .build()

        val moshiBuilder = Moshi.Builder()
        // No polymorphic adapter is added, so the reply maps straight onto ProjectColorResponse.
        moshiBuilder.add(KotlinJsonAdapterFactory())
        val moshi = moshiBuilder.build()

        // The tuned client is passed in explicitly so its timeouts apply.
        return createApiClient(moshi, client)
    }

    suspend fun getProjectColorResponse(
        projectCode: String
    ): ProjectColorResponse? {
        val apiClient = getProjectColorBaseApi()
        val response = apiClient.getProjectColor(projectCode = projectCode)
        // Null on a non-2xx reply.
        return response.body()
    }
}
