/*
 * Serializable record pairing a user ticket id with an optional expiry string.
 */
package jp.soltara.tixpluslib

import kotlinx.serialization.Serializable

/**
 * The null default lets decoding accept input without the expiry field.
 */
@Serializable
data class DistributedTicket(var user_ticket_id: Int, val distribution_expired_at: String? = null)
