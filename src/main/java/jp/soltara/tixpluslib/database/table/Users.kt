/*
 * A Room entity for the users table, keyed by user_id, with column names taken from the property
 * names as written. tguard_id is the only text column that cannot be null.
 */
package jp.soltara.tixpluslib.database.table

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "users")
data class Users(
    @PrimaryKey val user_id: Int,
    val image_url: String?,
    val plusmember_id: String?,
    val tguard_id: String,
    val mail_address: String?,
    val phone_Int: String?,
    val familyname: String?,
    val firstname: String?,
    val nickname: String?,
    val familyname_kana: String?,
    val firstname_kana: String?
)
