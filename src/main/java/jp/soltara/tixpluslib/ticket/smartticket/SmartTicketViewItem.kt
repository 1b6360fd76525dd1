/*
 * Row models for the smart ticket list, as a sealed hierarchy of header, main and sub cells. The
 * header holds two SmartTicketDate values. Fields that can change after the list is built are
 * MutableLiveData, so bound views follow them without the item being replaced.
 */
package jp.soltara.tixpluslib.ticket.smartticket

import android.text.Spanned
import androidx.lifecycle.MutableLiveData
import jp.soltara.tixpluslib.ticket.BlurViewItem

sealed class SmartTicketViewItem {
    class HeaderCell(
        val orderUser: Spanned?,
        val artist: String?,
        val tour: String?,
        val concert: String?,
        val tourImage: String?,
        val date1: SmartTicketDate,
        val date2: SmartTicketDate,
        val open: String?,
        val start: String?,
        val venue: String?
    ) : SmartTicketViewItem()

    class MainCell(
        val id: Int,
        val seatType: String?,
        val seatInfo: String?,
        val gate: String?,
        val ticketNotice: String?,
        val userName: Spanned?,
        val price: String?,
        val ticketsCount: String?,
        val passedFlg: MutableLiveData<Boolean> = MutableLiveData(false),
        val vaccineFlg: Boolean,
        val vaccineStatus: MutableLiveData<Int> = MutableLiveData(0),
        val blurItem: BlurViewItem
    ) : SmartTicketViewItem()

    class SubCell(
        val outLine: String?,
        val detail: String?,
        val tkid: String,
        val usedDate: MutableLiveData<String>,
        val infoBtnFlg: Boolean,
        val expandingBtnFlg: Boolean,
        val buttonStatus: MutableLiveData<String>
    ) : SmartTicketViewItem()

    /**
     * Not a SmartTicketViewItem subclass, so it never becomes a list row; its fields are var and
     * can change in place.
     */
    class SmartTicketDate constructor(
        var year: String,
        var day: String,
        var dayOfWeek: String,
        var dayOfWeekColor: Int
    )
}
