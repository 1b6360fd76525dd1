package jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities

import com.google.gson.annotations.SerializedName

/**
 * モーメント記事登録APIレスポンス
 */
data class MomentRegisterApiResponse(
    @SerializedName("retcode") val retcode: Int?,
    @SerializedName("message") val message: String?,
    @SerializedName("blog_id") val blogId: String?
)
