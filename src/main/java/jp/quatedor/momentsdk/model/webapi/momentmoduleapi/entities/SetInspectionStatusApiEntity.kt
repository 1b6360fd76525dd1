package jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities

import io.reactivex.rxjava3.core.Observable
import app.helper.AppIdentity
import momentapi.MomentApi

/**
 * 審査ステータスを変更
 *
 * @return InspectionStatus
 */
fun MomentApi.SetInspectionStatus(
    blogId: Int, categoryId: Int, inspectionStatus: Int, deleteFlag: Int): Observable<InspectionStatusApiResponse> {
    // Common fields follow MomentApi.config: null when it is absent. The four caller values are
    // passed through unchecked, so callers must supply valid category, status and delete flag
    // numbers.
    return this.api.setInspectionStatus(
        sysDt = MomentApi.config?.let { AppIdentity.INSTANCE.langCode } ?: null,
        osVer = MomentApi.config?.let { "2.6.1" } ?: null,
        sid = MomentApi.config?.let { "" }?: null,
        did = MomentApi.config?.let { AppIdentity.INSTANCE.uid } ?: null,
        app = MomentApi.config?.let { AppIdentity.getAid() } ?: null,
        pid = MomentApi.config?.let { "286" } ?: null,
        evtn = MomentApi.config?.let { "415" } ?: null,
        accessToken = MomentApi.config?.let { "1" } ?: null,
        authToken = MomentApi.config?.let { "1" } ?: null,
        categoryId = categoryId,
        blogId = blogId,
        inspectionStatus = inspectionStatus,
        deleteFlag = deleteFlag
    )
}
