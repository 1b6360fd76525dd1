/*
 * Builds the QR check ticket list from repository data and then updates single rows when the
 * vaccine status or stamp consumption changes. generateList must run first, because it sets the
 * lateinit mTickets and mUserTickets that the later methods index by position. Each row is filled
 * with the concert's artist and tour, and with a face picture and message chosen from the face
 * picture response. Later changes write the repository first and then set the matching row's own
 * LiveData. The list is not replaced, so observers of qrTickets get no new emission.
 */
package jp.soltara.tixpluslib.ticket.tickets.qrcheck

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged

import jp.soltara.tixpluslib.R
import jp.soltara.tixpluslib.api.dataclass.ApiCommonError
import jp.soltara.tixpluslib.api.dataclass.ApiLogoutError
import jp.soltara.tixpluslib.api.dataclass.ApiOtherStatus
import jp.soltara.tixpluslib.api.dataclass.ApiSuccess
import jp.soltara.tixpluslib.database.table.Tickets
import jp.soltara.tixpluslib.database.table.UserTickets
import jp.soltara.tixpluslib.ticket.BaseViewModel
import jp.soltara.tixpluslib.ticket.Event

class QRCheckViewModel : BaseViewModel() {

    /**
     * Set only in generateList; reading it or mUserTickets before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mTickets: Tickets
    lateinit var mUserTickets: List<UserTickets>
    private var qrTicketsRaw: MutableList<QRCheckViewItem> = mutableListOf()
    private val _qrTickets =
        MutableLiveData<List<QRCheckViewItem>>(emptyList())
    /**
     * distinctUntilChanged compares lists element by element, and QRCheckViewItem does not
     * override equals, so only a list with different item instances is emitted again.
     */
    val qrTickets: LiveData<List<QRCheckViewItem>> =
        _qrTickets.distinctUntilChanged()

    /**
     * Position into mUserTickets and the row id during generateList; it is reset to 0 on each
     * call.
     */
    private var index = 0

    var mCid = 0   //コンサートのID

    val onVaccineButton = MutableLiveData<Event<Int>>()    //ボタンの状態でダイアログを変える
    val onVaccineGreenButton = MutableLiveData<Event<List<String?>>>()

    /* ステータス変更 */
    fun changeDisplayForVaccineStatus(position: Int) {
        //ここでrepository使ってDB直接変える
        ticketCommonRepository.changeVaccineCheckStatus(mUserTickets[position].user_ticket_id, 0)
        //ここでmutablelivedata書き換え
        val tickets = _qrTickets.value
        // position must be valid in both mUserTickets and the published list; the row is set to 0
        // to match the value just written through the repository.
        tickets?.get(position)?.vaccineStatus?.apply {
            setValue(0)
        }
    }

    /**
     * Every !! throws NullPointerException if the repository returns null, so one missing ticket,
     * user ticket list or concert record stops the whole build.
     */
    fun generateList(orderNo: String, branchNoList: List<Int>) {
        qrTicketsRaw = mutableListOf()
        index = 0
        mCid = ticketCommonRepository.getCidByOrderNo(orderNo)
        mTickets = ticketCommonRepository.getSelectTicketsAll(mCid)!!
        mTicketData = mTickets
        mUserTickets = ticketCommonRepository.getSelectUserTicketsByBranchNo(orderNo, branchNoList)!!
        val mConcertData = ticketCommonRepository.getCommonItemByCid(mCid)!!
        val requiredFlg = checkRequiredVaccineConcert(mCid)
        // The branch numbers themselves are unused; each entry adds the row for
        // mUserTickets[index], so mUserTickets needs at least as many rows as branchNoList or an
        // IndexOutOfBoundsException is thrown.
        branchNoList.forEach { _ ->
            val name = setName(mUserTickets[index])
            val vaccineStatus: Int
            val facePicFlg = isShowFacePicture(mUserTickets[index])
            var faceMessage = ""
            var facePicture: String? = null
            if (facePicFlg) {
                val faceResponse = setFacePicture((mUserTickets[index]))
                //nullの時マスキングをどうするか
                val m = context.getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE).run {
                    // This comma-separated preference only supplies the message for the
                    // default-picture status below.
                    getString("emtg_key_face_pic_message", null)
                }
                //face_picture apiのレスポンスを見て書き換え
                when (faceResponse) {
                    is ApiSuccess -> {
                        // If values is null, facePicture stays null and the row gets "" through
                        // the elvis operator.
                        facePicture = faceResponse.values?.get(0)
                        faceMessage = ""
                    }
                    is ApiCommonError -> {
                        faceMessage = ""
                        facePicture = context.resources.getString(R.string.string_default_tix)
                    }
                    is ApiLogoutError -> {
                        facePicture = faceResponse.tag
                        faceMessage = ""
                        // The tag becomes the picture and the logout event fires, but the loop
                        // keeps building the remaining rows.
                        onLogout.setValue(Event(faceResponse))
                    }
                    is ApiOtherStatus -> {
                        // Statuses matching neither resource string leave facePicture null and
                        // faceMessage "", so the row shows an empty image.
                        if (faceResponse.status == context.resources.getString(R.string.string_fellow_tix)) {
                            facePicture = context.resources.getString(R.string.string_default_tix)
                            faceMessage = context.resources.getString(R.string.fellow_on_face_pic_message)
                        } else {
                            if(faceResponse.status == context.resources.getString(R.string.string_default_tix)) {
                                facePicture = faceResponse.status
                                faceMessage = ""
                                if (m != null) {
                                    val temp = m.split(",")
                                    // The third field is used only when there are at least three
                                    // fields: "a,b,c" gives "c", while "a,b" keeps "".
                                    if (temp.size > 2) {
                                        faceMessage = temp[2]
                                    }
                                }
                            }
                        }
                    }
                }
            }
            if (requiredFlg) {
                vaccineStatus = getVaccineStatus(mUserTickets[index].user_ticket_id)
            } else {
                // -1 marks a concert without the vaccine requirement; onVaccineButtonClick has no
                // branch for it and does nothing.
                vaccineStatus = -1
            }
            val deviceSizeFlg = setItemDeviceSizeFlg().deviceSizeFlg
            //これ以外は常に表示
            _specialEventFlg.setValue(mTickets.tokutei_kogyo_flg == 1)
            //DBからとってきたスタンプ期間判断で消費ボタン表示状態を判断
            _consumeButtonFlg.setValue(withinStampTerm(mTickets))
            //リスト
            val item = QRCheckViewItem(
                id = index,
                artist = mConcertData.artistName,
                tour = mConcertData.tourTitle,
                name = name,
                seatType = mUserTickets[index].seat_name,
                seats = setSeatsInformation(mUserTickets[index]).seat,
                facePicFlg = facePicFlg,
                facePicImg = facePicture ?: "",
                facePicMessage = faceMessage,
                vaccineFlg = requiredFlg,
                vaccineStatus = MutableLiveData(vaccineStatus),
                deviceSizeFlg = deviceSizeFlg
            )
            qrTicketsRaw.add(item)
            // A fresh ArrayList copy is set each pass, so observers see a new list instance per
            // added ticket rather than the same mutable list.
            _qrTickets.setValue(ArrayList(qrTicketsRaw))
            index++
        }
    }

    /* stepごとのダイアログ */
    fun onVaccineButtonClick(item: QRCheckViewItem) {
        // A null status, 0, -1 or any other value matches no opening branch, so no event is sent.
        when (item.vaccineStatus.value) {
            2 -> {
                // The same id keys both the last inoculation date and the certificate image, sent
                // as [image, date].
                val dateId = getUserId()
                val date = setLastInoculationDate(dateId)
                val image = ticketCommonRepository.getVaccineCertificateImg(dateId)
                onVaccineGreenButton.setValue(Event(listOf(image, date)))
            }
            1 -> {
                onVaccineButton.setValue(Event(item.vaccineStatus.value!!))
            }
            0 -> {
                return
            }
        }
    }

    /* スタンプを消費 */
    fun setStampVisibility(index: Int, consume_flg: Boolean) {
        //ここでmutablelivedata書き換え
        val tickets = _qrTickets.value
        // Sets the row's consumedFlg only; a stale or out-of-range index throws, and a null list
        // value makes this a no-op.
        tickets?.get(index)?.consumedFlg?.apply {
            setValue(consume_flg)
        }
    }

    /**
     * The repository is updated for this single user ticket with the stamp id from mTickets before
     * the row's visible state changes.
     */
    fun changeConsumptionStatus(index: Int, consume_flg: Boolean, eventFlg: Boolean) {
        ticketCommonRepository.changeConsumptionStatus(listOf(mUserTickets[index].user_ticket_id), mTickets.mst_stamp_id, consume_flg, eventFlg)
        setStampVisibility(index, consume_flg)
    }
}
