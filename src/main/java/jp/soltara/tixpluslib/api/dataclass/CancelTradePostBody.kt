package jp.soltara.tixpluslib.api.dataclass

import json.JsonNameAnnotation

/**
 * Cancel trade request; only userId and orderNo are required, the rest may be null. Field names
 * follow the annotations, for example ownerTguardId is sent as owner_tguard_id.
 */
data class CancelTradePostBody (
    @JsonNameAnnotation(name = "user_id")
    val userId: Int,
    @JsonNameAnnotation(name = "uuid")
    val uuid: String?,
    @JsonNameAnnotation(name = "lang_code")
    val langCode: String?,
    @JsonNameAnnotation(name = "artist_id")
    val artistId: String?,
    @JsonNameAnnotation(name = "tour_id")
    val tourId: Int?,
    @JsonNameAnnotation(name = "owner_tguard_id")
    val ownerTguardId: String?,
    @JsonNameAnnotation(name = "cid")
    val cid: Int?,
    @JsonNameAnnotation(name = "precede_id")
    val precedeId: String?,
    @JsonNameAnnotation(name = "order_no")
    val orderNo: String
)
