/*
 * Parsed cancel-share body whose only field, status, is nullable.
 */
package jp.soltara.tixpluslib.api.dataclass

data class CancelShareSuccessJson (
    val status: Boolean?
)
