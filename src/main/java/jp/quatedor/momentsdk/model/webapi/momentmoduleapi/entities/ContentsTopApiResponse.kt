/*
 * Gson shape of a contents list response, where every field is nullable so missing JSON keys
 * decode to null.
 */
package jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities

import com.google.gson.annotations.SerializedName

data class ContentsTopApiResponse(
    val list: List<Info>?
)
{
    /**
     * One list entry, whose public_blog_id decodes as a list of strings.
     */
    data class Info(
        @SerializedName("writer_id")
        val writerId: Int?,

        @SerializedName("writer_name")
        val writerName: String?,

        @SerializedName("writer_image")
        val writerImage: String?,

        @SerializedName("detail_url")
        val detailUrl: String?,

        @SerializedName("start_time")
        val startTime: String?,

        @SerializedName("public_blog_id")
        val publicBlogId: List<String>?
    )
}
