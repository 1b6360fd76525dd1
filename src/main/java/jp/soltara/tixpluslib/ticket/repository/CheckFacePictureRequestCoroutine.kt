package jp.soltara.tixpluslib.ticket.repository

import jp.soltara.tixpluslib.api.dataclass.ApiResult
import jp.soltara.tixpluslib.api.dataclass.CheckFacePictureError
import jp.soltara.tixpluslib.api.dataclass.CheckFacePictureSuccess
import jp.soltara.tixpluslib.database.table.FacePicture
import kotlin.jvm.internal.Ref

class CheckFacePictureRequestCoroutine(
    private val repository: TicketCommonRepository,
    private val id: Int,
    private val text: String,
    private val integerValue: Int?,
    private val facePictureHolder: Ref.ObjectRef<FacePicture>,
    private val resultHolder: Ref.ObjectRef<ApiResult>
) {
    suspend fun execute() {
        val response = repository.checkFacePicture.getCheckFacePictureResponse(
            id, text, integerValue
        )
        when (response) {
            is CheckFacePictureSuccess -> {
                // A successful call with result false goes to the error branch below and clears
                // resultHolder.
                if (response.response?.result == true) {
                    // ローカルに画像がない場合、またはローカル・サーバー双方の更新時刻があり
                    // サーバー側が新しい場合のみ画像データを取得する
                    if (facePictureHolder.element?.image_url_base.isNullOrEmpty() ||
                        (facePictureHolder.element!!.local_updated_at != 0L &&
                            (response.response?.fpLastUpdateTime ?: 0L) != 0L && (response.response?.fpLastUpdateTime
                            ?: 0L) > facePictureHolder.element!!.local_updated_at)
                    ) {
                        val serverPictureResponse =
                            repository.getSeverFacePictureData(
                                id,
                                text,
                                response.response?.lkey ?: "",
                                integerValue
                            )

                        // If no fetch is needed, resultHolder is left unchanged.
                        resultHolder.element = serverPictureResponse
                    }
                } else {
                    repository.checkFacePictureError(
                        response.response
                    )
                    resultHolder.element = null
                }
            }

            is CheckFacePictureError -> {
                resultHolder.element = repository.getErrorCodeResult(
                    response.response?.err_code,
                    response.response?.msg_text?.title,
                    response.response?.msg_text?.message,
                    response.response?.transfer_url
                )
            }
        }
    }
}
