package jp.soltara.tixpluslib.api.dataclass

import json.JsonNameAnnotation

/**
 * Holds the info object; null when the key is missing.
 */
data class SeatsInfoSuccessResponse(
        @JsonNameAnnotation(name = "info") val info: SeatsInfo?
)
