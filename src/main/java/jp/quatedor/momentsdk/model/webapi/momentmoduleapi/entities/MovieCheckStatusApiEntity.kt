/*
 * Requests the video encode status of one blog article through the api client; only the blog ID
 * varies per call, and the rest are the shared request fields.
 */
package jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities

import io.reactivex.rxjava3.core.Observable
import app.helper.AppIdentity
import app.api.MomentApi

/**
 * 動画エンコードステータス取得
 * @param blogId 記事ID
 */
fun MomentApi.getMovieEncodeStatus(blogId: String): Observable<MovieEncodeStatusApiResponse> {
    // The result is a MovieEncodeStatusApiResponse whose movie list may be null, so callers must
    // handle a missing list or a missing playerUrl.
    return this.api.getMovieEncodeStatus(
        userAgent = MomentApi.config?.let { AppIdentity.INSTANCE.langCode } ?: null,
        version = MomentApi.config?.let { "2.6.1" } ?: null,
        basicAuth = MomentApi.config?.let { "" }?: null,
        uid = MomentApi.config?.let { AppIdentity.INSTANCE.uid } ?: null,
        aid = MomentApi.config?.let { AppIdentity.getAid() } ?: null,
        appId = MomentApi.config?.let { "286" } ?: null,
        serviceId = MomentApi.config?.let { "415" } ?: null,
        siteId = MomentApi.config?.let { "1" } ?: null,
        artistId = MomentApi.config?.let { "1" } ?: null,
        blogId = blogId
    )
}
