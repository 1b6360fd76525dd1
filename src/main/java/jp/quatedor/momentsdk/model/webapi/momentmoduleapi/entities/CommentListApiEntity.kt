/*
 * Fetches one page of a blog's comments as an RxJava Observable. The extension passes the common
 * app parameters plus blog id, page and limit to the underlying api, then wraps the returned items
 * in a ContentsCommentListApiResponse. When MomentApi.provider is null, every common parameter
 * goes out as null. The defaults ask for page 1 with a limit of 1.
 */
package jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities

import app.helper.AppIdentity
import io.reactivex.rxjava3.core.Observable
import app.api.MomentApi

// アプリ情報プロバイダ未設定時は共通パラメータをnullで送る
fun MomentApi.getCommentList(blogId: Int, page: Int = 1, limit: Int = 1): Observable<ContentsCommentListApiResponse> =
    api.getCommentList(if (MomentApi.provider != null) AppIdentity.INSTANCE.langCode else null, if (MomentApi.provider != null) "2.6.1" else null, if (MomentApi.provider != null) "" else null, if (MomentApi.provider != null) AppIdentity.INSTANCE.uid else null, if (MomentApi.provider != null) AppIdentity.INSTANCE.aid else null, if (MomentApi.provider != null) "286" else null, if (MomentApi.provider != null) "415" else null, if (MomentApi.provider != null) "1" else null, if (MomentApi.provider != null) "1" else null, blogId, page, limit).map {
        // Null entries in the reply are dropped, so the wrapper's list is non-null here and holds
        // no null Info items.
        ContentsCommentListApiResponse(it.filterNotNull())
    }

/** Runs a mapping step of the comment list request on one value (for Java callers). */
fun invokeCommentList(mapper: (Any?) -> Any?, value: Any?): Any? = mapper(value)
