/*
 * Holds one ticket row for the QR check list: fixed display text plus LiveData fields for
 * consumption, QR image and vaccine status, which QRCheckViewModel updates in place after the list
 * is built.
 */
package jp.soltara.tixpluslib.ticket.tickets.qrcheck

import android.text.Spanned

import androidx.lifecycle.MutableLiveData

class QRCheckViewItem(
    val id: Int,
    val artist: String?,
    val tour: String?,
    val name: Spanned?,
    val seatType: String?,
    val seats: String?,
    val consumedFlg: MutableLiveData<Boolean> = MutableLiveData(false),
    val qrCodeImg: MutableLiveData<String> = MutableLiveData(""),
    val facePicFlg: Boolean,
    val facePicImg: String?,
    val facePicMessage: String?,
    val vaccineFlg: Boolean,
    val vaccineStatus: MutableLiveData<Int> = MutableLiveData(0),
    val deviceSizeFlg: Int,
)
