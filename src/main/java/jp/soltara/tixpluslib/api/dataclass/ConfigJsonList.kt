/*
 * Holds one nullable Int flag, so an absent key leaves it null.
 */
package jp.soltara.tixpluslib.api.dataclass

data class ConfigJsonList(
    val isShowMemocolleListLink: Int?,
)
