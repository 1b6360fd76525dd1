/*
 * Room data-access interface that inserts users and reads one user's family name and first name by
 * id.
 */
package jp.soltara.tixpluslib.database.model

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import jp.soltara.tixpluslib.database.table.Users

@Dao
interface UsersDao {
    @Insert
    fun insertUsers(users: Users)

    data class UserName(val familyName: String?, val firstName: String?)

    @Query("SELECT family_name AS familyName, first_name AS firstName FROM users WHERE user_id = :userId")
    fun getUserName(userId: Int): UserName?
}
