/*
 * Gson shape of a status reply holding a return code, a message and a blog id, all nullable.
 */
package jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities

import com.google.gson.annotations.SerializedName

data class InspectionStatusApiResponse(
    @SerializedName("retcode")
    val retcode: Int?,

    @SerializedName("message")
    val message: String?,

    @SerializedName("blog_id")
    val blogId: String?
)
