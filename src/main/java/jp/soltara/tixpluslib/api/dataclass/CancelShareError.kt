/*
 * Failed cancel-share reply with a status code, optional extra text and an optional
 * CommonErrorJson error body.
 */
package jp.soltara.tixpluslib.api.dataclass

data class CancelShareError(var status: Int, var extra: String?, var response: CommonErrorJson?): CancelShareResponse()
