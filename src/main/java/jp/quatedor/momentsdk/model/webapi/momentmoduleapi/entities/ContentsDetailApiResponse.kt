package jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities

import u8.b_2

/**
 * Every field is nullable, so a missing JSON key leaves null rather than failing the parse. The
 * detail and login flags are var and can be replaced after parsing.
 */
data class ContentsDetailApiResponse(
    @b_2("writer_id") val writerId: Int?,
    @b_2("writer_name") val writerName: String?,
    @b_2("writer_image") val writerImage: String?,
    @b_2("detail") var detail: List<ContentsDetail>?,
    @b_2("app_logged_in") var appLoggedIn: Int?,
    @b_2("logged_in") var loggedIn: Int?,
    @b_2("delete_permission") val deletePermission: Boolean?
) {
    /**
     * reactionCount is a Float while like and commentCount are Int, so parsing keeps fractional
     * values.
     */
    data class ContentsDetail(
        @b_2("blog_id") val blogId: Int?,
        @b_2("category_id") val categoryId: Int?,
        @b_2("start_time") val startTime: String?,
        @b_2("like") val like: Int?,
        @b_2("comment_count") val commentCount: Int?,
        @b_2("reaction_count") val reactionCount: Float?,
        @b_2("caption") val caption: String?,
        @b_2("background_start_color") val backgroundStartColor: String?,
        @b_2("background_end_color") val backgroundEndColor: String?,
        @b_2("text_color") val textColor: String?,
        @b_2("body") val body: List<ContentsDetailBody>?
    ) {
        /**
         * All four fields are optional, so callers must check each one for null.
         */
        data class ContentsDetailBody(
            @b_2("text") val text: String?,
            @b_2("image") val image: String?,
            @b_2("player_url") val playerUrl: String?,
            @b_2("movie_encode_time") val movieEncodeTime: String?
        )
    }
}
