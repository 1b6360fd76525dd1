package jp.soltara.tixpluslib.api.dataclass

import da.k_2

/**
 * Every field is nullable, including result, so callers must null-check each value before use
 * rather than assume a success payload is complete.
 */
data class CheckFacePicSuccessJsonList(
    @k_2(name = "result") val result: Boolean?,
    @k_2(name = "url")    val url          : String?,
    @k_2(name = "lkey")   val lkey         : String?,
    @k_2(name = "fp_last_update_milli") val fpLastUpdateTime: Long?,
    @k_2(name = "code")   val code         : String?,
    @k_2(name = "message") val message      : String?,
    @k_2(name = "message_on_picture") val messageOnPic: String?,
    @k_2(name = "button_quit") val negative: String?,
    @k_2(name = "button_go") val positive : String?
)
