/*
 * Shaped like the open-tickets responses, but extra here is a plain nullable String, not
 * ExtraJson.
 */
package jp.soltara.tixpluslib.api.dataclass

data class ProjectColorResponse(
    var status: Int,
    var extra: String?,
    var response: ProjectColorResponseJsonList?
)
