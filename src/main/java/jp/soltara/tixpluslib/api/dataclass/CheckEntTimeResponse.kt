/*
 * Standalone result holding an integer status, optional extra text, and the response kept as a raw
 * string.
 */
package jp.soltara.tixpluslib.api.dataclass

data class CheckEntTimeResponse (
    var status: Int,
    var extra: String?,
    var response: String?
)
