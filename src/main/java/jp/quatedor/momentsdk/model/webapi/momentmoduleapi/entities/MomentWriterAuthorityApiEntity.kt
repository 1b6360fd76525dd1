/*
 * Asks the api client for posting authority in one category, passing the uid and aid from
 * AppIdentity, and hands back its Observable without further handling.
 */
package jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities

import io.reactivex.rxjava3.core.Observable
import app.helper.AppIdentity
import app.api.MomentApi

/**
 * モーメント投稿権限取得
 */
fun MomentApi.getMomentWriterAuthority(categoryId: Int): Observable<MomentPostingAuthorityResponse> {
    // userAgent takes AppIdentity's langCode, and the version and four ID fields are fixed
    // strings; each becomes null when MomentApi.config is null.
    return this.api.getPostingAuthority(
        userAgent = MomentApi.config?.let { AppIdentity.INSTANCE.langCode } ?: null,
        version = MomentApi.config?.let { "2.6.1" } ?: null,
        basicAuth = MomentApi.config?.let { "" }?: null,
        uid = MomentApi.config?.let { AppIdentity.INSTANCE.uid } ?: null,
        aid = MomentApi.config?.let { AppIdentity.getAid() } ?: null,
        appId = MomentApi.config?.let { "286" } ?: null,
        serviceId = MomentApi.config?.let { "415" } ?: null,
        siteId = MomentApi.config?.let { "1" } ?: null,
        artistId = MomentApi.config?.let { "1" } ?: null,
        categoryId = categoryId
    )
}
