/*
 * Extension on MomentApi that passes a token to api.checkLogin and returns an Observable decoded
 * as LoginCheckApiResponse.
 */
package jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities

import app.helper.AppIdentity
import io.reactivex.rxjava3.core.Observable
import app.api.MomentApi

fun MomentApi.checkLogin(token: String): Observable<LoginCheckApiResponse> {

    // The nine leading values are wrapped in config?.let, so MomentApi.config must be non-null for
    // any of them to be sent as other than null.
    return api.checkLogin(
        MomentApi.config?.let { AppIdentity.INSTANCE.langCode },
        MomentApi.config?.let { "2.6.1" },
        MomentApi.config?.let { "" },
        MomentApi.config?.let { AppIdentity.INSTANCE.uid },
        MomentApi.config?.let { AppIdentity.INSTANCE.aid },
        MomentApi.config?.let { "286" },
        MomentApi.config?.let { "415" },
        MomentApi.config?.let { "1" },
        MomentApi.config?.let { "1" },
        token
    )
}
