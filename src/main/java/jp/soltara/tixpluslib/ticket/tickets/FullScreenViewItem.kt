/*
 * Holds the label text, color strings, optional image and visibility flags that the full-screen
 * ticket layout binds as its fullscreen variable.
 */
package jp.soltara.tixpluslib.ticket.tickets

class FullScreenViewItem(
    val fullTicketImage: String?,
    val artistLabel: String,
    val dateLabel: String,
    val venueLabel: String,
    val nameLabel: String,
    val seatLabel: String,
    val labelColorTicket: String,
    val textColorNotice: String,
    val isUserNameVisible: Boolean,
    val isConcertDateVisible: Boolean
)
