/*
 * Holds one nullable completion flag, so a missing value stays null rather than false.
 */
package jp.soltara.tixpluslib.api.dataclass

data class CheckKanaResponseJsonList(
    var completed:Boolean?
)
