/*
 * Holds the SeatsInfo found under the info key, or null when it is absent.
 */
package jp.soltara.tixpluslib.api.dataclass

import com.squareup.moshi.Json

data class SeatsInfoSuccessResponse(
        @Json(name = "info") val info: SeatsInfo?
)
