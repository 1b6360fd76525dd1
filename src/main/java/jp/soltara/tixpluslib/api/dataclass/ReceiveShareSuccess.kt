/*
 * Success variant of ReceiveShareResponse, holding a status, optional extra text and an optional
 * list of integers.
 */
package jp.soltara.tixpluslib.api.dataclass

data class ReceiveShareSuccess(
    var status: Int,
    var extra: String?,
    var response: List<Int>?
) : ReceiveShareResponse()
