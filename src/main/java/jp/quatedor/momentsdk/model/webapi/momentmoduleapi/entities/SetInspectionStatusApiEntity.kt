/*
 * Changes the review status of one blog article within a category through the api client's
 * setInspectionStatus, also passing a delete flag; the response comes back as an Observable of
 * InspectionStatusApiResponse.
 */
package jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities

import io.reactivex.rxjava3.core.Observable
import app.helper.AppIdentity
import app.api.MomentApi

/**
 * 審査ステータスを変更
 *
 * @return InspectionStatus
 */
fun MomentApi.SetInspectionStatus(
    blogId: Int, categoryId: Int, inspectionStatus: Int, deleteFlag: Int): Observable<InspectionStatusApiResponse> {
    // The parameters are declared with blogId first but are forwarded by name, so their order here
    // does not matter; the shared fields are null if MomentApi.config is null.
    return this.api.setInspectionStatus(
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
        blogId = blogId,
        inspectionStatus = inspectionStatus,
        deleteFlag = deleteFlag
    )
}
