package jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities

import com.google.gson.annotations.SerializedName

/**
 * ユーザーコメント投稿APIレスポンス
 */
data class CommentRegistApiResponse(
    @SerializedName("retcode")
    val retcode: Int?,
    @SerializedName("message")
    val message: String?
)
