package jp.soltara.tixpluslib.ticket.tickets.stampcheck

import android.text.Spanned
import androidx.lifecycle.MutableLiveData

/** 券面のスタンプ領域1行の定義 */
class StampCheckViewItem(
    /** チケットの配列位置 */
    val id: Int,

    /** 公演名 */
    val name: Spanned?,

    /** 席種 */
    val seats: String?,

    /** 消込済フラグ */
    val consumedFlg: MutableLiveData<Boolean> = MutableLiveData(false),

    /** スタンプ画像URL */
    val stampImg: MutableLiveData<String> = MutableLiveData(""),

    /** 顔写真風アイコン表示フラグ */
    val facePicFlg: Boolean,

    /** 顔写真風アイコン文字列 */
    val facePicImg: String?,

    /** 顔写真風アイコンメッセージ文字列 */
    val facePicMessage: String?,

    /** ワクチンチェック表示フラグ */
    val vaccineFlg: Boolean,

    /** ワクチンチェックステータス*/
    /*
    * 0:ワクチン情報未入力
    * 1:未接種
    * 2:接種済
    * */
    val vaccineStatus: MutableLiveData<Int> = MutableLiveData(0),

    /** 券面背景色 */
    val concertColor: String?,

    /** 何枚目のチケットか */
    val ticketsCount: String?,

    /** デバイスサイズ判別フラグ */
    val deviceSizeFlg: Int

)
