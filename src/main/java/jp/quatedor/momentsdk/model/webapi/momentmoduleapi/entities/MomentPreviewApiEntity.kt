/*
 * Requests a preview of one moment article: the category, writer and blog IDs go straight to the
 * api client's getMomentPreview, alongside nine shared request fields built the same way as in the
 * sibling calls.
 */
package jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities

import io.reactivex.rxjava3.core.Observable
import app.helper.AppIdentity
import app.api.MomentApi

/**
 * モーメント記事プレビュー取得
 * @param categoryId カテゴリーID
 * @param writerId ライターID
 * @param blogId 記事ID
 */
fun MomentApi.getMomentPreview(categoryId: Int, writerId: String, blogId: String): Observable<ContentsDetailApiResponse> {
    // With MomentApi.config null, all nine shared fields are sent as null; the three IDs are
    // passed either way.
    return this.api.getMomentPreview(
        userAgent = MomentApi.config?.let { AppIdentity.INSTANCE.langCode } ?: null,
        version = MomentApi.config?.let { "2.6.1" } ?: null,
        basicAuth = MomentApi.config?.let { "" }?: null,
        uid = MomentApi.config?.let { AppIdentity.INSTANCE.uid } ?: null,
        aid = MomentApi.config?.let { AppIdentity.getAid() } ?: null,
        appId = MomentApi.config?.let { "286" } ?: null,
        serviceId = MomentApi.config?.let { "415" } ?: null,
        siteId = MomentApi.config?.let { "1" } ?: null,
        artistId = MomentApi.config?.let { "1" } ?: null,
        categoryId = categoryId,
        writerId = writerId,
        blogId = blogId
    )
}
