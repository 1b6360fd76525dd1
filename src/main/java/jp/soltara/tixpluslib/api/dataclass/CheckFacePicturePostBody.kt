package jp.soltara.tixpluslib.api.dataclass

import da.k_2

/**
 * userId is always required, while uuid and fpid may be null.
 */
data class CheckFacePicturePostBody(
    @k_2(name = "user_id") val userId : Int,
    @k_2(name = "uuid")    val uuid   : String?,
    @k_2(name = "fpid")    val fpid   : Int?
)
