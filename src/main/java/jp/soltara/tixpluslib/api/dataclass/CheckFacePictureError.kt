/*
 * Failure outcome that pairs the status and extra with an optional parsed error body.
 */
package jp.soltara.tixpluslib.api.dataclass

data class CheckFacePictureError(
    var status: Int,
    var extra: String?,
    var response: CheckFacePicErrorJsonList?
) : CheckFacePictureResponse()
