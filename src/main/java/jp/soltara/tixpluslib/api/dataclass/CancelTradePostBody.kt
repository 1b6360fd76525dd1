/*
 * Moshi-serializable request body for a trade cancellation with snake_case keys; only userId and
 * orderNo are non-null.
 */
package jp.soltara.tixpluslib.api.dataclass

import com.squareup.moshi.Json

/**
 * No property has a default, so callers must pass all nine arguments and give null for any unknown
 * optional field.
 */
data class CancelTradePostBody (
    @Json(name = "user_id")
    val userId: Int,
    @Json(name = "uuid")
    val uuid: String?,
    @Json(name = "lang_code")
    val langCode: String?,
    @Json(name = "artist_id")
    val artistId: String?,
    @Json(name = "tour_id")
    val tourId: Int?,
    @Json(name = "owner_tguard_id")
    val ownerTguardId: String?,
    @Json(name = "cid")
    val cid: Int?,
    @Json(name = "precede_id")
    val precedeId: String?,
    @Json(name = "order_no")
    val orderNo: String
)
