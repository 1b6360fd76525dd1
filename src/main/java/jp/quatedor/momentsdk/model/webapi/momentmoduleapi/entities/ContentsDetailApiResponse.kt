/*
 * Maps a contents detail JSON response through Gson's serialized names into a writer header plus a
 * list of detail items, each holding its own list of body blocks. Every field is nullable, so a
 * key absent from the payload stays null and callers must check before use.
 */
package jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities

import com.google.gson.annotations.SerializedName

/**
 * Only detail, appLoggedIn and loggedIn are var and can be reassigned after parsing; the two login
 * fields are Int while deletePermission is Boolean.
 */
data class ContentsDetailApiResponse(
    @SerializedName("writer_id") val writerId: Int?,
    @SerializedName("writer_name") val writerName: String?,
    @SerializedName("writer_image") val writerImage: String?,
    @SerializedName("detail") var detail: List<ContentsDetail>?,
    @SerializedName("app_logged_in") var appLoggedIn: Int?,
    @SerializedName("logged_in") var loggedIn: Int?,
    @SerializedName("delete_permission") val deletePermission: Boolean?
) {
    /**
     * reactionCount is parsed as Float, unlike the Int like and commentCount; the colour values
     * stay raw strings.
     */
    data class ContentsDetail(
        @SerializedName("blog_id") val blogId: Int?,
        @SerializedName("category_id") val categoryId: Int?,
        @SerializedName("start_time") val startTime: String?,
        @SerializedName("like") val like: Int?,
        @SerializedName("comment_count") val commentCount: Int?,
        @SerializedName("reaction_count") val reactionCount: Float?,
        @SerializedName("caption") val caption: String?,
        @SerializedName("background_start_color") val backgroundStartColor: String?,
        @SerializedName("background_end_color") val backgroundEndColor: String?,
        @SerializedName("text_color") val textColor: String?,
        @SerializedName("body") val body: List<ContentsDetailBody>?
    ) {
        /**
         * Each body block keeps text, image, player URL and encode time as separate nullable
         * strings.
         */
        data class ContentsDetailBody(
            @SerializedName("text") val text: String?,
            @SerializedName("image") val image: String?,
            @SerializedName("player_url") val playerUrl: String?,
            @SerializedName("movie_encode_time") val movieEncodeTime: String?
        )
    }
}
