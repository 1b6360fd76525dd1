package jp.soltara.tixpluslib.api.dataclass

import json.JsonNameAnnotation

/**
 * Deserialized record of one ticket held by a user; each JsonNameAnnotation gives the snake_case
 * JSON key a property is read from. Every property is nullable, so a key missing from the response
 * leaves null instead of failing the whole parse. Date-time fields arrive split into separate
 * year, month, day, hour and minute strings, not one timestamp, so callers must join them and
 * handle any part being null. Only the stamped time also carries stampedAtMilli as a Long. Flags
 * and statuses are plain Int codes, not Booleans or enums, so their meaning rests on the values
 * the server sends. Being a data class, equals and copy compare and copy all fields.
 */
data class UserTickets (
        @JsonNameAnnotation(name = "user_ticket_id") val userTicketId:Int?,
        @JsonNameAnnotation(name = "right_user_id") val rightUserId:Int?,
        @JsonNameAnnotation(name = "user_id") val userId:Int?,
        @JsonNameAnnotation(name = "order_no") val orderNo:String?,
        @JsonNameAnnotation(name = "branch_no") val branchNo:Int?,
        @JsonNameAnnotation(name = "mst_concert_id") val mstConcertId:Int?,
        @JsonNameAnnotation(name = "precede_id") val precedeId:Int?,
        @JsonNameAnnotation(name = "distribution_expired_at_year")
        val distributionExpiredAtYear:String?,
        @JsonNameAnnotation(name = "distribution_expired_at_month")
        val distributionExpiredAtMonth:String?,
        @JsonNameAnnotation(name = "distribution_expired_at_day")
        val distributionExpiredAtDay:String?,
        @JsonNameAnnotation(name = "distribution_expired_at_hour")
        val distributionExpiredAtHour:String?,
        @JsonNameAnnotation(name = "distribution_expired_at_minute")
        val distributionExpiredAtMinute:String?,
        @JsonNameAnnotation(name = "can_distribute_status") val canDistributeStatus:Int?,
        @JsonNameAnnotation(name = "cancel_distribute_all_tickets_flag") val cancelDistributeAllTicketsFlag:Int?,
        @JsonNameAnnotation(name = "can_share_status") val canShareStatus:Int?,
        @JsonNameAnnotation(name = "can_return_flag") val canReturnFlag:Int?,
        @JsonNameAnnotation(name = "seat_user_name") val seatUserName:String?,
        @JsonNameAnnotation(name = "seat_name") val seatName:String?,
        @JsonNameAnnotation(name = "stamped_at_year") val stampedAtYear:String?,
        @JsonNameAnnotation(name = "stamped_at_month") val stampedAtMonth:String?,
        @JsonNameAnnotation(name = "stamped_at_day") val stampedAtDay:String?,
        @JsonNameAnnotation(name = "stamped_at_hour") val stampedAtHour:String?,
        @JsonNameAnnotation(name = "stamped_at_minute") val stampedAtMinute:String?,
        @JsonNameAnnotation(name = "stamped_at_milli") val stampedAtMilli:Long?,
        @JsonNameAnnotation(name = "stamped_mst_id") val stampedMstId:String?,
        @JsonNameAnnotation(name = "tx_info_detail_main") val txInfoDetailMain:String?,
        @JsonNameAnnotation(name = "tx_info_detail_copy") val txInfoDetailCopy:String?,
        @JsonNameAnnotation(name = "fpid") val fpid:Int?,
        @JsonNameAnnotation(name = "vp_status") val vpStatus:Int?,
        @JsonNameAnnotation(name = "first_name") val firstName:String?,
        @JsonNameAnnotation(name = "second_name") val secondName:String?,
        @JsonNameAnnotation(name = "seat_type_detail") val seatTypeDetail:String?,
        @JsonNameAnnotation(name = "face_pic_load_type") val facePicLoadType:Int?,
        @JsonNameAnnotation(name = "blur_status") val blurStatus:Int?,
        @JsonNameAnnotation(name = "can_trade_flag") val canTradeFlag:Int?,
        @JsonNameAnnotation(name = "owner_tguard_id") val ownerTguardId:String?

)
