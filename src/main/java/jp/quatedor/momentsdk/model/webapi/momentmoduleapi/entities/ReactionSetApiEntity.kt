/*
 * Sends a reaction for one blog article with the given status through the api client's
 * postReaction, and returns its Observable of UserLikeApiResponse unchanged.
 */
package jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities

import io.reactivex.rxjava3.core.Observable
import app.helper.AppIdentity
import app.api.MomentApi

/**
 * リアクションセット
 * @param blogId ブログ id
 * @param status ステータス
 * @return UserLike
 */
fun MomentApi.setReaction(blogId: Int, status: Int): Observable<UserLikeApiResponse> {
    // blogId is an Int here, unlike the String blog IDs of the preview and encode-status calls;
    // the shared fields become null when MomentApi.config is null.
    return this.api.postReaction(
        userAgent = MomentApi.config?.let { AppIdentity.INSTANCE.langCode } ?: null,
        version = MomentApi.config?.let { "2.6.1" } ?: null,
        basicAuth = MomentApi.config?.let { "" }?: null,
        uid = MomentApi.config?.let { AppIdentity.INSTANCE.uid } ?: null,
        aid = MomentApi.config?.let { AppIdentity.getAid() } ?: null,
        appId = MomentApi.config?.let { "286" } ?: null,
        serviceId = MomentApi.config?.let { "415" } ?: null,
        siteId = MomentApi.config?.let { "1" } ?: null,
        artistId = MomentApi.config?.let { "1" } ?: null,
        blogId = blogId,
        status = status
    )
}
