/*
 * Holds, as observable LiveData, the state of a blur overlay: flags, mark resource, title,
 * message, button text and expiry text, each starting empty, false or null.
 */
package jp.soltara.tixpluslib.ticket

import androidx.lifecycle.MutableLiveData

class BlurViewItem (
    val noneBlurFlg: MutableLiveData<Boolean> = MutableLiveData(false),
    val blurMarkResId: MutableLiveData<Int?> = MutableLiveData(null),
    val blurTitle: MutableLiveData<String> = MutableLiveData(""),
    val blurMessage: MutableLiveData<String> = MutableLiveData(""),
    val blurButtonText: MutableLiveData<String?> = MutableLiveData(null),
    val mirrorButtonFlg: MutableLiveData<Boolean> = MutableLiveData(false),
    val expiredAt: MutableLiveData<String?> = MutableLiveData(null),
    val enterRedisplayBlurFlg: MutableLiveData<Boolean> = MutableLiveData(false)
)
