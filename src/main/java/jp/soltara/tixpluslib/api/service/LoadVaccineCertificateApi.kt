/*
 * Fetches a user's vaccine certificate and returns the decoded reply.
 * getLoadVaccineCertificateResponse packs userId, uuid and key into a post body. It then asks
 * loadVaccineCertificateBaseApi for a service, which builds a new Moshi instance per call and
 * hands it to the inherited createApiClient. The project code comes from the base class.
 */
package jp.soltara.tixpluslib.api.service

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import jp.soltara.tixpluslib.api.ApiClient
import jp.soltara.tixpluslib.api.CustomPolymorphicJsonAdapterFactory
import jp.soltara.tixpluslib.api.dataclass.LoadVaccineCertificateError
import jp.soltara.tixpluslib.api.dataclass.LoadVaccineCertificatePostBody
import jp.soltara.tixpluslib.api.dataclass.LoadVaccineCertificateResponse
import jp.soltara.tixpluslib.api.dataclass.LoadVaccineCertificateSuccess

class LoadVaccineCertificateApi : BaseApi() {
    fun loadVaccineCertificateBaseApi(): ApiClient {
        val moshiBuilder = Moshi.Builder()
        // Registered before KotlinJsonAdapterFactory so the status field decides the concrete
        // type: 0 maps to LoadVaccineCertificateError and 1 to LoadVaccineCertificateSuccess.
        moshiBuilder.add(
            CustomPolymorphicJsonAdapterFactory.of(
                LoadVaccineCertificateResponse::class.java,
                "status"
            )
                .withSubtype(LoadVaccineCertificateError::class.java, 0)
                .withSubtype(LoadVaccineCertificateSuccess::class.java, 1)
        )
        moshiBuilder.add(KotlinJsonAdapterFactory())
        val moshi = moshiBuilder.build()

        return createApiClient(moshi)
    }

    suspend fun getLoadVaccineCertificateResponse(
        userId: Int,
        uuid: String,
        key: String
    ): LoadVaccineCertificateResponse? {
        val bodyData = LoadVaccineCertificatePostBody(
            userId = userId,
            uuid = uuid,
            key = key
        )
        val apiClient = loadVaccineCertificateBaseApi()

        val response = apiClient.loadVaccineCertificate(
            projectCode = projectCode,
            body = bodyData
        )
        // Retrofit's body is null for a non-2xx status, so the caller must handle null as well as
        // the error subtype.
        return response.body()
    }
}
