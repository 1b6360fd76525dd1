package jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities

import io.reactivex.rxjava3.core.Observable
import app.helper.AppIdentity
import momentapi.MomentApi

/**
 * リアクションセット
 * @param blogId ブログ id
 * @param status ステータス
 * @return UserLike
 */
fun MomentApi.setReaction(blogId: Int, status: Int): Observable<UserLikeApiResponse> {
    // The common fields are null unless MomentApi.config is set; blogId and status are sent
    // unchanged, and the result is the UserLikeApiResponse the server returns for that reaction.
    return this.api.postReaction(
        sysDt = MomentApi.config?.let { AppIdentity.INSTANCE.langCode } ?: null,
        osVer = MomentApi.config?.let { "2.6.1" } ?: null,
        sid = MomentApi.config?.let { "" }?: null,
        did = MomentApi.config?.let { AppIdentity.INSTANCE.uid } ?: null,
        app = MomentApi.config?.let { AppIdentity.getAid() } ?: null,
        pid = MomentApi.config?.let { "286" } ?: null,
        evtn = MomentApi.config?.let { "415" } ?: null,
        accessToken = MomentApi.config?.let { "1" } ?: null,
        authToken = MomentApi.config?.let { "1" } ?: null,
        blogId = blogId,
        status = status
    )
}
