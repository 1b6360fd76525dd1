package jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities

import io.reactivex.rxjava3.core.Observable
import app.helper.AppIdentity
import momentapi.MomentApi

/**
 * モーメント投稿権限取得
 */
fun MomentApi.getMomentWriterAuthority(categoryId: Int): Observable<MomentPostingAuthorityResponse> {
    // All nine common fields depend on MomentApi.config being non-null; otherwise each is null and
    // only categoryId is sent, so the server sees an unconfigured request.
    return this.api.getPostingAuthority(
        sysDt = MomentApi.config?.let { AppIdentity.INSTANCE.langCode } ?: null,
        osVer = MomentApi.config?.let { "2.6.1" } ?: null,
        sid = MomentApi.config?.let { "" }?: null,
        did = MomentApi.config?.let { AppIdentity.INSTANCE.uid } ?: null,
        app = MomentApi.config?.let { AppIdentity.getAid() } ?: null,
        pid = MomentApi.config?.let { "286" } ?: null,
        evtn = MomentApi.config?.let { "415" } ?: null,
        accessToken = MomentApi.config?.let { "1" } ?: null,
        authToken = MomentApi.config?.let { "1" } ?: null,
        categoryId = categoryId
    )
}
