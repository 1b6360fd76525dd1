package jp.soltara.tixpluslib.ticket.repository

import jp.soltara.tixpluslib.database.table.FacePicture
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the face picture record lookup on the IO dispatcher; the result is returned only through
 * facePictureHolder, which is written before execute resumes.
 */
class CheckFacePictureCoroutine(
    private val id: Int?,
    private val facePictureHolder: Ref.ObjectRef<FacePicture>,
    private val repository: TicketCommonRepository,
    private val requestId: Int
) {
    suspend fun execute() {
        withContext(Dispatchers.IO) {
            CheckFacePictureRecordCoroutine(
                id,
                facePictureHolder,
                repository,
                requestId
            ).execute()
        }
    }
}
