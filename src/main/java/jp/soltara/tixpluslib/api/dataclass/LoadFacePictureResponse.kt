/*
 * Sealed parent that LoadFacePictureSuccess and LoadFacePictureError extend, so a when can branch
 * on either.
 */
package jp.soltara.tixpluslib.api.dataclass

sealed class LoadFacePictureResponse {

}
