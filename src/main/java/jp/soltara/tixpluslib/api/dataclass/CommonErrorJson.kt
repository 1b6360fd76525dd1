/*
 * Error payload with numeric and string codes, optional message text and optional transfer URL.
 */
package jp.soltara.tixpluslib.api.dataclass

data class CommonErrorJson(
    var err_code: Int,
    var msg_code: String,
    var msg_text: CommonErrorMsgJson?,
    var transfer_url: String?
)
