/*
 * Shows a moment's content items as pages of a ViewPager2 and drives their loading through a
 * ContentsDetailController. onCreateView binds the pager, makes this fragment the controller's
 * ContentsView and starts the first load; results come back through the ContentsView callbacks,
 * and showFailure builds one MomentFragment per item, picks the starting page and installs the
 * adapter. Later page swipes start further loads, with suppressPageCallback skipping the selection
 * fired for the first page. setPosition and setCount act on the current page's content fragment,
 * and onProgress sends favourite changes.
 */
package app.moment.ui

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import app.moment.page.BaseFragment
import moment.ContentsView
import app.helper.DialogHelper
import app.detail.ContentsDetailViewModel
import app.moment.ContentsDetailController
import jp.quatedor.momentsdk.R
import jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities.setFavorite
import layout.MomentsBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import model.MomentGroup
import postlist.PostPageListener
import postlist.PostPagerAdapter
import io.reactivex.rxjava3.schedulers.Schedulers
import common.ResourceUtils
import viewmodel.MomentsViewModel

/**
 * Shows one MomentFragment per item of a moment in a ViewPager2. It opens on the requested
 * userId/momentId pair when one is set.
 */
class MomentsFragment2 : BaseFragment(), MomentFragment.MomentProgressListener, ContentsView {

    /**
     * onMomentRestricted carries how many items may be shown out of the total; onLoaded follows
     * showFailure and setFlag; onFinish follows a restriction, the error dialog's button or
     * onProgressFinished.
     */
    interface MomentsPagerListener {
        fun onMomentRestricted(showNumber: Int, totalCount: Int)
        fun onLoaded()
        fun onFinish()
    }

    lateinit var binding: MomentsBinding
    /**
     * Scoped to the activity, so fragments of the same activity share this instance.
     */
    val viewModel: MomentsViewModel by activityViewModels()

    var listener: MomentsPagerListener? = null
    @JvmField
    var hasMoments = false
    var initialMoment: MomentGroup? = null
    /**
     * userId and momentId select the page to open; the lookup runs only when both are non-empty,
     * and momentId is also parsed as the id of the first load.
     */
    var userId: String? = null
    var momentId: String? = null
    @JvmField
    var fragments: ArrayList<MomentFragment> = ArrayList()
    /**
     * Created on first use, which is in onCreateView.
     */
    private val presenter: ContentsDetailController by lazy {
        ContentsDetailController()
    }

    override fun showFailure(moment: ContentsDetailViewModel) {
        listener?.onLoaded()

        fragments.clear()

        // No error but a showNumber/totalCount pair other than 1 and 1 counts as restricted:
        // showNumber 3 with totalCount 10 reports (3, 10) and finishes without building pages. A
        // null in either value, or 1 and 1, goes on to build pages.
        if (moment.error == null &&
            (moment.totalCount != null && moment.showNumber != null && (moment.totalCount != 1 || moment.showNumber != 1))
        ) {
            listener?.onMomentRestricted(moment.showNumber!!.toInt(), moment.totalCount!!.toInt())
            listener?.onFinish()
            return
        }

        // counter is the position of the next page; targetIndex stays 0 when no moment was
        // requested.
        var targetIndex = 0
        var counter = 0



        // A requested moment that is not found among the items leaves the index at -1
        if (userId != null && momentId != null && userId != "" && momentId != "") {
            targetIndex = -1
        }


        moment.contents?.forEach { item ->
            val momentFragment = MomentFragment()
            val passArgs = Bundle()
            passArgs.putInt("index", counter)
            momentFragment.arguments = passArgs
            // item!! throws if contents holds a null entry.
            momentFragment.setMoment(moment, item!!)

            fragments.add(momentFragment)
            if (userId != null && momentId != null
                && userId != "" && momentId != ""
            ) {
                // Ids are compared as strings; if several items match, the last one wins.
                if ((item.momentId.toString() == momentId) && (item.artistId.toString() == userId)) {
                    targetIndex = counter;
                }
            }
            counter++
        }


        // The requested item is not in the contents: the pages are dropped and an error dialog is
        // shown whose button reports onFinish. With no context there is no dialog, but the
        // placeholder page below still replaces the pages.
        if (targetIndex == -1) {
            fragments.clear()
            val errorTitle = R.string.dialog_error_moment_gone

            context?.let {
                val finalText = R.string.dialog_error_close
                val builderDialog = DialogHelper.INSTANCE.AlertBuilder(it)
                builderDialog.setMessage(errorTitle)
                // Not cancelable, so the dialog can only be left through its positive button.
                builderDialog.setCancelable(false)
                builderDialog.setPositiveButton(finalText) { _, _ -> listener?.onFinish() }
                val shownDialog = builderDialog.create2()
                // Only one error dialog is kept on screen at a time
                synchronized(shownDialog) {
                    // The previous dialog is flagged dismissed before being closed, then the new
                    // one becomes the helper's current dialog.
                    val previous = DialogHelper.INSTANCE.current
                    if (previous != null) {
                        previous.dismissed = true
                    }
                    previous?.dialog?.dismiss()
                    shownDialog.dialog.show()
                    DialogHelper.INSTANCE.current = shownDialog
                }
            }
        }

        // Covers both empty contents and the not-found case: a single page with a null item is
        // shown, and its index equals the number of items seen.
        if (fragments.size == 0) {
            val momentFragment = MomentFragment()
            val passArgs = Bundle()
            passArgs.putInt("index", counter)
            momentFragment.arguments = passArgs
            momentFragment.setMoment(moment, null)

            fragments.add(momentFragment)

        }

        // toList hands the adapter a new list, so later changes to fragments do not reach it.
        val adapter = PostPagerAdapter(this, fragments.toList())

        val viewPager: ViewPager2 = binding.momentsViewPager as ViewPager2
        viewPager.adapter = adapter
        viewPager.registerOnPageChangeCallback(PostPageListener(adapter))
        // A not-found result (-1) skips this, so the pager stays on page 0, the placeholder.
        if (targetIndex >= 0) {
            viewPager.setCurrentItem(targetIndex, false)
        }

        // Set to true even when the requested moment was not found.
        hasMoments = true
    }



    /**
     * onProgress calls this with the outcome of the favourite request; the host hears onLoaded
     * either way.
     */
    override fun setFlag(visible: Boolean) {
        listener?.onLoaded()
        if (visible) {
            Handler(Looper.getMainLooper()).postDelayed({
            }, 100)
        }
    }

    override fun onProgressFinished() {
        listener?.onFinish()
    }

    /**
     * Starts true so the first onPageSelected, which ViewPager2 sends for the initial page, does
     * not start a second load.
     */
    private var suppressPageCallback = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun setTab(index: Int) {
    }

    /**
     * Only index 0 acts: it switches the current page's content fragment between display modes 0
     * and 1 and applies the new mode; other values do nothing.
     */
    override fun setPosition(index: Int) {
        if (index == 0) {
            val viewPager: ViewPager2 = binding.momentsViewPager as ViewPager2

            val currentPosition = viewPager.currentItem
            // Guards against a current item that lies outside the fragment list, for example
            // before pages are built.
            if (currentPosition in 0 until fragments.size) {
                val fragment: MomentFragment? = fragments.get(currentPosition)
                val content = fragment?.contentFragment
                if (content != null) {
                    content.displayMode = if (content.displayMode == 0) 1 else 0
                    content.applyDisplayMode(content.displayMode)
                }
            }
        }
    }

    /**
     * Any non-zero index shows the comment-sent message on the current page; zero does nothing.
     */
    override fun setCount(index: Int) {
        if (index != 0) {
            val viewPager: ViewPager2 = binding.momentsViewPager as ViewPager2

            val currentPosition = viewPager.currentItem
            if (currentPosition in 0 until fragments.size) {
                val fragment = fragments.get(currentPosition)
                getContext()?.let {
                    val msg: String = ResourceUtils.getString(it, R.string.moment_comment_sent)
                    fragment.contentFragment?.showNotification(msg)
                }

            }
        }
    }

    /**
     * The favourite request runs on the io scheduler and reports on the main thread. Success calls
     * setFlag(true) and failure calls it with false.
     */
    override fun onProgress(targetId: Int, favoriteState: Int) {
        presenter.disposables.add(
            presenter.getApi().setFavorite(targetId, favoriteState)
                .subscribeOn(Schedulers.io())
                .map { it }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { presenter.contentsView?.setFlag(true) },
                    { presenter.contentsView?.setFlag(false) }
                )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View = inflater.inflate(R.layout.fragment_moments, container, false)
        val bindChildMomentsViewPager: ViewPager2? = view.findViewById(R.id.momentsViewPager)

        if (bindChildMomentsViewPager != null)
            binding = MomentsBinding(view as ConstraintLayout, bindChildMomentsViewPager)

        else
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.momentsViewPager))

        // The initial moment's id, or 0 when there is none, becomes the controller's momentId.
        val cMoment = initialMoment?.id ?: 0
        // A null or non-numeric momentId falls back to 0 for the first load.
        val tMid = try {
            momentId!!.toInt()
        } catch (e: Exception) {
            0
        }

        // Inside apply, momentId is the controller's property, not this fragment's, and
        // this@MomentsFragment2 is needed because this is the controller.
        presenter.apply {
            momentId = cMoment
            contentsId = 2
            contentsView = this@MomentsFragment2
        }

        // Reset before the load so the page callback registered below skips its first selection.
        suppressPageCallback = true
        presenter.loadContentsDetail(tMid, true)

        (binding.momentsViewPager as ViewPager2).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (!suppressPageCallback) {
                    // The selected page's threadItem gives the moment to load, or 0 when it is
                    // null; the flag is cleared after every call.
                    val tmid = fragments.get(position).threadItem
                    presenter.loadContentsDetail(tmid?.momentId ?: 0, false)
                }
                suppressPageCallback = false
            }
        })

        return view
    }
}
