/*
 * Carries everything one ticket page shows, mostly nullable strings and styled Spanned text that
 * the layouts bind directly. The adapter sets it as ticketPage on both layouts, passes blurItem to
 * the blur include and fullScreenItem to the full-screen layout. Its MutableLiveData fields are
 * observed through the binding's lifecycle owner, so views update when they change.
 */
package jp.soltara.tixpluslib.ticket.tickets

import android.text.Spanned
import androidx.lifecycle.MutableLiveData
import jp.soltara.tixpluslib.ticket.BlurViewItem

/**
 * Each instance gets its own LiveData for the defaulted consumed, stamp image, touch-stamp and
 * vaccine status fields, starting at false, empty, false and 0, because Kotlin evaluates defaults
 * per call.
 */
class TicketPageViewItem(
    val id: Int,
    val tourTitle: String?,
    val isTourTitleVisible: Boolean,
    val artist: String?,
    val isArtistVisible: Boolean,
    val ticketImg: String?,
    val ticketImgMarginColor: Int?,
    val year: String?,
    val day: String?,
    val dayOfWeek: String?,
    val year2: String?,
    val day2: String?,
    val dayOfWeek2: String?,
    val openTimeLabel: String?,
    val openTime: String?,
    val startTimeLabel: String?,
    val startTime: String?,
    val venue: Spanned?,
    val name: Spanned?,
    val seatName: Spanned?,
    val seat: String?,
    val gate: String?,
    val guidance: String?,
    val consumedFlg: MutableLiveData<Boolean> = MutableLiveData(false),
    val stampImg: MutableLiveData<String> = MutableLiveData(""),
    val touchStampFlg: MutableLiveData<Boolean> = MutableLiveData(false),
    val facePicFlg: Boolean,
    val facePic: String,
    val facePicMessage: String,
    val vaccineFlg: Boolean,
    val vaccineStatus: MutableLiveData<Int> = MutableLiveData(0),
    val ticketNotice: String?,
    val blurItem: BlurViewItem,
    val fullScreenItem: FullScreenViewItem?,
    val labelColorConcert: String,
    val textColorConcert: String,
    val textColorTicket: String,
    val isSeatVisible: Boolean,
    val isConcertTimeVisible: Boolean,
    val deviceSizeFlg: Int
)
