/*
 * Defines the row models for the gate pass list: a header with fixed event text, and a main cell
 * for each ticket.
 */
package jp.soltara.tixpluslib.ticket.smartticket.gatepass

import android.text.Spanned
import androidx.lifecycle.MutableLiveData

sealed class GatePassViewItem {

    class HeaderCell(val name: Spanned?, val date: String?, val time: Spanned?, val artist: String?, val concert: String?
    ) : GatePassViewItem()
    /**
     * The pass, selection, message and vaccine state are LiveData, so bound views update when
     * these change. They start as false, false, empty and 0.
     */
    class MainCell(var id: Int,
                   var tkid: Int,
                   val passedFlg: MutableLiveData<Boolean> = MutableLiveData(false),
                   val selectedFlg: MutableLiveData<Boolean> = MutableLiveData(false),
                   val seatType: String?,
                   val seatInfo: String?,
                   val name: Spanned?,
                   val message: MutableLiveData<String> =MutableLiveData(""),
                   val vaccineFlg: Boolean,
                   val vaccineStatus : MutableLiveData<Int> = MutableLiveData(0)
    ) : GatePassViewItem()

}
