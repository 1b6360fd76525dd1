/*
 * Holds one posting's review data as parsed by Gson, with blog and writer details, status, text,
 * colors and media; every field is nullable, so an absent key leaves null.
 */
package jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities

import com.google.gson.annotations.SerializedName

/**
 * 投稿審査ステータスAPIレスポンス
 */
data class PostingCensorListApiResponse(
    @SerializedName("blog_id") val blogId: Int?,
    @SerializedName("writer_id") val writerId: String?,
    @SerializedName("writer_name") val writerName: String?,
    @SerializedName("start_time") val startTime: String?,
    @SerializedName("end_time") val endTime: String?,
    @SerializedName("inspection_status") val inspectionStatus: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("body") val body: String?,
    @SerializedName("background_start_color") val backgroundStartColor: String?,
    @SerializedName("background_end_color") val backgroundEndColor: String?,
    @SerializedName("text_color") val textColor: String?,
    @SerializedName("media") val media: List<Info>?
) {
    /**
     * One media entry; moviePlayTime stays a string, and encodeFlag is a nullable Int carried as
     * received, with no meaning assigned here.
     */
    data class Info(
        @SerializedName("image") val image: String?,
        @SerializedName("player_url") val playerUrl: String?,
        @SerializedName("movie_play_time") val moviePlayTime: String?,
        @SerializedName("encode_flag") val encodeFlag: Int?
    )
}
