package jp.soltara.tixpluslib.ticket.repository

import android.content.Context
import jp.soltara.tixpluslib.R
import jp.soltara.tixpluslib.api.dataclass.ApiResult
import jp.soltara.tixpluslib.api.dataclass.ApiSuccess
import jp.soltara.tixpluslib.api.dataclass.LoginCheckError
import jp.soltara.tixpluslib.api.dataclass.LoginCheckSuccess
import jp.soltara.tixpluslib.api.dataclass.MirrorCheckPasscodeError
import jp.soltara.tixpluslib.api.dataclass.MirrorCheckPasscodeSuccess
import jp.soltara.tixpluslib.database.table.BlurStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/*
チケット関連リポジトリ
 */
internal class TicketCommonRepository(
    context: Context
) : BaseRepository(context) {

    /**
     * 電サポ座席情報のブラー解除処理
     */
    fun changeMirrorStatus(
        mirrorId: Int?,
        passcode: String,
        seatNumber: String,
        userTicketId: Int,
        code: String,
        codeType: Int
    ): ApiResult? {
        var result: ApiResult? = null
        // runBlocking blocks the calling thread until the IO work finishes, so these methods
        // should not be called from the main thread.
        runBlocking {
            withContext(Dispatchers.IO) {
                // mirrorId is asserted non-null here, so a null mirrorId throws
                // NullPointerException inside runBlocking instead of returning an error result.
                val response = mirrorCheckPasscode.getMirrorCheckPasscodeResponse(
                    mirrorId!!,
                    passcode,
                    seatNumber,
                    userTicketId,
                    code,
                    codeType
                )

                result = when (response) {
                    is MirrorCheckPasscodeSuccess -> {
                        // The local blur flag is cleared only after the server accepts the
                        // passcode; an error or null response leaves the stored status unchanged.
                        userTicketsDao.updateUserTicketBlurStatus(
                            userTicketId,
                            BlurStatus.NONE
                        )
                        ApiSuccess(null)
                    }

                    is MirrorCheckPasscodeError -> {
                        getErrorCodeResult(response.response)
                    }

                    // A null response gets a fixed local error message, so callers receive an
                    // error result rather than null from this branch.
                    null -> {
                        makeErrorMessageList(
                            null,
                            context.resources.getString(R.string.change_mirror_error_text_tix)
                        )
                    }
                }
            }
        }
        return result
    }

    fun getUserTicketSeatsTypeDetail(ticketId: Int): String? {
        var seatsTypeDetail: String? = null
        runBlocking {
            withContext(Dispatchers.IO) {
                seatsTypeDetail = userTicketsDao.getUserTicketSeatsTypeDetail(ticketId)
            }
        }
        return seatsTypeDetail
    }

    fun getVaccineCertificateImg(ticketId: Int?): String? {
        var imageUrl: String? = null
        runBlocking {
            withContext(Dispatchers.IO) {
                imageUrl = vaccineCertificateDao.getImageUrl(ticketId)
            }
        }
        return imageUrl
    }

    fun changeVaccineCheckStatus(ticketId: Int, status: Int) {
        runBlocking {
            withContext(Dispatchers.IO) {
                userTicketsDao.updateVaccineCheckStatus(ticketId, status)
            }
        }
    }

    /*
    公演のワクチン接種必須フラグを取得
     */
    fun isVaccineConcert(concertId: Int): Boolean {
        var isVaccine = false
        runBlocking {
            withContext(Dispatchers.IO) {
                // The flag is stored as an integer; only the value 1 counts as requiring
                // vaccination, and any other value yields false.
                isVaccine = concertsDao.getRequireVaccine(concertId) == 1
            }
        }
        return isVaccine
    }

    fun changeWarningMessageShowed(ticketId: Int, shown: Boolean) {
        runBlocking {
            withContext(Dispatchers.IO) {
                // The boolean is stored as 1 or 0 to match the integer column.
                ticketsDao.changeWarningMessageShowed(ticketId, if (shown) 1 else 0)
            }
        }
    }

    fun loginCheck(
        userId: String,
        loginId: String,
        password: String,
        deviceId: String,
        appVersion: String,
        osVersion: String,
        token: String
    ): ApiResult? {
        var result: ApiResult? = null
        runBlocking {
            withContext(Dispatchers.IO) {
                // userId must be a decimal integer string; otherwise toInt throws
                // NumberFormatException before any request is sent.
                val response = loginCheck.getLoginCheckResponse(
                    userId.toInt(),
                    loginId,
                    deviceId,
                    password,
                    osVersion,
                    appVersion,
                    token
                )

                // Unlike changeMirrorStatus, a response that is neither success nor error leaves
                // result null, so callers must handle a null return.
                when (response) {
                    is LoginCheckSuccess -> {
                        result = ApiSuccess(null)
                    }

                    is LoginCheckError -> {
                        result = getErrorCodeResult(response.response)
                    }

                    // Any other response leaves the result unchanged
                    else -> {}
                }
            }
        }
        return result
    }
}
