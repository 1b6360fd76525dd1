package jp.soltara.tixpluslib.ticket.repository

import jp.soltara.tixpluslib.R
import jp.soltara.tixpluslib.api.dataclass.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Dispatches a cancellation by the string resource id of the pressed button, so type must be one
 * of those ids.
 */
internal suspend fun TicketCommonRepository.cancelSend(
    type: Int,
    id: Int,
    clientUserId: String,
    loginToken: String,
    ticketHolderLoginToken: String,
    wanted: Int?,
    comment: String,
    offerable: Int?,
    ticketId: String,
    ticketCode: String,
    ticketIds: List<Int>
): ApiResult? =
    withContext(Dispatchers.Default) {
        // Any other value yields null, the same as a cancelled request, so callers cannot tell
        // them apart.
        when (type) {
            // Only trade cancellation uses the holder token, wanted, comment, offerable and ticket
            // codes.
            R.string.blur_button_trading_cancel -> cancelTrade(
                id,
                clientUserId,
                loginToken,
                ticketHolderLoginToken,
                wanted,
                comment,
                offerable,
                ticketId,
                ticketCode
            )
            // Share and distribution cancellation take only the ticket id list.
            R.string.blur_button_shared_cancel -> cancelShare(
                id,
                clientUserId,
                loginToken,
                ticketIds
            )
            R.string.blur_button_distribution_cancel -> cancelDistribution(
                id,
                clientUserId,
                loginToken,
                ticketIds
            )
            else -> {
                null
            }
        }
    }
