/*
 * Success branch of SeatsInfoResponse. Its response field holds the decoded seat info.
 */
package jp.soltara.tixpluslib.api.dataclass

data class SeatsInfoSuccess(
        var status: Int,
        var extra: String?,
        var response: SeatsInfoSuccessResponse?
): SeatsInfoResponse()
