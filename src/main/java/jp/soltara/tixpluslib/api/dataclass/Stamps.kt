package jp.soltara.tixpluslib.api.dataclass

import jsonmapping.JsonNameAnnotation

/**
 * One stamp definition; both passcodes and the coordinate list may be absent, so callers must
 * handle null.
 */
data class Stamps(
        @JsonNameAnnotation(name = "mst_stamp_id")
        val mstStampId: Int?,
        @JsonNameAnnotation(name = "stamp_passcode")
        val stampPasscode: String?,
        @JsonNameAnnotation(name = "stamp_cancel_passcode")
        val stampCancelPasscode: String?,
        @JsonNameAnnotation(name = "stamp_image_url")
        val stampImageUrl: String?,
        @JsonNameAnnotation(name = "coordinate")
        val coordinateList: List<StampCoordinate>?
)
