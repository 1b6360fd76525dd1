/*
 * Chooses what to show in the ticket container. onCreateView stores the "url" argument, then
 * replaceTicketSDK reads the language and project codes from preferences and asks
 * checkLoginInformation whether the stored login state is complete. If it is and the URL has no
 * "?url=" part, a TicketListParentFragment is shown; otherwise a LoginWebViewFragment opens the
 * URL. The replace is committed on the parent fragment manager, so it runs after onCreateView
 * returns.
 */
package jp.soltara.tixpluslib.helper

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import jp.soltara.tixpluslib.R
import jp.soltara.tixpluslib.helper.SoltaraHelperPlugin.Companion.CALLBACK_KEY_SMS_FINISH
import jp.soltara.tixpluslib.helper.SoltaraHelperPlugin.Companion.EMTG_KEY_LANG_CODE
import jp.soltara.tixpluslib.helper.SoltaraHelperPlugin.Companion.EMTG_KEY_USER_ID
import jp.soltara.tixpluslib.helper.SoltaraHelperPlugin.Companion.EMTG_LOGIN_SESSION_ID
import jp.soltara.tixpluslib.helper.SoltaraHelperPlugin.Companion.EMTG_PROJECT_CODE
import jp.soltara.tixpluslib.helper.SoltaraHelperPlugin.Companion.IS_SHOW_TICKET_LIST
import jp.soltara.tixpluslib.ticket.BaseFragment
import jp.soltara.tixpluslib.ticket.list.TicketListParentFragment
import jp.soltara.tixpluslib.ticket.web.LoginWebViewFragment

/**
 * ticket_base_replaceレイアウト用Fragment
 */
class ReplaceTicketBaseFragment : BaseFragment() {

    /**
     * Set in onCreateView before replaceTicketSDK reads it. A missing argument is stored as the
     * text "null", which contains no "?url=" and so does not by itself force the web view.
     */
    var url: String = ""

    override val defaultViewModelCreationExtras: CreationExtras get() {
        return CreationExtras.Empty
    }

    // Fragmentを生成するタイミングで呼び出されるメソッド
    @SuppressLint("CommitTransaction")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        // 親クラスに通知する
        super.onCreateView(inflater, container, savedInstanceState)
        // このFragmentのインスタンス生成時にどのURLが渡されたかをパースする
        // 該当する場合はチケットSDKへ、それ以外の場合はログインWebViewを開く
        val view: View =
            inflater.inflate(R.layout.fragment_ticket_replace_base, container, false)

        // WebViewがチケットSDKを呼ぶかどうかを判断
        url = this.arguments?.getString("url").toString()

        // ログイン後の遷移であることと必要情報から必要な値を設定してから置き換え処理開始
        replaceTicketSDK()

        return view
    }

    /**
     * webViewで利用するかを判断後FragmentをreplaceするMethod
     */
    @SuppressLint("CommitTransaction")
    private fun replaceTicketSDK() {
        // 今回WebViewを使ってチケットSDKに飛ばそうとしているかを確認
        val preferencesLang = preferences
        // The "" default applies only when preferences exist but lack the key; with no preferences
        // both codes are null.
        val langCode = preferencesLang?.getString(EMTG_KEY_LANG_CODE, "")
        val preferencesProject = preferences
        val projectCode = preferencesProject?.getString(EMTG_PROJECT_CODE, "")

        // FragmentTransactionを生成（フラグメントの置き換え処理はここから）
        val fragmentManager = parentFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()

        // Fragmentを置き換える
        // 置き換え対象のFragmentをインスタンス化する
        // 渡された引数に応じて表示するFragmentを切り替える
        val args = Bundle()
        val fragment: Fragment

        // Both tests must pass to show the ticket list, so a url such as "x?url=y" always opens
        // the web view, whatever the login state.
        if (checkLoginInformation(langCode, projectCode) && !url.contains("?url=")) {
            fragment = TicketListParentFragment()
            // The ticket list gets the raw URL under "scheme" along with ticketTab=true, while the
            // web view gets it under "url".
            args.putString("scheme", url)
            args.putBoolean("ticketTab", true)
        } else {
            // WebViewを開く
            fragment = LoginWebViewFragment()
            args.putString("url", url)
        }
        fragment.arguments = args

        fragmentTransaction.replace(
            R.id.ticket_replace_base_fragment,
            fragment,
            null
        )

        // 表記の変更を通知
        fragmentTransaction.commit()
    }

    /**
     * チケットSDKへくドリフトする為のログイン情報チェック
     *
     * 利用しているプロジェクトコードや言語に変更があった場合でも元のデータを保持しているかで判別
     *
     */
    private fun checkLoginInformation(langCode: String?, projectCode: String?): Boolean {
        val preferencesLang = preferences
        val userLangCode = preferencesLang?.getString(EMTG_KEY_LANG_CODE, "")

        val preferences = this.preferences
        val userProjectCode = preferences?.getString(EMTG_PROJECT_CODE, "")

        val preferenceUserID = preferences
        val userId = preferenceUserID?.getString(EMTG_KEY_USER_ID, "")

        val preferenceSession = preferences
        val loginSessionId = preferenceSession?.getString(EMTG_LOGIN_SESSION_ID, "")

        val preferenceFinish = preferences
        val smsFinish = preferenceFinish?.getString(CALLBACK_KEY_SMS_FINISH, "false")

        val preferenceShow = preferences
        val showTicketList = preferenceShow?.getString(IS_SHOW_TICKET_LIST, "false")
        // True only when four things hold. The passed codes must equal the stored ones, and a user
        // ID and a session ID must both be stored and non-empty. The smsFinish and showTicketList
        // flags must also be stored as the exact string "true"; a missing flag reads as "false"
        // and fails. With null preferences every read is null, so the code comparisons match but
        // the user ID test fails.
        return (langCode == userLangCode
                && projectCode == userProjectCode
                && !userId.isNullOrEmpty()
                && !loginSessionId.isNullOrEmpty()
                && smsFinish == "true"
                && showTicketList == "true")
    }
}
