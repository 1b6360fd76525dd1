package jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities

import app.helper.AppIdentity
import io.reactivex.rxjava3.core.Observable
import jp.co.jalmevel.emtgapp.activities.MainActivity
import app.api.MomentApi

// アプリ情報プロバイダ未設定時は共通パラメータをnullで送る
fun MomentApi.getContentsDetail(categoryId: Int, subCategoryFlg: Int, writerId: Int, blogId: Int, order: Int): Observable<ContentsDetailApiResponse> =
    api.getContentsDetail(
        if (MomentApi.provider != null) AppIdentity.INSTANCE.langCode else null, if (MomentApi.provider != null) "2.6.1" else null, if (MomentApi.provider != null) "" else null, if (MomentApi.provider != null) AppIdentity.INSTANCE.uid else null, if (MomentApi.provider != null) AppIdentity.INSTANCE.aid else null, if (MomentApi.provider != null) "286" else null, if (MomentApi.provider != null) "415" else null, if (MomentApi.provider != null) "1" else null, if (MomentApi.provider != null) "1" else null,
        categoryId, subCategoryFlg, writerId, blogId, order,
        MomentApi.provider?.let { (it as MainActivity.LocaleProvider).locale }
    )
