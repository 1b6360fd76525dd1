/*
 * Success variant of OpenTicketsResponse, whose response holds a nullable list of strings.
 */
package jp.soltara.tixpluslib.api.dataclass

data class OpenTicketsResponseSuccess(
    var status: Int,
    var extra: ExtraJson?,
    var response: List<String>?
) : OpenTicketsResponse()
