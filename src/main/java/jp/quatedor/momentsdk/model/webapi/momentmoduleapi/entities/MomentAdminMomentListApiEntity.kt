/*
 * Extension on MomentApi that requests the admin moment list for one category id, returning an
 * Observable of a list of PostingCensorListApiResponse.
 */
package jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities

import app.helper.AppIdentity
import io.reactivex.rxjava3.core.Observable
import app.api.MomentApi

fun MomentApi.getMomentAdminMomentList(categoryId: Int): Observable<List<PostingCensorListApiResponse>> {

    // Identity and fixed values are sent only when MomentApi.config is non-null, otherwise each of
    // the nine goes as null, while categoryId is always passed.
    return api.getAdminMomentList(
        MomentApi.config?.let { AppIdentity.INSTANCE.langCode },
        MomentApi.config?.let { "2.6.1" },
        MomentApi.config?.let { "" },
        MomentApi.config?.let { AppIdentity.INSTANCE.uid },
        MomentApi.config?.let { AppIdentity.INSTANCE.aid },
        MomentApi.config?.let { "286" },
        MomentApi.config?.let { "415" },
        MomentApi.config?.let { "1" },
        MomentApi.config?.let { "1" },
        categoryId
    )
}
