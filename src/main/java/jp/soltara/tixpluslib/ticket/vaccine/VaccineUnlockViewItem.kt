package jp.soltara.tixpluslib.ticket.vaccine

import android.text.Spanned
import androidx.lifecycle.MutableLiveData

/**
 * ワクチン接種済み解除ViewItem
 *
 * @property name 表示名
 * @property unlockedFlg 解除済みフラグ
 * @property stampImg スタンプ画像URL
 * @property vaccineFlg 接種済み解除有効フラグ
 * @property vaccineStatus ワクチン接種状態
 * @property deviceSizeFlg 端末サイズフラグ
 */
class VaccineUnlockViewItem(
    val name: Spanned?,
    val unlockedFlg :MutableLiveData<Boolean> = MutableLiveData(false),
    val stampImg :MutableLiveData<String> = MutableLiveData(""),
    val vaccineFlg :Boolean,
    val vaccineStatus :MutableLiveData<Int> = MutableLiveData(0),
    val deviceSizeFlg :Int
)
