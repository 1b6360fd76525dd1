/*
 * Success outcome that pairs the status and extra with an optional parsed success body.
 */
package jp.soltara.tixpluslib.api.dataclass

data class CheckFacePictureSuccess(
    var status: Int,
    var extra: String?,
    var response: CheckFacePicSuccessJsonList?
) : CheckFacePictureResponse()
