package jp.soltara.tixpluslib.api.dataclass

import jsonmapping.JsonNameAnnotation

/**
 * Both axes are nullable, so a point may arrive with either coordinate absent.
 */
data class StampCoordinate(
        @JsonNameAnnotation(name = "x")
        val xCoordinate: Int?,
        @JsonNameAnnotation(name = "y")
        val yCoordinate: Int?
)
