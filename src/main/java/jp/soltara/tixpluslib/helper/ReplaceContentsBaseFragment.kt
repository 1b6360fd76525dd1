/*
 * Shows a login web view inside this fragment's layout. onCreateView inflates the container layout
 * and builds a LoginWebViewFragment that carries this fragment's "url" argument. It then queues a
 * replace of the contents_replace_base_fragment container on the parent fragment manager. The
 * commit is asynchronous, so the swap happens after the view has been returned.
 */
package jp.soltara.tixpluslib.helper

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.viewmodel.CreationExtras
import jp.soltara.tixpluslib.R
import jp.soltara.tixpluslib.ticket.BaseFragment
import jp.soltara.tixpluslib.ticket.web.LoginWebViewFragment

/**
 * contents_replase_baseレイアウト用Fragment
 */
class ReplaceContentsBaseFragment : BaseFragment() {

    // Fragmentを生成するタイミングで呼び出されるメソッド
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // 親クラスに通知する
        super.onCreateView(inflater, container, savedInstanceState)
        // 今回表示するクラスのレイアウトを指定する
        val view: View = inflater.inflate(
            jp.soltara.tixpluslib.R.layout.fragment_contents_replace_base,
            container,
            false
        )

        // 置き換え対象のFragmentをインスタンス化する
        val args = Bundle()
        val fragment = LoginWebViewFragment()
        // When this fragment has no arguments or no "url" entry, toString on the null gives the
        // text "null", and that is what the child receives.
        args.putString("url", this@ReplaceContentsBaseFragment.arguments?.getString("url").toString())
        fragment.arguments = args

        // FragmentTransactionを生成
        val fragmentManager: FragmentManager = parentFragmentManager
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()

        // Fragmentを置き換える
        fragmentTransaction.replace(R.id.contents_replace_base_fragment, fragment, null)

        // 表記の変更を通知
        fragmentTransaction.commit()

        return view
    }

    /**
     * With empty extras, view models created from the default extras get none of this fragment's
     * arguments or saved-state values.
     */
    override val defaultViewModelCreationExtras: CreationExtras get() {
        return CreationExtras.Empty
    }
}
