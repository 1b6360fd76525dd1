/*
 * Holds one user-ticket record as a plain Kotlin data class, with no behaviour beyond what the
 * language generates for its constructor properties.
 */
package jp.soltara.tixpluslib.database.table

/**
 * Every property, including the five vars, feeds the generated equals, hashCode and copy, so
 * changing a var on an instance already stored in a hash set or map key alters its hash.
 * Date-times are split into separate nullable string parts, while stamped_at_milli is a non-null
 * Long.
 */
data class UserTickets (
    val user_ticket_id: Int,
    val right_user_id: Int,
    val user_id: Int,
    val order_no: String,
    val branch_no: Int,
    val mst_concert_id: Int,
    val precede_id: Int,
    val distribution_expired_at_year: String?,
    val distribution_expired_at_month: String?,
    val distribution_expired_at_day: String?,
    val distribution_expired_at_hour: String?,
    val distribution_expired_at_minute: String?,
    val can_distribute_status: Int,
    val cancel_distribute_all_tickets_flag: Int,
    val can_share_status: Int,
    val can_return_flag: Int,
    val seat_user_name: String?,
    val seat_name: String?,
    val stamped_at_year: String?,
    val stamped_at_month: String?,
    val stamped_at_day: String?,
    val stamped_at_hour: String?,
    val stamped_at_minute: String?,
    val stamped_at_milli: Long,
    val stamped_mst_id: String?,
    val tx_info_detail_main: String?,
    val tx_info_detail_copy: String?,
    val fpid: Int?,
    val vp_status: Int,
    var vaccine_check: Int,
    val first_name: String?,
    val second_name: String?,
    val seat_type_detail: String?,
    var face_pic_load_type: Int,
    var blur_status: Int,
    var can_trade_flag: Int,
    var owner_tguard_id: String
)
