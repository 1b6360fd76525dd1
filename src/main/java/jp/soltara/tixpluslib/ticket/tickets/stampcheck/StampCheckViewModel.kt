/*
 * Builds and updates the rows of the stamp ticket screen. generateList loads the ticket and
 * user-ticket records for an order, works out each row's name, seat, stamp image, face-picture
 * icon and vaccine status, and publishes the rows through stampTickets. Later calls such as
 * changeConsumptionStatus and changeDisplayForVaccineStatus write to the repository and then set
 * LiveData fields inside the row already published at a position, so bound views refresh without a
 * new list. mTickets and mUserTickets are lateinit, so reading them before generateList has run
 * throws.
 */
package jp.soltara.tixpluslib.ticket.tickets.stampcheck

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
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

/**
 * スタンプ券面のViewModel.
 */
class StampCheckViewModel : BaseViewModel() {
    /** 動的に追加される項目を判別するための変数 */
    private var index = 0

    /** スタンプチケット配列 */
    private var stampTicketsRaw: MutableList<StampCheckViewItem> = mutableListOf()

    /** LiveDataのスタンプチケット配列 */
    private val _stampTickets = MutableLiveData(listOf<StampCheckViewItem>())

    /** スタンプチケット配列を取得 */
    val stampTickets: LiveData<List<StampCheckViewItem>> = _stampTickets.distinctUntilChanged()

    /** 複数券面分のデータ */
    lateinit var mUserTickets: List<UserTickets>

    /** 単一券面分のデータ */
    lateinit var mTickets: Tickets

    /** cid */
    var mCid: Int = 0

    /**
     * positionのチケットの消込状態を変更するメソッド
     *
     * @param position チケットの配列位置
     * @param consumed 消込状態にするか
     *
     */
    fun changeConsumptionStatus(position: Int, consumed: Boolean, autoFlg: Boolean) {
        // DBの消込状態を変更する
        ticketCommonRepository.changeConsumptionStatus(
            listOf(mUserTickets[position].user_ticket_id),
            mTickets.mst_stamp_id,
            consumed,
            autoFlg
        )
        // The database write comes first, and the row's consumedFlg and stampImg are then set to
        // match it.
        setStampVisibility(position, consumed)
        setStampImage(position, consumed)
    }


    /**
     * 引数のpositionのワクチンチェック状況を未検査に変更する
     *
     * @param position チケットの配列位置
     */
    fun changeDisplayForVaccineStatus(position: Int) {
        // The stored status and the row's vaccineStatus are both set to 0, so the screen matches
        // the database; get(position) throws if position is past the end of the list.
        ticketCommonRepository.changeVaccineCheckStatus(
            mUserTickets[position].user_ticket_id,
            0
        )
        _stampTickets.value?.get(position)?.vaccineStatus?.value = 0
    }

    /** 券面の初期構築を行う */
    fun generateList(orderNo: String, branchNoList: List<Int>) {
        // RecyclerViewに使用する配列の初期化
        stampTicketsRaw = mutableListOf()
        // Reset so that a repeated call rebuilds the rows from scratch instead of appending to the
        // previous order's rows.
        index = 0

        //指定したorderNoにおける券面を取得
        mCid = ticketCommonRepository.getCidByOrderNo(orderNo)
        // Both record lookups use !!, so a missing ticket or user-ticket record throws a
        // NullPointerException here.
        mTickets = ticketCommonRepository.getSelectTicketsAll(mCid)!!
        mTicketData = mTickets
        // mUserTickets must hold at least branchNoList.size entries, because the loop reads
        // mUserTickets[i] for each index of branchNoList.
        mUserTickets = ticketCommonRepository.getSelectUserTicketsByBranchNo(orderNo, branchNoList)!!
        deviceSizeFlg.value = setDeviceSizeFlg()
        // ワクチン対象公演か判定
        val requireVaccineFlg = checkRequiredVaccineConcert(mCid)
        // cidを元に券面背景色を取得
        val concertColor = ticketCommonRepository.getConcertColor(mCid)
        // 受取枚数-branchNoList.size分のスタンプ付与をループ
        for (i in branchNoList.indices) {
            // Adds one row per branch number; with an empty branchNoList no row is added and the
            // flags set inside the loop keep their earlier values.
            val eventName = setName(mUserTickets[i])
            // The stamp URL depends only on mTickets, so every row gets the same one.
            val stampUrl = setStampImgUrl(mTickets.mst_stamp_id)
            val showFacePictureFlag = isShowFacePicture(mUserTickets[i])
            var facePicMessage = ""
            // Null here becomes an empty facePicImg when the row is built.
            val facePicUrl: String? = if (showFacePictureFlag) {
                val result = setFacePicture(mUserTickets[i])
                // The saved message is read for every shown face picture but is used only in the
                // default-status branch below.
                val preferences: SharedPreferences =
                    context.getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
                val savedFacePicMessage = preferences.getString("emtg_key_face_pic_message", null)
                // The result type decides the icon value and, for some statuses, facePicMessage,
                // which otherwise stays empty.
                when (result) {
                    is ApiSuccess -> {
                        result.values?.get(0)
                    }
                    is ApiLogoutError -> {
                        // A logout result raises a one-time onLogout event for observers, and the
                        // row still gets the result's tag as its icon value.
                        onLogout.value = Event(result)
                        result.tag
                    }
                    is ApiCommonError -> {
                        context.resources.getString(R.string.string_default_tix)
                    }
                    is ApiOtherStatus -> {
                        // Statuses are compared with resource strings; a status that matches
                        // neither string gives no icon value.
                        when (result.status) {
                            // The fellow status shows the default icon string together with the
                            // fellow message.
                            context.resources.getString(R.string.string_fellow_tix) -> {
                                facePicMessage = context.resources.getString(R.string.fellow_on_face_pic_message)
                                context.resources.getString(R.string.string_default_tix)
                            }
                            context.resources.getString(R.string.string_default_tix) -> {
                                // 保存済みメッセージのカンマ区切り3番目を表示に使う
                                val savedMessages = savedFacePicMessage?.split(",")
                                if (!savedMessages.isNullOrEmpty()) {
                                    // The saved message is split on commas and the third field is
                                    // read; with fewer than three fields the message stays empty.
                                    facePicMessage = savedMessages.getOrNull(2) ?: ""
                                }
                                // Returns the status itself, which in this branch equals the
                                // default icon string.
                                result.status
                            }
                            else -> {
                                null
                            }
                        }
                    }
                    else -> null
                }
            } else {
                null
            }

            //ワクチンチェックステータス -1はワクチン対象公演以外
            val vaccineStatusFlg =if(requireVaccineFlg) getVaccineStatus(mUserTickets[i].user_ticket_id) else -1

            // tickets_count
            val ticketsCount: String = (i + 1).toString() + " / " + branchNoList.size

            val itemDeviceSizeFlg = setItemDeviceSizeFlg()

            // These two flags depend only on mTickets, so every pass writes the same values; they
            // are set only when at least one row exists.
            _specialEventFlg.value = (mTickets.tokutei_kogyo_flg == 1)

            _consumeButtonFlg.value = withinStampTerm(mTickets)

            //  Recycler View の配列にデータ追加
            val stampCheckViewItem = StampCheckViewItem(
                id = i,
                name = eventName,
                seats = setSeatsInformation(mUserTickets[i], true).seat,
                consumedFlg = MutableLiveData(false),
                stampImg = MutableLiveData(stampUrl),
                facePicFlg = showFacePictureFlag,
                facePicImg = facePicUrl ?: "",
                facePicMessage = facePicMessage,
                vaccineFlg = requireVaccineFlg,
                vaccineStatus = MutableLiveData(vaccineStatusFlg),
                concertColor = concertColor,
                ticketsCount = ticketsCount,
                deviceSizeFlg = itemDeviceSizeFlg.deviceSizeFlg
            )
            // The LiveData gets a copy of the list, so later adds don't alter a list observers
            // already hold, and each pass publishes one more row; each row's ticketsCount reads
            // its position over the total, e.g. 2 / 3 for the second of three.
            stampTicketsRaw.add(stampCheckViewItem)
            // LiveData に更新をかける
            _stampTickets.value = ArrayList(stampTicketsRaw)
            // 要素の追加と更新を終えたので、index を +1 カウントアップ
            index += 1
        }
    }

    /** ワクチンチェックボタンイベントの通知プロパティ */
    private val onVaccineButton = MutableLiveData<Event<Int>>()

    /** ワクチンチェックボタンイベントの通知プロパティを取得 */
    fun getOnVaccineButton() = onVaccineButton

    /**
     *  ワクチンチェックボタン押下処理
     *  ステータスが1または2の場合、通知プロパティが発火
     */
    fun onVaccineButtonClick(item: StampCheckViewItem) {
        // Only statuses 1 and 2 emit an event; 0, -1 (an event without a vaccine check) and null
        // do nothing.
        when (item.vaccineStatus.value) {
            0 -> {
                //0なにもしない

            }
            1 -> {
                //ワクチン未接種の場合
                val code: Int = item.vaccineStatus.value!!
                // code is always 1 here, the status that chose this branch.
                onVaccineButton.value = Event(code)
            }
            2 -> {
                //ワクチン済の場合
                //証明書画像と接種日を取得してLiveDataへセット
                val userId = getUserId()
                val inoculationDate = setLastInoculationDate(userId)
                val imgUrl = ticketCommonRepository.getVaccineCertificateImg(userId)
                val list = listOf(imgUrl, inoculationDate)
                // Observers receive a two-element list: the certificate image URL first, then the
                // last inoculation date.
                onVaccineGreenButton.value = Event(list)

            }

        }
    }

    /** ワクチンカードボタンイベントの通知プロパティ */
    private val onVaccineGreenButton = MutableLiveData<Event<List<String?>>>()

    /** ワクチンカードイベントの通知プロパティを取得 */
    fun getOnVaccineGreenButton() = onVaccineGreenButton



    /**
     * 券面背景色設定
     * @param strColor:カラーコード
     * @return 変換後の数値色コード
     *
     */
    fun setConcertColor(strColor: String?): Int {

        // Null or empty gives the transparent white resource; otherwise a # is prefixed, so
        // "FF0000" becomes "#FF0000", and text that isn't a valid hex colour makes
        // Color.parseColor throw IllegalArgumentException.
        return if (strColor.isNullOrEmpty()) {
            getColorByResources(R.color.transparent_white_tix)
        } else {
            Color.parseColor("#$strColor")
        }
    }

    /** 消込済みとして画像を表示、消込済み以外は未押下状態で表示をさせる */
    fun setStampImage(position: Int, consumed: Boolean) {
        // The URL is recomputed from mTickets.mst_stamp_id on each call; an empty string is how an
        // unconsumed row drops its stamp image.
        val stampUrl = setStampImgUrl(mTickets.mst_stamp_id)
        if (consumed) {
            _stampTickets.value?.get(position)?.stampImg?.value = stampUrl
        } else {
            _stampTickets.value?.get(position)?.stampImg?.value = ""
        }
    }

    /** 消込済み未消込状態により、スタンプ表示有無を設定 */
    fun setStampVisibility(position: Int, consumed: Boolean) {
        // Writes into the row's own LiveData, so only views bound to that row update; the list
        // itself is not replaced, so stampTickets emits nothing.
        _stampTickets.value?.get(position)?.consumedFlg?.value = consumed
    }


}
