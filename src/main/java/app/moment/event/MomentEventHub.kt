/*
 * A process-wide singleton of mutable fields that Java reads and writes directly through
 * @JvmField. The defaults are a fresh session, a media limit of 10, a members flag of false and no
 * listener.
 */
package app.moment.event

import session.SessionData

/**
 * The moment SDK's shared state: the session, the limits the host app sets, and the listener
 * that is told of moment events.
 */
object MomentEventHub {

    /** Told of moment events; the posting screens register themselves here. */
    interface MomentEventListener

    /**
     * MomentPostMediaFragment reads homeId from this session when it posts a moment.
     */
    @JvmField
    var sessionState: SessionData = SessionData()

    /** The most media a moment post may carry. */
    @JvmField
    var maxMediaCount: Int = 10

    /** Whether the member list is to be shown on the next moment top. */
    @JvmField
    var shouldShowMembers: Boolean = false

    @JvmField
    var listener: MomentEventListener? = null
}
