/*
 * Works like the contents base fragment but for a MyPageWebViewFragment. It forwards its "url"
 * argument to that child and replaces the mypage_replace_base_fragment container on the parent
 * manager. The child is tagged "mypage" so it can be found again by that tag.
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
import jp.soltara.tixpluslib.ticket.web.MyPageWebViewFragment

/**
 * mypage_baseレイアウト用Fragment
 */
class ReplaceMypageBaseFragment : BaseFragment() {

    /**
     * Created once with this fragment and reused, so each onCreateView call sets new arguments on
     * the same instance and replaces it again instead of building a new one.
     */
    var fragment = MyPageWebViewFragment()

    // Fragmentを生成するタイミングで呼び出されるメソッド
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // 親クラスに通知する
        super.onCreateView(inflater, container, savedInstanceState)
        // 今回表示するクラスのレイアウトを指定する
        val view: View = inflater.inflate(
            jp.soltara.tixpluslib.R.layout.fragment_mypage_replace_base,
            container,
            false
        )

        // 置き換え対象のFragmentに引数を渡す
        val args = Bundle()
        // A missing argument becomes the text "null".
        args.putString("url", this@ReplaceMypageBaseFragment.arguments?.getString("url").toString())
        fragment.arguments = args

        // FragmentTransactionを生成
        val fragmentManager: FragmentManager = parentFragmentManager
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()

        // Fragmentを置き換える
        fragmentTransaction.replace(R.id.mypage_replace_base_fragment, fragment, "mypage")

        // 表記の変更を通知
        fragmentTransaction.commit()

        return view
    }

    /**
     * Empty extras, as in the contents base fragment.
     */
    override val defaultViewModelCreationExtras: CreationExtras get() {
        return CreationExtras.Empty
    }

}
