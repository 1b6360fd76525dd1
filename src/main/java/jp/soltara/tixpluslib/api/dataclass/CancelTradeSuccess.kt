/*
 * Success variant of CancelTradeResponse holding an integer status, optional extra text and an
 * optional CancelTradeSuccessJsonList body.
 */
package jp.soltara.tixpluslib.api.dataclass

data class CancelTradeSuccess(
    var status: Int,
    var extra: String?,
    var response: CancelTradeSuccessJsonList?
): CancelTradeResponse()
