/*
 * Failure case of LoadFacePictureResponse, holding a status, optional extra text and an optional
 * CommonErrorJson body.
 */
package jp.soltara.tixpluslib.api.dataclass

data class LoadFacePictureError(
    var status: Int,
    var extra: String?,
    var response: CommonErrorJson?
    ): LoadFacePictureResponse()
