/*
 * Gson shape of a posting authority reply: a nullable publisable flag plus a writer list whose
 * entries may themselves be null, each with a string id and name.
 */
package jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities

import com.google.gson.annotations.SerializedName

data class MomentPostingAuthorityResponse(
    @SerializedName("publisable")
    val publisable: Boolean?,
    @SerializedName("writer")
    val writer: List<Info?>?
)
{
    data class Info(
        @SerializedName("id")
        val id: String?,
        @SerializedName("name")
        val name: String?
    )
}
