/*
 * Holds the nullable retcode and message that Gson maps from a JSON response body.
 */
package jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities

import com.google.gson.annotations.SerializedName

data class UserLikeApiResponse(
    @field:SerializedName("retcode") val retcode: Int?,
    @field:SerializedName("message") val message: String?
)
