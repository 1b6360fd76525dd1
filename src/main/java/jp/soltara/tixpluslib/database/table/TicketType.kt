/*
 * Ticket kinds, each bound to a fixed integer; codes are not contiguous.
 */
package jp.soltara.tixpluslib.database.table

enum class TicketType(val value: Int) {
    STAMP(1),
    SMART(5),
    QR(6)
}
