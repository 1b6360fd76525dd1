package jp.soltara.tixpluslib.ticket.repository

import kotlin.jvm.internal.Ref

class CancelPasscodeLookupCoroutine(
    private val holder: Ref.ObjectRef<String>,
    private val repository: TicketCommonRepository,
    private val id: Int
) {
    fun execute() {
        // Blocking DAO read; callers reach it through CancelPasscodeCoroutine so it runs on IO.
        holder.element = repository.stampsDao.getCancelPasscode(id)
    }
}
