/*
 * Blur states of a ticket, persisted by ordinal, so the order of the constants matters.
 */
package jp.soltara.tixpluslib.database.table

enum class BlurStatus{
    NONE,
    WAITING_SEND_BACK,
    TRADING,
    SHARING,
    SHARED,
    MIRROR_RECEIVED,
    MIRROR,
    DISTRIBUTION,
    DISTRIBUTION_RECEIVED,
}
