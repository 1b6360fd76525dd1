/*
 * Success case of LoadFacePictureResponse; response holds the parsed LoadFacePicJsonList, which
 * may be null.
 */
package jp.soltara.tixpluslib.api.dataclass

data class LoadFacePictureSuccess(
    var status: Int,
    var extra: String?,
    var response: LoadFacePicJsonList?
): LoadFacePictureResponse()
