/*
 * Extension on MomentApi that sends a blog id and a category id to api.postDelete, with the reply
 * decoded as CommentDeleteApiResponse.
 */
package jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities

import app.helper.AppIdentity
import io.reactivex.rxjava3.core.Observable
import app.api.MomentApi

fun MomentApi.deleteMoment(blogId: Int, categoryId: Int): Observable<CommentDeleteApiResponse> {

    // With MomentApi.config null the nine leading values all become null, while blogId and
    // categoryId go through as given.
    return api.postDelete(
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
        categoryId
    )
}
