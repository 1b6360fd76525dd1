/*
 * Success variant of CancelShareResponse holding an integer status, an optional extra string and
 * an optional parsed body.
 */
package jp.soltara.tixpluslib.api.dataclass

data class CancelShareSuccess(
    var status: Int,
    var extra: String?,
    var response: CancelShareSuccessJson?
): CancelShareResponse()
