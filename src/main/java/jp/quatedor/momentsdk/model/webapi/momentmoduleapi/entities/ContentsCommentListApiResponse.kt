/*
 * Holds the comment list built from the comment list request; Gson maps each entry by its JSON
 * field names.
 */
package jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities

import com.google.gson.annotations.SerializedName

/**
 * ユーザーコメント一覧取得APIレスポンス
 */
data class ContentsCommentListApiResponse(
    val list: List<Info>?
) {
    /**
     * One comment: its id, the author's id and nick, the body and the creation time kept as a
     * string; every field may be null.
     */
    data class Info(
        @SerializedName("blog_user_comment_id")
        val blogUserCommentId: Int?,
        @SerializedName("user_id")
        val userId: Int?,
        @SerializedName("nick")
        val nick: String?,
        @SerializedName("body")
        val body: String?,
        @SerializedName("created_time")
        val createdTime: String?
    )
}
