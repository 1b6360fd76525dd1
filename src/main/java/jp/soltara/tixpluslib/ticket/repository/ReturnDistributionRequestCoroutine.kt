package jp.soltara.tixpluslib.ticket.repository

import jp.soltara.tixpluslib.api.dataclass.ApiResult
import jp.soltara.tixpluslib.api.dataclass.ApiSuccess
import jp.soltara.tixpluslib.api.dataclass.ReturnDistributionError
import jp.soltara.tixpluslib.api.dataclass.ReturnDistributionSuccess
import kotlin.jvm.internal.Ref

class ReturnDistributionRequestCoroutine(
    private val repository: TicketCommonRepository,
    private val id: Int?,
    private val firstText: String,
    private val secondText: String,
    private val listHolder: Ref.ObjectRef<List<String>>,
    private val resultHolder: Ref.ObjectRef<ApiResult>
) {
    /**
     * id must be non-null here or the !! throws before any request is made. When data is null or
     * neither subtype, resultHolder keeps its previous value.
     */
    suspend fun execute() {
        val data = repository.returnDistribution.getReturnDistributionResponse(
            id!!, firstText, secondText,
            listHolder.element
        )
        if (data != null) {
            if (data is ReturnDistributionSuccess) {
                // Success carries no payload of its own, so callers receive the single string
                // "true".
                resultHolder.element = ApiSuccess(listOf("true"))
            } else if (data is ReturnDistributionError) {
                resultHolder.element = repository.getErrorCodeResult(data.response)
            }
        }
    }
}
