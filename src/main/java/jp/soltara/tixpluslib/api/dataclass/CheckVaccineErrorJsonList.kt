/*
 * Vaccine-check error fields, all nullable, so any field absent from the response leaves a null.
 */
package jp.soltara.tixpluslib.api.dataclass

data class CheckVaccineErrorJsonList(
        val result: Boolean?,
        var err_code: Int?,
        var msg_code: String?,
        var msg_text: CommonErrorMsgJson?,
        var transfer_url: String?

)
