/*
 * Enum of four mirror states; constants carry no explicit codes.
 */
package jp.soltara.tixpluslib.database.table

enum class MirrorStatus {
    NONE,
    NOT_ACTIVE,
    RECIEVE,
    ACTIVE
}
