/*
 * Base for the library's bottom-sheet dialogs: it applies a rounded theme, creates a FragmentUtil
 * in onCreate, and, once the view exists, sizes the content and sheet to the window height and
 * sets the initial state from arguments. A companion flag is shared by every instance and
 * subclass. show() opens a sheet only while that flag is clear, and any sheet's onDestroy clears
 * it again.
 */
package jp.soltara.tixpluslib.ticket

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewmodel.CreationExtras
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import jp.soltara.tixpluslib.FragmentUtil
import jp.soltara.tixpluslib.R

open class BaseBottomSheet : BottomSheetDialogFragment() {
    /**
     * Assigned in onCreate, so reading util before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _util: FragmentUtil
    val util: FragmentUtil
        get() = _util

    override fun getTheme(): Int {
        return R.style.RoundBottomSheetDialogTheme
    }

    /* ダイアログのボトムシート動作を取得するプロパティ */
    val bottomSheetBehavior: BottomSheetBehavior<FrameLayout>?
        get() =// BottomSheetDialogでなければnullを返す
            dialog?.let { (it as? BottomSheetDialog)?.behavior }

    /* 任意のタイミングで呼び出す動作変更のためのメソッドを作成 */
    open fun initBottomSheet(view: View, bottomSheetBehavior: BottomSheetBehavior<FrameLayout>?) {
        // State and peek height are applied only when both the behavior and arguments are
        // non-null, with the state falling back to expanded when the key is absent; the content
        // height is set in every case.
        val windowHeight = util.getWindowHeight()
        bottomSheetBehavior?.apply {
            arguments?.apply {
                // ボトムシートの表示状態を設定
                state =
                    getInt(ARG_SHEET_STATE, BottomSheetBehavior.STATE_EXPANDED)
                // ボトムシートを表示するピーク時の高さを設定
                peekHeight = windowHeight
            }
        }
        // コンテンツ領域の高さを設定
        view.updateLayoutParams { height = windowHeight }
    }

    /**
     * Gives view-model factories an empty extras set, so nothing such as the fragment's arguments
     * reaches them through extras.
     */
    override val defaultViewModelCreationExtras: CreationExtras get() {
        return CreationExtras.Empty
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _util = FragmentUtil(this)
    }
    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared reservation, so the next show(manager) call on any sheet can open one
        // again.
        isCreated = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // メソッド呼び出しし、動作変更
        // 第１引数はコンテンツ領域参照、第２引数はボトムシート参照
        initBottomSheet(view, bottomSheetBehavior)
    }

    /* ボトムシートを表示するためのメソッドを作成 */
    open fun show(manager: FragmentManager) {
        // BottomSheetDialogFragment はDialogFragmentなので、DialogFragmentのメソッドでシートを表示
        if (reserveCreate()) {
            // Skipped while another sheet holds the reservation, e.g. a second tap before the
            // first sheet is destroyed shows nothing.
            show(manager, TAG)
        }
    }

    companion object {
        const val TAG = "BaseBottomSheet"

        // 表示状態を格納するキーを設定
        const val ARG_SHEET_STATE = "bottom_sheet_state"

        // 重複create抑制。表示予約時にtrueにし、onDestroyでfalseに戻す
        private var isCreated = false
        /**
         * Returns true and sets the flag on the first call, then returns false until some sheet's
         * onDestroy resets it.
         */
        fun reserveCreate(): Boolean {
            if (isCreated) {
                return false
            }
            isCreated = true
            return true
        }
    }
}
