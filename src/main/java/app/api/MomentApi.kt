/*
 * Holds the shared settings that moment requests read and builds one Retrofit service from them.
 * The service is lazy, so baseUrl must be set before api is first read, and a later change to
 * baseUrl does not reach a service that is already built. Gson maps the JSON onto the SDK's model
 * types, and the RxJava 3 adapter lets the interface return Rx types.
 */
package app.api

import jp.quatedor.momentsdk.model.webapi.momentmoduleapi.IMomentModuleApiAppi
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Client of the moment API: the receiver of the extension functions in the SDK's entity files.
 * The service is built on first use against [baseUrl].
 */
class MomentApi {

    /**
     * Kotlin's lazy is synchronized by default, so concurrent first reads build the service only
     * once.
     */
    val api: IMomentModuleApiAppi by lazy {
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
            .create(IMomentModuleApiAppi::class.java)
    }

    /** The app's identity as the moment web views send it. */
    class Config(
        @JvmField var uid: String?,
        @JvmField var aid: String?,
        @JvmField var version: String?,
        @JvmField var appId: String?
    )

    companion object {
        /** Base URL of the moment API, set by the app before the first request. */
        @JvmStatic
        var baseUrl: String = ""

        /** Set once the SDK is configured; while null the requests carry no common parameters. */
        @JvmStatic
        var config: Config? = null

        /** Gives the language the requests carry. */
        @JvmStatic
        var provider: Any? = null
    }
}
