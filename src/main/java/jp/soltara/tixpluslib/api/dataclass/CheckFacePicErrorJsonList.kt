/*
 * Nullable fields for a failed face-picture check's JSON body, including the nested message.
 */
package jp.soltara.tixpluslib.api.dataclass

data class CheckFacePicErrorJsonList(
    val result: Boolean?,
    var err_code: Int?,
    var msg_code: String?,
    var msg_text: CommonErrorMsgJson?,
    var transfer_url: String?
)
