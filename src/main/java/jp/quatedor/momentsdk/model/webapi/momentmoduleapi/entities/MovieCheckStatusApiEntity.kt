package jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities

import io.reactivex.rxjava3.core.Observable
import app.helper.AppIdentity
import momentapi.MomentApi

/**
 * 動画エンコードステータス取得
 * @param blogId 記事ID
 */
fun MomentApi.getMovieEncodeStatus(blogId: String): Observable<MovieEncodeStatusApiResponse> {
    // With MomentApi.config null every common field becomes null; blogId is still sent, so a
    // status check can go out before the API is configured.
    return this.api.getMovieEncodeStatus(
        sysDt = MomentApi.config?.let { AppIdentity.INSTANCE.langCode } ?: null,
        osVer = MomentApi.config?.let { "2.6.1" } ?: null,
        sid = MomentApi.config?.let { "" }?: null,
        did = MomentApi.config?.let { AppIdentity.INSTANCE.uid } ?: null,
        app = MomentApi.config?.let { AppIdentity.getAid() } ?: null,
        pid = MomentApi.config?.let { "286" } ?: null,
        evtn = MomentApi.config?.let { "415" } ?: null,
        accessToken = MomentApi.config?.let { "1" } ?: null,
        authToken = MomentApi.config?.let { "1" } ?: null,
        blogId = blogId
    )
}
