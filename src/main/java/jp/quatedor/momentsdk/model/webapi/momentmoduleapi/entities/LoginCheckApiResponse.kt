/*
 * Gson shape of a login check reply with two nullable integer flags.
 */
package jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities

import com.google.gson.annotations.SerializedName

data class LoginCheckApiResponse(
    @SerializedName("app_logged_in")
    val appLoggedIn: Int?,

    @SerializedName("logged_in")
    val loggedIn: Int?
)
