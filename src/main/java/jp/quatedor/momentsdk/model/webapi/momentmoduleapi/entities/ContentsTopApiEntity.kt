package jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities

import app.api.MomentApi

import io.reactivex.rxjava3.core.Observable

import app.helper.AppIdentity

/**
 * The defaults apply only when an argument is omitted. An explicit null is passed through
 * unchanged.
 */
fun MomentApi.getContentsTop(
    categoryId: Int? = 4,
    subCategoryFlg: Int? = 1
): Observable<ContentsTopApiResponse> {
    // Request parameters are only sent once the SDK has been configured
    val config = MomentApi.config
    // Without config, every SDK parameter goes as null together. categoryId and subCategoryFlg are
    // always sent.
    return api.getContentsTop(
        if (config != null) AppIdentity.INSTANCE.langCode else null,
        if (config != null) "2.6.1" else null,
        if (config != null) "" else null,
        if (config != null) AppIdentity.INSTANCE.uid else null,
        if (config != null) AppIdentity.INSTANCE.aid else null,
        if (config != null) "286" else null,
        if (config != null) "415" else null,
        if (config != null) "1" else null,
        if (config != null) "1" else null,
        categoryId,
        subCategoryFlg
    ).map {
        // Null elements are dropped, so the wrapped list never contains null.
        ContentsTopApiResponse(it.filterNotNull())
    }
}

/** Runs a mapping step of the contents top request on one value (for Java callers). */
fun applyContentsTopMapper(mapper: (Any?) -> Any?, value: Any?): Any? = mapper(value)
