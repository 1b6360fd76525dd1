/*
 * Extension on MomentApi that sends a like value for one blog id to api.postUserLike and returns
 * that call's Observable.
 */
package jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities

import app.helper.AppIdentity
import io.reactivex.rxjava3.core.Observable
import app.api.MomentApi

fun MomentApi.setFavorite(blogId: Int, like: Int): Observable<UserLikeApiResponse> {

    // Each of the nine leading arguments is null when MomentApi.config is null, and otherwise the
    // shown identity value or fixed string.
    return api.postUserLike(
        MomentApi.config?.let { AppIdentity.INSTANCE.langCode },
        MomentApi.config?.let { "2.6.1" },
        MomentApi.config?.let { "" },
        MomentApi.config?.let { AppIdentity.INSTANCE.uid },
        MomentApi.config?.let { AppIdentity.INSTANCE.aid },
        MomentApi.config?.let { "286" },
        MomentApi.config?.let { "415" },
        MomentApi.config?.let { "1" },
        MomentApi.config?.let { "1" },
        blogId,
        like
    )
}
