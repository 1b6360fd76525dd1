package jp.soltara.tixpluslib.api.dataclass

import com.squareup.moshi.Json

/**
 * Deserialized record of one ticket held by a user; each Json gives the snake_case
 * JSON key a property is read from. Every property is nullable, so a key missing from the response
 * leaves null instead of failing the whole parse. Date-time fields arrive split into separate
 * year, month, day, hour and minute strings, not one timestamp, so callers must join them and
 * handle any part being null. Only the stamped time also carries stampedAtMilli as a Long. Flags
 * and statuses are plain Int codes, not Booleans or enums, so their meaning rests on the values
 * the server sends. Being a data class, equals and copy compare and copy all fields.
 */
data class UserTickets (
        @Json(name = "user_ticket_id") val userTicketId:Int?,
        @Json(name = "right_user_id") val rightUserId:Int?,
        @Json(name = "user_id") val userId:Int?,
        @Json(name = "order_no") val orderNo:String?,
        @Json(name = "branch_no") val branchNo:Int?,
        @Json(name = "mst_concert_id") val mstConcertId:Int?,
        @Json(name = "precede_id") val precedeId:Int?,
        @Json(name = "distribution_expired_at_year")
        val distributionExpiredAtYear:String?,
        @Json(name = "distribution_expired_at_month")
        val distributionExpiredAtMonth:String?,
        @Json(name = "distribution_expired_at_day")
        val distributionExpiredAtDay:String?,
        @Json(name = "distribution_expired_at_hour")
        val distributionExpiredAtHour:String?,
        @Json(name = "distribution_expired_at_minute")
        val distributionExpiredAtMinute:String?,
        @Json(name = "can_distribute_status") val canDistributeStatus:Int?,
        @Json(name = "cancel_distribute_all_tickets_flag") val cancelDistributeAllTicketsFlag:Int?,
        @Json(name = "can_share_status") val canShareStatus:Int?,
        @Json(name = "can_return_flag") val canReturnFlag:Int?,
        @Json(name = "seat_user_name") val seatUserName:String?,
        @Json(name = "seat_name") val seatName:String?,
        @Json(name = "stamped_at_year") val stampedAtYear:String?,
        @Json(name = "stamped_at_month") val stampedAtMonth:String?,
        @Json(name = "stamped_at_day") val stampedAtDay:String?,
        @Json(name = "stamped_at_hour") val stampedAtHour:String?,
        @Json(name = "stamped_at_minute") val stampedAtMinute:String?,
        @Json(name = "stamped_at_milli") val stampedAtMilli:Long?,
        @Json(name = "stamped_mst_id") val stampedMstId:String?,
        @Json(name = "tx_info_detail_main") val txInfoDetailMain:String?,
        @Json(name = "tx_info_detail_copy") val txInfoDetailCopy:String?,
        @Json(name = "fpid") val fpid:Int?,
        @Json(name = "vp_status") val vpStatus:Int?,
        @Json(name = "first_name") val firstName:String?,
        @Json(name = "second_name") val secondName:String?,
        @Json(name = "seat_type_detail") val seatTypeDetail:String?,
        @Json(name = "face_pic_load_type") val facePicLoadType:Int?,
        @Json(name = "blur_status") val blurStatus:Int?,
        @Json(name = "can_trade_flag") val canTradeFlag:Int?,
        @Json(name = "owner_tguard_id") val ownerTguardId:String?

)
