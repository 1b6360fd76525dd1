/*
 * Decides whether a vaccine certificate image must be fetched again, and passes the outcome back
 * through the shared apiResult holder. load calls the check API first. On a success with a true
 * result, a locally stored image is kept unless the server's update time is non-zero and newer
 * than the local one; otherwise the image API is called. An error response is turned into an error
 * result. The caller sets the vaccineCertificate holder before load and reads apiResult
 * afterwards.
 */
package jp.soltara.tixpluslib.ticket.repository

import jp.soltara.tixpluslib.api.dataclass.ApiResult
import jp.soltara.tixpluslib.api.dataclass.CheckVaccineCertificateError
import jp.soltara.tixpluslib.api.dataclass.CheckVaccineCertificateSuccess
import jp.soltara.tixpluslib.database.table.VaccineCertificate
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CheckVaccineCertificateOuterCoroutine(
    private val repository: TicketListLoadRepository,
    private val id: Int,
    private val certificateNo: String,
    private val vaccineCertificate: Ref.ObjectRef<VaccineCertificate?>,
    private val apiResult: Ref.ObjectRef<ApiResult?>
) {

    suspend fun load() {

        withContext(Dispatchers.Default) {
            when (val checkResponse =
                repository.checkVaccineCertificate
                    .getCheckVaccineCertificateResponse(id, certificateNo)) {

                is CheckVaccineCertificateSuccess -> {
                    // A false or missing result skips everything below and leaves apiResult
                    // unchanged.
                    if (checkResponse.response?.result == true) {

                        //取得済みチェック
                        if (vaccineCertificate.element?.image_url_base.isNullOrEmpty() != true) {
                            //端末内更新日時チェック
                            if (vaccineCertificate.element?.local_updated_at == 0L) {
                                // A stored image whose local update time is zero is kept as it is:
                                // no fetch, and apiResult is not touched.
                                return@withContext
                            }
                            //APIレスポンス更新日時チェック
                            if ((checkResponse.response?.fpLastUpdateTime ?: 0) == 0L) {
                                // A zero or missing server update time also keeps the stored
                                // image.
                                return@withContext
                            }
                            //画像有効期限チェック
                            if ((checkResponse.response?.fpLastUpdateTime
                                    ?: 0) <= vaccineCertificate.element!!.local_updated_at
                            ) {
                                // For example, a server time of 1700 against a local time of 1700
                                // returns here, while 1800 against 1700 goes on to the fetch. The
                                // !! cannot fail at this point, since a non-empty URL was just
                                // read from the element.
                                return@withContext
                            }
                        }
                        // Reached when no image is stored or the server copy is newer. A missing
                        // lkey is sent as an empty string.
                        val lkey = checkResponse.response?.lkey ?: ""
                        //画像取得APIを叩く
                        apiResult.element =
                            repository.getVaccineCertificate(
                                id,
                                certificateNo,
                                lkey
                            )
                    }
                }

                is CheckVaccineCertificateError -> {
                    // Puts the error code, title, message and transfer URL into apiResult. Any
                    // other response type leaves apiResult unchanged.
                    apiResult.element =
                        repository.getErrorCodeResult(
                            checkResponse.response?.err_code,
                            checkResponse.response?.msg_text?.title,
                            checkResponse.response?.msg_text?.message,
                            checkResponse.response?.transfer_url
                        )
                }
                else -> {}
            }
        }
    }
}
