/*
 * Title and message nested in CommonErrorJson.msg_text; either may be null.
 */
package jp.soltara.tixpluslib.api.dataclass

data class CommonErrorMsgJson(
    var title: String?,
    var message: String?
)
