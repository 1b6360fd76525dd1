package jp.soltara.tixpluslib.ticket.repository

import jp.soltara.tixpluslib.database.table.FacePicture
import kotlin.jvm.internal.Ref

class CheckFacePictureRecordCoroutine(
    private val id: Int?,
    private val facePictureHolder: Ref.ObjectRef<FacePicture>,
    private val repository: TicketCommonRepository,
    private val requestId: Int
) {
    fun execute() {
        // Blocking DAO call; callers reach it through CheckFacePictureCoroutine so it stays off
        // the main thread. A null id selects the query variant taking only requestId.
        facePictureHolder.element = if (id != null) {
            repository.facePictureDao.isFacePictureRecord(requestId, id)
        } else {
            repository.facePictureDao.isFacePictureRecordWithNull(requestId)
        }
    }
}
