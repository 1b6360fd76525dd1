package jp.soltara.tixpluslib.api.dataclass

import json.JsonNameAnnotation

/**
 * Each property maps to a JSON key named by its annotation, not the property name; all lists are
 * nullable, so callers must handle a missing key. Only users is mutable.
 */
data class InfoJsonList(
    @JsonNameAnnotation(name = "user_tickets")
    val userTickets: List<UserTickets>?,
    @JsonNameAnnotation(name = "users")
    var users: List<Users>?,
    @JsonNameAnnotation(name = "user_ticket_seats")
    val userTicketSeats: List<UserTicketSeats>?,
    @JsonNameAnnotation(name = "mst_artists")
    val artists: List<Artists>?,
    @JsonNameAnnotation(name = "mst_tours")
    val tours: List<Tours>?,
    @JsonNameAnnotation(name = "mst_concerts")
    val concerts: List<Concerts>?,
    @JsonNameAnnotation(name = "mst_tickets")
    val tickets: List<Tickets>?,
    @JsonNameAnnotation(name = "mst_ticket_info")
    val ticketInfo: List<TicketInfo>?,
    @JsonNameAnnotation(name = "mst_stamps")
    val stamps: List<Stamps>?
)
