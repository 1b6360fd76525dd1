/*
 * Reads the session id from the app's private shared preferences through the view's fragment
 * context. It sends the id to checkLogin on the io scheduler, maps the reply to a MainStatus and
 * delivers it on the main thread. If the view is not a Fragment or has no context, an empty token
 * is sent. Every check's subscription goes into one CompositeDisposable.
 */
package app.moment

import android.content.Context
import androidx.fragment.app.Fragment
import app.api.MomentApi
import app.viewmodel.MainStatus
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities.checkLogin
import moment.AuthorityView

/**
 * Checks the login to the moment service with the app's login session and tells the view the
 * result: showAuthority with the status, or showLoading when the check fails.
 */
class LoginChecker {
    var view: AuthorityView? = null

    /**
     * Built on first use, so creating a checker creates no api object.
     */
    private val api by lazy { MomentApi() }
    private val disposables = CompositeDisposable()

    fun checkLogin() {
        val token = (view as? Fragment)?.context
            ?.getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
            ?.getString("emtg_login_session_id", "") ?: ""
        disposables.add(
            api.checkLogin(token)
                .subscribeOn(Schedulers.io())
                .map { MainStatus(it.appLoggedIn, it.loggedIn) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ view?.showAuthority(it) }, { view?.showLoading() })
        )
    }
}
