/*
 * Builds and updates the per-performance stamp list for the vaccinated-unlock screen. generateList
 * pulls the cid, ticket and user-ticket rows from ticketCommonRepository and publishes one
 * VaccineUnlockViewItem per branch number. changeDisplayByVaccineUnlock saves a check change and
 * then edits the LiveData fields inside the already published item. Because of this, generateList
 * must run before any other method that reads mUserTickets or the list.
 */
package jp.soltara.tixpluslib.ticket.vaccine

import android.text.Spanned
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import jp.soltara.tixpluslib.database.table.Tickets
import jp.soltara.tixpluslib.database.table.UserTickets
import jp.soltara.tixpluslib.ticket.BaseViewModel
import jp.soltara.tixpluslib.ticket.Event

class VaccineUnlockViewModel : BaseViewModel() {
    
    /**
     * Holds the working list. Only generateList assigns it; every other change is made through the
     * LiveData fields inside its items.
     */
    private val _vaccineUnlocks = MutableLiveData<List<VaccineUnlockViewItem>>(emptyList())
    /**
     * ワクチン接種済み解除用スタンプ一覧
     */
    val vaccineUnlocks: LiveData<List<VaccineUnlockViewItem>> = _vaccineUnlocks.distinctUntilChanged()
    
    /**
     * 接種済み解除ボタンクリック時のオブザーバ
     */
    val onUnlockButton: MutableLiveData<Event<String>> = MutableLiveData()
    
    /**
     * 注文番号に紐づくcid
     */
    var mCid = 0
    
    /**
     * cidで取得したチケット情報
     */
    lateinit var mTickets: Tickets
    
    /**
     * 枝番で取得したユーザーチケットリスト
     */
    lateinit var mUserTickets: List<UserTickets>
    
    /**
     * 公演数分回す用
     */
    private var index = 0
    
    /**
     * 保持用公演リスト
     */
    private var vaccineUnlockRaw: MutableList<VaccineUnlockViewItem> = mutableListOf()
    
    /**
     * ワクチン接種解除状態変更(上のスタンプ)
     *
     * @param i 公演のインデックス
     * @param checkVisibility チェック状態
     */
    fun changeDisplayByVaccineUnlock(i: Int, checkVisibility: Boolean) {
        // The check state is saved as 1 or 0 before the visible state changes. A lateinit
        // exception is thrown here if generateList has not run yet.
        ticketCommonRepository.changeVaccineCheckStatus(mUserTickets[i].user_ticket_id, if (checkVisibility) 1 else 0)
        setStampVisibility(i, checkVisibility)
        setStampImage(i, checkVisibility)
    }
    
    /**
     * スタンプ一覧生成
     *
     * @param orderNo 注文番号
     * @param branchNoList 枝番リスト
     */
    fun generateList(orderNo: String, branchNoList: List<Int>) {
        // The buffer and counter are reset so that calling this again rebuilds the list from
        // nothing instead of appending to it.
        vaccineUnlockRaw = mutableListOf()
        index = 0
        mCid = ticketCommonRepository.getCidByOrderNo(orderNo)
        // The !! operators throw NullPointerException when the repository returns null for this
        // cid or order.
        mTickets = ticketCommonRepository.getSelectTicketsAll(mCid)!!
        // The loop below reads mUserTickets by position for each index of branchNoList. The
        // returned list must therefore be at least as long as branchNoList, or an
        // IndexOutOfBoundsException is thrown.
        mUserTickets = ticketCommonRepository.getSelectUserTicketsByBranchNo(orderNo, branchNoList)!!
        // 端末サイズフラグ設定
        deviceSizeFlg.value = setDeviceSizeFlg()
        // 接種済み解除有効フラグ
        val vaccineFlg = checkRequiredVaccineConcert(mCid)
        // 公演数分回す
        for (i in branchNoList.indices) {
            // 公演名
            val name :Spanned? = setName(mUserTickets[i])
            // 接種済み解除時に表示するスタンプ画像
            var stampImg :String = ""
            // A stamp URL is set only when vp_status is not 2 and vaccine_check is 1. Any other
            // combination leaves the empty string.
            if (mUserTickets[i].vp_status != 2) {
                if (mUserTickets[i].vaccine_check == 1) {
                    stampImg =  setVaccineStampImgUrl(mUserTickets[i])!!
                }
            }
            // ワクチン接種状態
            var vaccineStatus = -1
            // The status stays at the -1 sentinel when the concert does not need the vaccine
            // check.
            if (vaccineFlg) { vaccineStatus = getVaccineStatus(mUserTickets[i].user_ticket_id) }
            // 端末サイズフラグ
            val deviceSizeFlg = setItemDeviceSizeFlg().deviceSizeFlg
            // Itemリストに登録する
            val item = VaccineUnlockViewItem(
                name,
                unlockedFlg = MutableLiveData(false),
                MutableLiveData(stampImg),
                vaccineFlg,
                MutableLiveData(vaccineStatus),
                deviceSizeFlg
            )
            vaccineUnlockRaw.add(item)
            // Each step publishes a fresh copy. A list with one more element is never equal to the
            // previous one, so distinctUntilChanged always passes it through. The copy is shallow,
            // so the items and their LiveData fields are shared with vaccineUnlockRaw.
            _vaccineUnlocks.value = ArrayList(vaccineUnlockRaw)
            index++
        }
    }
    
    /**
     * 接種済み解除ボタンクリック
     */
    fun onUnlockButtonClick() {
        // The string is wrapped in Event, which is read by code outside this class.
        onUnlockButton.value = Event("unlockButton")
    }
    
    /**
     * ワクチン接種スタンプ設定
     *
     * @param index 公演No
     * @param checkVisibility チェック状態
     */
    fun setStampImage(index: Int, checkVisibility: Boolean) {
        // The URL is looked up in both branches even though the unchecked branch does not use it.
        val stampImg = setVaccineStampImgUrl(mUserTickets[index])
        if (checkVisibility) {
            // The item's own stampImg LiveData is changed in place, so observers of that field
            // update without a new list being emitted. The ?. guards only a null list. An
            // out-of-range index still throws.
            _vaccineUnlocks.value?.get(index)?.stampImg?.value = stampImg
        } else {
            _vaccineUnlocks.value?.get(index)?.stampImg?.value = ""
        }
    }
    
    /**
     * スタンプ表示状態設定
     *
     * @param index 公演のインデックス
     * @param checkVisibility 接種済み解除チェック状態
     */
    fun setStampVisibility(index: Int, checkVisibility: Boolean) {
        // The flag is set inside the published item in the same way as the stamp, without emitting
        // a new list.
        _vaccineUnlocks.value?.get(index)?.unlockedFlg?.value = checkVisibility
    }
}
