/*
 * Gson-mapped reply of a comment deletion: return code, message and blog id, each null when
 * missing.
 */
package jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities

import com.google.gson.annotations.SerializedName

data class CommentDeleteApiResponse(
    @SerializedName("retcode")
    val retcode: Int?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("blog_id")
    val blogId: String?
)
