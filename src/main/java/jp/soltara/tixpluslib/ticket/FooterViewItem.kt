/*
 * Groups seven observable Boolean flags, one per footer button or state, each starting false.
 * Every default instance gets its own LiveData objects, so observers see only changes made through
 * that instance.
 */
package jp.soltara.tixpluslib.ticket

import androidx.lifecycle.MutableLiveData

class FooterViewItem(
    val sendButtonFlg: MutableLiveData<Boolean> = MutableLiveData(false),
    val returnButtonFlg: MutableLiveData<Boolean> = MutableLiveData(false),
    val tradeButtonFlg: MutableLiveData<Boolean> = MutableLiveData(false),
    val returnCloakButtonFlg: MutableLiveData<Boolean> = MutableLiveData(false),
    val privilegeButtonFlg: MutableLiveData<Boolean> = MutableLiveData(false),
    val consumeButtonFlg: MutableLiveData<Boolean> = MutableLiveData(false),
    val specialEventFlg: MutableLiveData<Boolean> = MutableLiveData(false)
) {
}
