/*
 * A sealed base for the ticket list result, which lets a when over its subclasses be exhaustive.
 */
package jp.soltara.tixpluslib.api.dataclass

sealed class TicketListLoadResponse
