package jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities

import u8.JsonField

/**
 * Both fields are nullable, so an absent key leaves them null.
 */
data class UserLikeApiResponse(
    @field:JsonField("retcode") val retcode: Int?,
    @field:JsonField("message") val message: String?
)
