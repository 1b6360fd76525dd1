/*
 * Logout outcome tagged "logout", holding an error code, optional title and message, and a
 * non-null transfer URL.
 */
package jp.soltara.tixpluslib.api.dataclass

data class ApiLogoutError(var errorCode: Int, var errorTitle: String?, var errorMessage: String?,
                          var transferUrl: String) : ApiResult("logout")
