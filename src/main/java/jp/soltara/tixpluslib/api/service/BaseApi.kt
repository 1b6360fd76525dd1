/*
 * Builds the HTTP stack the API classes share. initialize reads language and project codes from
 * preferences, builds one OkHttpClient whose interceptor stamps headers on every request, and
 * stores a Retrofit ApiClient. All of this state lives in the companion object, so subclasses read
 * projectCode and reuse mHost and mOkHttpClient through createApiClient. initialize must run
 * before anything else, because the lateinit fields throw until it has run.
 */
package jp.soltara.tixpluslib.api.service

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences

import com.squareup.moshi.Moshi

import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import java.util.concurrent.TimeUnit

import jp.soltara.tixpluslib.api.ApiClient
import jp.soltara.tixpluslib.api.TpSDKUserAgent

import okhttp3.Credentials
import okhttp3.OkHttpClient
import okhttp3.Request

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Suppress("unused")
open class BaseApi {
    /**
     * Shared by every instance and subclass, so the last initialize call overwrites all of these
     * values.
     */
    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var baseApi: ApiClient

        @SuppressLint("StaticFieldLeak")
        lateinit var preferences: SharedPreferences

        @SuppressLint("StaticFieldLeak")
        lateinit var prefLangCode: String

        @SuppressLint("StaticFieldLeak")
        lateinit var projectCode: String

        @SuppressLint("StaticFieldLeak")
        lateinit var ua: String

        var mHost = ""

        lateinit var mOkHttpClient: OkHttpClient

        lateinit var builder: OkHttpClient.Builder
    }

    val HTTP_HEADER_BASIC_AUTH = "Authorization"

    /** 書き込みタイムアウト[sec] */
    @Suppress("ConstPropertyName")
    open var WRITE_TIMEOUT_SEC = 15

    /** 読み込みタイムアウト[sec] */
    @Suppress("ConstPropertyName")
    open var READ_TIMEOUT_SEC = 15

    /** 接続タイムアウト[sec] */
    @Suppress("ConstPropertyName")
    open var CONNECTION_TIMEOUT_SEC = 30

    /**
     * 初期化
     *
     * @param host ホスト
     * @param withJson 引数
     * @param context コンテキスト
     */
    fun initialize(context: Context, host: String, withJson: Boolean = false) {
        preferences = context.getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
        prefLangCode = preferences.getString("emtg_key_lang_code", "").toString()
        projectCode = preferences.getString("emtg_project_code", "").toString()
        ua = TpSDKUserAgent.shared(context)
        mHost = host
        // Computed once and captured by the interceptor below. A host containing dev or stg sends
        // Basic credentials on every request, and any other host sends an empty Authorization
        // value.
        val auth = setAuthorization(host)
        builder = OkHttpClient.Builder()
        // addHeader appends Authorization next to any existing one, while header replaces any
        // User-Agent already set on the request.
        builder.addInterceptor {
            val request: Request =
                it.request().newBuilder()
                    .addHeader(HTTP_HEADER_BASIC_AUTH, auth)
                    .header("User-Agent", ua)
                    .build()
            it.proceed(request)
        }
        // The timeout properties are read only here, so changing them after initialize does not
        // affect the client that was already built.
        mOkHttpClient =
            builder
                .connectTimeout(CONNECTION_TIMEOUT_SEC.toLong(), TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT_SEC.toLong(), TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIMEOUT_SEC.toLong(), TimeUnit.SECONDS)
                .build()

        val moshi =
            Moshi.Builder()
                .add(KotlinJsonAdapterFactory())
                .build()
        baseApi = createApiClient(moshi)
    }

    /**
     * Api
     *
     * @param moshi Retrofit コンバーターに設定する
     * @param okHttpClient okHttpClient
     * @return API
     */
    fun createApiClient(
        moshi: Moshi,
        okHttpClient: OkHttpClient? = null,
    ): ApiClient {
        // A non-null okHttpClient replaces the shared one; otherwise mOkHttpClient must already be
        // set. Retrofit rejects an unparseable base URL, so the empty default mHost fails here.
        val baseApi =
            Retrofit.Builder()
                .client(okHttpClient ?: mOkHttpClient)
                .baseUrl(mHost)
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .build()

        return baseApi.create(ApiClient::class.java)
    }

    /**
     * 認証取得
     *
     * @param host ホスト
     * @return Authorization
     */
    // 環境ごとの認証用IDとパスワード
    fun setAuthorization(host: String): String {
        val id = "YOUR_BASIC_AUTH_ID"
        val pass = "YOUR_BASIC_AUTH_PASSWORD"
        // The check below is a plain substring test, so dev or stg anywhere in the host string,
        // including in a path, selects the credential.
        val authorization = Credentials.basic(id, pass)
        // The credential is only returned when the host contains "dev" or "stg".
        return if (host.contains("dev") || host.contains("stg")) authorization else ""
    }
}
