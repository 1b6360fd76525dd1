/*
 * Pairs three color roles with six-digit hex codes that carry no leading hash.
 */
package jp.soltara.tixpluslib.api.dataclass

enum class DefaultProjectColor(val code: String) {
    BODY("000000"),
    TEXT("ffffff"),
    BACKGROUND("ea6114")
}
