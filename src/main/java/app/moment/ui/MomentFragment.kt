/*
 * Shows one moment as a timed run of image, text or video segments with one progress bar per
 * segment, plus a header, a caption and a footer, and handles reactions, comments, deletion and a
 * web comment list. The data comes from setMoment or from saved state. onViewCreated builds the
 * bars and child fragments and shows segment 0. A main-thread Runnable then fills the current bar
 * and calls advanceProgress, while video bars follow footerViewModel.progress. currentIndex,
 * progressRunnable and pendingProgressResume are shared by the ticker, the pause and resume
 * callbacks and tap-back, so onPause has to stop what onResume starts. The fragment registers
 * itself with both controllers in onCreateView, and their results come back through callbacks such
 * as setPosition, setCount, showCommentDeleted and showMessage.
 */
package app.moment.ui

import android.app.AlertDialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.WebSettings
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.api.MomentApi
import common.ResourceUtils
import moment.ContentsView
import moment.MomentApiListener
import app.moment.ContentsDetailController
import app.moment.MomentController
import databinding.FragmentMomentBinding
import app.moment.event.MomentEventHub
import app.helper.AppIdentity
import jp.co.jalmevel.emtgapp.activities.MainActivity
import jp.quatedor.momentsdk.R
import jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities.CommentDeleteApiResponse
import jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities.InspectionStatusApiResponse
import jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities.MomentPostingAuthorityResponse
import jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities.MomentRegisterApiResponse
import jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities.MovieEncodeStatusApiResponse
import jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities.PostingCensorListApiResponse
import jp.quatedor.momentsdk.view.screen.moment.MomentArtistCommentFragment
import jp.quatedor.momentsdk.view.screen.moment.MomentReactionFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import app.detail.ContentsDetailViewModel
import app.moment.page.BaseFragment
import posting.PostingFragment
import analytics.Analytics
import util.BundleUtils
import viewmodel.FooterViewModel

class MomentFragment : BaseFragment(), MomentContentFragment.ContentListener, MomentFooterFragment.FooterActionListener, CommentListDialogFragment.CommentListListener, MomentFooterFragment.FooterParentListener, MomentReactionFragment.ReactionSelectListener, MomentHeaderFragment.HeaderActionListener, ContentsView, MomentApiListener, PostingFragment.Listener {

    /**
     * Set in onCreateView, so every method that touches the views assumes the view has been
     * created.
     */
    private lateinit var binding: FragmentMomentBinding
    /**
     * Created on first use in onCreateView, where this fragment becomes its contentsView. Emoji
     * and comment sends go through it.
     */
    private val commentLazy = lazy {
        ContentsDetailController()
    }
    /**
     * True between onFavoriteChanged and onCommentRequested. While it is true, taps and content
     * dismissal do not move between segments.
     */
    private var isFooterShown = false
    /**
     * Set through setMoment before the view exists, or restored from the saved bundle in
     * onViewCreated. setPosition replaces it with a rebuilt copy.
     */
    var threadItem: ContentsDetailViewModel.MomentBlock? = null
    private var artistItem: ContentsDetailViewModel? = null
    private val session = MomentEventHub.sessionState
    private var postingFragment: PostingFragment? = null
    private var footerFragment: MomentFooterFragment? = null
    var contentFragment: MomentContentFragment? = null
    /**
     * The same list as threadItem.elements. It stays null when no thread was given, and onResume
     * then skips all progress work.
     */
    private var progressItems: List<ContentsDetailViewModel.MomentElement>? = null
    /**
     * Index of the segment being shown, which is also the index of its bar in progressContainer.
     * It only moves between 0 and size - 1.
     */
    private var currentIndex = 0
    /**
     * The ticker posted last. It is kept so pause, tap-back, advance and destroy can remove it
     * from the handler.
     */
    private var progressRunnable: Runnable? = null
    /**
     * Simple mode puts a PostingFragment in the footer slot instead of MomentFooterFragment, hides
     * the back button and keeps the comment button visible.
     */
    var isSimpleMode = false
    /**
     * Runs on the main looper, so ticker updates to the ProgressBar happen on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    var isPublisher = false
    var isDraft = false
    private var contentType = MessageType.IMAGE
    /**
     * A snapshot of the layout's constraints, taken on the first applyContentType call and
     * re-applied for every non-text segment.
     */
    private var constraintSet: ConstraintSet? = null
    /**
     * Records that onFavoriteChanged re-anchored the footer above bottomSpacer, so
     * onCommentRequested knows to undo it.
     */
    private var layoutAdjusted = false
    /**
     * Set by onContentPaused. It tells onContentResumed that the stored ticker has to be posted
     * again.
     */
    private var pendingProgressResume = false
    @JvmField var parentListener: MomentProgressListener? = null
    private var artistListener: MomentCommentListener? = null
    /**
     * Guards against a second comment send while one is in flight. It is cleared at the end of
     * onReactionSelected.
     */
    private var commentSending = false
    private var emojiSending = false
    /**
     * Backs momentController, which handles moment deletion and is disposed in onDestroy.
     */
    private val reactionLazy = lazy {
        MomentController()
    }
    /**
     * Both properties are obtained with activityViewModels for the same class, so they resolve to
     * the activity's single FooterViewModel instance.
     */
    private val threadViewModel: FooterViewModel by activityViewModels()
    private val footerViewModel: FooterViewModel by activityViewModels()
    private val momentController: MomentController
        get() = reactionLazy.value

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentMomentBinding.inflate(inflater, container, false)
        // Simple mode hides the back button. Otherwise the back button leaves the moments: the
        // pager above tells its host, which returns to the screen below them.
        if (isSimpleMode) {
            binding.backBtn.visibility = View.GONE
        } else { binding.backBtn.setOnClickListener { parentListener?.onProgressFinished() }
        }
        binding.momentCommentListDialogBackBtn.setOnClickListener {
            hideCommentListDialog() }
        // The two mute buttons swap visibility each time they are tapped. applyContentType sets
        // their starting state for video segments.
        binding.muteBtn.setOnClickListener {
            footerViewModel.toggleMute()
            binding.muteBtn.visibility = View.INVISIBLE
            binding.unMuteBtn.visibility = View.VISIBLE }
        binding.unMuteBtn.setOnClickListener {
            footerViewModel.toggleMute()
            binding.muteBtn.visibility = View.VISIBLE
            binding.unMuteBtn.visibility = View.INVISIBLE }
        // With comments enabled, the button opens the web comment list. With comments disabled, it
        // is still visible in simple mode but gets no click listener here.
        if (session.isCommentEnabled) {
            binding.showCommentBtn.visibility = View.VISIBLE
            binding.showCommentBtn.setOnClickListener { loadMomentWebPage() // ← WebView表示
            }
        } else { binding.showCommentBtn.visibility = if (isSimpleMode) View.VISIBLE
        else View.INVISIBLE }
        // Registering here, before onViewCreated, ensures that callbacks from either controller
        // reach this fragment.
        commentLazy.value.contentsView = this
        momentController.momentApiListener = this
        return binding.root
    }
    /**
     * Builds the screen from threadItem. With no thread, it shows placeholder header and footer
     * fragments and the period-over message instead of segments.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments given through setMoment take priority, and the saved bundle is only read when
        // they are missing.
        if (threadItem == null) threadItem = savedInstanceState?.let {
            BundleUtils.getSerializableCompat(it, "threadItem",
                ContentsDetailViewModel.MomentBlock::class.java) }
        if (artistItem == null) artistItem = savedInstanceState?.let {
            BundleUtils.getSerializableCompat(it, "artistItem",
                ContentsDetailViewModel::class.java) }
        val thread = threadItem
        if (thread != null) {
            progressItems = thread.elements
            // If the element list is empty, get(0) throws. The exception is caught so the bars and
            // child fragments are still set up.
            try {
                showSegment(elem = progressItems?.get(currentIndex), body =
                    ContentsDetailViewModel.BodyDetail(title = thread.title, textColor =
                        thread.textColor, subtitle = thread.subtitle))
            } catch (e: Exception) { }
            if (thread.elements != null) {
                val count = progressItems?.size ?: 1
                repeat(count) {
                    // One bar per element. The 4 px width with weight 1 lets all bars share the
                    // row equally. Max is 100, matching the ticker's step count.
                    val progressBar = ProgressBar(context,
                        null,
                        android.R.attr.progressBarStyleHorizontal).apply {
                        // "context" here is the progress bar's own context
                        layoutParams = LinearLayout.LayoutParams(
                            4,
                            ResourceUtils.dpToPx(2, context),
                            1f
                        ).apply { setMargins(ResourceUtils.dpToPx(2, context),
                            0,
                            ResourceUtils.dpToPx(2, context),
                            ResourceUtils.dpToPx(2, context)) }
                        progressTintList = ColorStateList.valueOf(ContextCompat.getColor(requireActivity(),
                            R.color.momentProgressBarActiveColor))
                        progressBackgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireActivity(),
                            R.color.momentProgressBarActiveColor))
                        max = 100
                        progress = 0 }
                    binding.progressContainer.addView(progressBar) }
            }
            // For text moments the header uses the opposite colour: a thread colour of "#FFFFFF"
            // or "#FFFFFFFF" gives "#000000", and any other colour gives "#FFFFFF". Non-text
            // moments pass null.
            val textColor = if (thread.isText) {
                thread.textColor?.let {
                    if (it == "#FFFFFF" || it == "#FFFFFFFF") "#000000"
                    else "#FFFFFF"
                }
            } else
                null
            val headerFragment = MomentHeaderFragment().apply {
                arguments = Bundle().apply {
                    putString("image", artistItem?.image ?: "")
                    putString("name", artistItem?.artistName ?: "")
                    putString("date", thread.date ?: "")
                    putBoolean("isText", thread.isText)
                    putString("reactionCount", (thread.reactionCount ?:
                    "0").toString())
                    putBoolean("DeleteAuthority", artistItem?.deleteAuthority == true)
                    putString("textColor", textColor)
                }
                actionListener = this@MomentFragment
            }
            val artistCommentFragment = MomentArtistCommentFragment().apply {
                arguments = Bundle().apply {
                    putString("caption", thread.caption)
                    putBoolean("isTextOnly", thread.isText ==
                        true) } }
            // momentId 0 stands in for a missing id. It is used as the footer argument and as the
            // likes lookup key.
            val momentId = thread.momentId ?: 0
            val context = this.context
            var isFavorite = false
            // Child fragments, the comment label and the analytics event are only set up when the
            // fragment has a context.
            context?. let {
                val likeKey = momentId.toString()
                val prefs = it.getSharedPreferences(MomentEventHub.sessionState.prefsName,
                    Context.MODE_PRIVATE)
                val likedSet = prefs?.getStringSet("MOMENT_LIKES", emptySet()).
                orEmpty()
                // Liked entries are stored as "<momentId>:<timestamp>"
                isFavorite = likedSet.any { entry ->
                    val parts = entry.split(":")
                    // For example, with momentId 42, an entry "42:123" marks the moment as a
                    // favorite, but "142:123" or a bare "42" does not.
                    parts.size == 2 && parts[0] == likeKey }
                childFragmentManager.beginTransaction().apply {
                    replace(binding.fragmentMomentHeader.id, headerFragment)
                    commit() }
                // The footer slot gets either the posting form, with isPublisher and isDraft
                // passed as 1/0 ints, or the reaction footer with momentId and isFavorite.
                if (isSimpleMode) {
                    postingFragment = PostingFragment().apply {
                        arguments = Bundle().apply {
                            putInt("isPublisher", if (isPublisher) 1 else 0)
                            putInt("isDraft", if (isDraft) 1 else 0)
                        }
                        listener = this@MomentFragment
                    }
                    childFragmentManager.beginTransaction().apply {
                        replace(binding.fragmentMomentFooter.id, postingFragment ?: Fragment())
                        commit() }
                } else {
                    footerFragment = MomentFooterFragment().apply {
                        arguments = Bundle().apply {
                            putInt("momentId", momentId)
                            putInt("isFavorite", if (isFavorite) 1 else 0)
                        }
                        listener = this@MomentFragment
                    }
                    childFragmentManager.beginTransaction().apply {
                        replace(binding.fragmentMomentFooter.id, footerFragment ?: Fragment())
                        commit() }
                }
                childFragmentManager.beginTransaction().apply {
                    replace(binding.fragmentMomentArtistCommentFragment.id, artistCommentFragment)
                    commit() }
                // The label format receives the thread's commentCount, or "0" when it is missing.
                binding.showCommentBtn.text = String.format(ResourceUtils.getString(it,
                    R.string.moment_open_comments_button_label),
                    threadItem?.commentCount ?: "0")
                // Each key is only added when its id is present, so the event may carry an empty
                // map.
                val payload = buildMap { artistItem?.artistId?.let { put("artist_id", it.toString()) }
                    threadItem?.momentId?.let { put("blog_id", it.toString()) } }
                Analytics.tracker?.logEvent("moment_view", payload) }
        } else {
                // Placeholder path: an empty header, an empty caption and a footer with momentId
                // -1. It ends in showSegment(null, null), which shows the error content.
                val headerFragment = MomentHeaderFragment().apply {
                    arguments = Bundle().apply {
                        putString("image", artistItem?.image ?: "")
                        putString("name", artistItem?.artistName ?: "")
                        putString("date", "")
                        putBoolean("isText", true)
                        putString("reactionCount", "")
                        putBoolean("DeleteAuthority", artistItem?.deleteAuthority == true)
                        putString("textColor", null)
                    }

                }
                val artistCommentFragment = MomentArtistCommentFragment().apply {
                    arguments = Bundle().apply {
                        putString("caption", "")
                        putBoolean("isTextOnly", false)
                    }
                }
                footerFragment = MomentFooterFragment().apply {
                    arguments = Bundle().apply {
                        putInt("momentId", -1)
                        putInt("isFavorite", 0)
                    }
                    listener = this@MomentFragment
                }
                childFragmentManager.beginTransaction().apply {
                    replace(binding.fragmentMomentHeader.id, headerFragment)
                    commit() }
                childFragmentManager.beginTransaction().apply {
                    replace(binding.fragmentMomentFooter.id, footerFragment ?: Fragment())
                    commit() }
                childFragmentManager.beginTransaction().apply {
                    replace(binding.fragmentMomentArtistCommentFragment.id, artistCommentFragment)
                    commit() }
                // Hidden because there is no moment id to build a comment list URL from.
                binding.showCommentBtn.visibility = View.INVISIBLE
                showSegment(null, null)
            }
        // Any touch on the root closes the keyboard, and returning true consumes the event.
        view.setOnTouchListener { _, _ ->
            hideKeyboard()
            true } }
    /**
     * Picks one content kind per element, in the order image, then text, then video. For example,
     * an element with both imageUrl and text is shown as IMAGE.
     */
    private fun showSegment(elem: ContentsDetailViewModel.MomentElement?, body: ContentsDetailViewModel.BodyDetail?) {
        elem?.let {
            // An element with none of the three kinds returns from the whole method, leaving the
            // previous content fragment in place.
            val (content, type) = when {
                !it.imageUrl.isNullOrEmpty() -> it.imageUrl to MessageType.IMAGE
                !it.text.isNullOrEmpty() -> it.text to MessageType.TEXT
                it.isVideo() -> it.videoUrl to MessageType.VIDEO
                else -> return
            }
            contentType = type
            applyContentType(type)
            contentFragment = MomentContentFragment().apply {
                arguments = Bundle().apply {
                    putString("content", content ?: "")
                    putString("content_type", type.name)
                    putParcelable("body_detail", body)
                }
            }
        } ?: run {
            // A null element shows the session's period-over text, or the default string, as
            // "ERROR" content with no body detail.
            applyContentType(null)
            val errorMsg = getString(session.periodOverTextResId ?:
                R.string.over_open_period_text)
            contentFragment = MomentContentFragment().apply {
                arguments = Bundle().apply {
                    putString("content", errorMsg)
                    putString("content_type", "ERROR")
                    putParcelable("body_detail", null)
                }
            }
        }
        contentFragment?.let {
            childFragmentManager.beginTransaction().apply {
                replace(binding.fragmentMomentContent.id, it)
                commit() } } }
    private fun advanceProgress() {
        // Only moves forward when a next element exists. With 3 elements, index 2 fails 2 < 2, so
        // the last segment simply stays on screen.
        threadItem?.let { thread ->
            if (currentIndex < thread.elements?.size?.minus(1) ?: 0) {
                // The old ticker is stopped before its bar is forced to 100, so it cannot keep
                // updating the bar it has left.
                progressRunnable?.let { handler.removeCallbacks(it) }
                (binding.progressContainer.getChildAt(currentIndex) as
                        ProgressBar).progress = 100
                // The pre-increment moves currentIndex before the lookup, so the next element and
                // its bar are the ones used below.
                showSegment(thread.elements?.get(++currentIndex),
                    body = ContentsDetailViewModel.BodyDetail(title = thread.title,
                        textColor = thread.textColor,
                        subtitle = thread.subtitle))
                progressRunnable?.let { handler.removeCallbacks(it) }
                // Video segments start no ticker. Their bar moves only through the
                // footerViewModel.progress observer registered in onResume.
                if (!(thread.elements?.get(currentIndex)?.isVideo() == true))
                    startProgressTicker() }   }
    }
    /**
     * Restores the baseline constraints for non-text segments and sets the mute buttons to match
     * the segment kind.
     */
    private fun applyContentType(type: MessageType?) {
        // The clone is taken lazily, so the baseline is the layout as it stands on the first call.
        if (constraintSet == null) { constraintSet = ConstraintSet()
            .apply { clone(binding.fragmentMomentConstraintLayout) } }
        val showBtnVis = binding.showCommentBtn.visibility
        val listDialogVis = binding.fragmentMomentCommentListDialog.visibility
        val reactionVis = binding.fragmentMomentReactionContainer.visibility
        // applyTo also applies the snapshot's visibilities. The three visibilities read above are
        // written back afterwards so the comment button, the list dialog and the reaction
        // container keep their current state.
        if (type != MessageType.TEXT) {
            constraintSet?.applyTo(binding.fragmentMomentConstraintLayout) }
        binding.showCommentBtn.visibility = showBtnVis
        binding.fragmentMomentCommentListDialog.visibility = listDialogVis
        binding.fragmentMomentReactionContainer.visibility = reactionVis
        // For video, muteBtn shows when the footer model is muted and unMuteBtn shows otherwise.
        // Every other type hides both.
        when (type) {
            MessageType.VIDEO -> { val muted = footerViewModel.isMuted
                binding.muteBtn.visibility = if (muted) View.VISIBLE else View.INVISIBLE
                binding.unMuteBtn.visibility = if (muted) View.INVISIBLE else View.VISIBLE
            }else -> { binding.muteBtn.visibility = View.INVISIBLE
                binding.unMuteBtn.visibility = View.INVISIBLE }
            } }
    /**
     * Asks the activity-scoped FooterViewModel to refresh once the activity's lifecycle reaches
     * CREATED. It does nothing if the fragment is not attached.
     */
    fun observeLifecycle() {
        activity?.let {
            it.lifecycleScope.launchWhenCreated {
                threadViewModel.refresh() } } }
    /**
     * Fills the bar at currentIndex one step every 100 ms. 100 steps take about 10 s, after which
     * advanceProgress moves on.
     */
    private fun startProgressTicker() {
        val bar = binding.progressContainer.getChildAt(currentIndex) as
                ProgressBar
        // The counter is captured by the runnable, so reposting the same runnable in
        // onContentResumed continues from where it paused. A fresh call to this method restarts at
        // 0.
        var progress = 0
        val runnable = object : Runnable {
            override fun run() {
                if (progress < 100) { bar.progress = ++progress
                    handler.postDelayed(this, 100) }
                else { progress = 0
                    // advanceProgress already removes this runnable and may post a new ticker, so
                    // the removeCallbacks that follows only clears this instance.
                    advanceProgress()
                    handler.removeCallbacks(this) } } }
        handler.post(runnable)
        // Stored so pause, tap-back and destroy can stop it.
        progressRunnable = runnable
    }
    /**
     * Uses the fragment root's window token. It does nothing before the view exists or without an
     * InputMethodManager.
     */
    fun hideKeyboard() {
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as?
        InputMethodManager
        view?.let { imm?.hideSoftInputFromWindow(it.windowToken, 0) } }
    /**
     * Opens the comment list for the current moment in the embedded WebView. It returns early when
     * the thread has no momentId.
     */
    private fun loadMomentWebPage() {
        val momentId = threadItem?.momentId ?: return
        // If a comment list dialog fragment is already alive, its model is refreshed for this
        // moment as well.
        CommentListDialogFragment.current?.let {
            it.viewModel.refresh(momentId) }
        binding.showCommentBtn.visibility = View.INVISIBLE
        binding.fragmentMomentCommentListDialog.visibility = View.VISIBLE
        // Without a locale provider, the language falls back to "ja".
        val locale = (MomentApi.provider as? MainActivity.LocaleProvider)?.locale ?: "ja"
        // "zh-cn" is the only locale rewritten. It becomes "zh-CHS", and all others pass through
        // unchanged.
        val langCode = if (locale == "zh-cn") "zh-CHS" else locale
        // For example, momentId 42 and locale "zh-cn" give commentListUrl + "42/?lang=zh-CHS".
        val url = "${MomentEventHub.sessionState.commentListUrl}$momentId/?lang=$langCode"
        // The AID/UID headers are only sent when a provider is set and both identity values are
        // non-null.
        val customHeaders = HashMap<String, String>().apply {
            if (MomentApi.provider != null) {
                val uid = AppIdentity.INSTANCE.uid
                val aid = AppIdentity.INSTANCE.aid
                if (uid != null && aid != null) {
                    put("X_SMARTPHONE_AID", aid)
                    put("X_SMARTPHONE_UID", uid) } } }
        binding.fragmentMomentCommentListDialogWebView.apply {
            // The stored user id and session id are added as headers only if both are non-empty.
            val userId =
                context?.getSharedPreferences("EmtgPreferences",
                    Context.MODE_PRIVATE)?.getString(userIdKey,
                    "")
            val sessionId =
                context?.getSharedPreferences("EmtgPreferences",
                    Context.MODE_PRIVATE)?.getString(sessionIdKey,
                    "")
            if (!userId.isNullOrEmpty() && !sessionId.isNullOrEmpty()) {
                customHeaders["oemuserid"] = userId
                customHeaders["loginsessionid"] = sessionId }
            this.settings?.cacheMode = WebSettings.LOAD_DEFAULT
            loadUrl(url, customHeaders) }
        // The progress bars stay hidden while the list is open. hideCommentListDialog shows them
        // again.
        binding.progressContainer.visibility = View.INVISIBLE
    }
    /**
     * Shows the comment button and hides the reactions, then reopens the web list, which hides the
     * button again.
     */
    override fun onCommentDismissed() {
        hideFooter(true)
        loadMomentWebPage() }
    /**
     * Only acts after onContentPaused. Video segments resume through the footer progress observer
     * rather than the ticker.
     */
    override fun onContentResumed() {
        if (pendingProgressResume) { if (contentType != MessageType.VIDEO)
        { progressRunnable?.let { handler.removeCallbacks(it)
            handler.post(it) } }
            pendingProgressResume = false } }
    /**
     * Always hides the reaction container. The comment button returns only if the caller asks and
     * the session has comments enabled.
     */
    fun hideFooter(shouldShowComment: Boolean) { binding.fragmentMomentReactionContainer.visibility = View.INVISIBLE
        binding.showCommentBtn.visibility = if (shouldShowComment && session.isCommentEnabled)
            View.VISIBLE else View.INVISIBLE }
    override fun onReactionPicked(emoji: String, eachEmojiBtn:
    EmojiButton) {
        // Drops taps while a send is running. The flag is cleared in setPosition, not here.
        if (emojiSending) return
        // The IO block registers the emoji and records a like. The UI updates run on Main after
        // await.
        GlobalScope.launch(Dispatchers.Main) { async(Dispatchers.IO) {
            emojiSending = true
            val momentId = threadItem?.momentId ?: 0
            commentLazy.value.apply { registEmoji(momentId,
                eachEmojiBtn.emojiid) }
            context?.let {
                val likeKey = momentId.toString()
                val prefs = it.getSharedPreferences(MomentEventHub.sessionState.prefsName,
                    Context.MODE_PRIVATE)
                prefs?.edit()
                // The stored set is copied into a new mutable set before adding, and the copy is
                // written back.
                val likedSet: MutableSet<String> =
                    prefs?.getStringSet("MOMENT_LIKES", LinkedHashSet())?.toMutableSet()
                        ?: LinkedHashSet()
                // Each pick adds a new "<momentId>:<millis>" entry. onViewCreated treats any entry
                // with a matching id as a favorite, so repeats still read as liked.
                likedSet.add("$likeKey:${System.currentTimeMillis()}")
                prefs?.edit()?.putStringSet("MOMENT_LIKES", likedSet)?.apply() } }.await()
            hideFooter(true)
            hideKeyboard() } }
    /**
     * Reverses loadMomentWebPage: hides the list, brings back the comment button if comments are
     * enabled, and shows the progress bars.
     */
    fun hideCommentListDialog() { binding.fragmentMomentCommentListDialog.visibility =
        View.INVISIBLE
        binding.showCommentBtn.visibility = if (session.isCommentEnabled) View.VISIBLE else View.INVISIBLE
        binding.progressContainer.visibility = View.VISIBLE }
    /**
     * The reaction container is shown only while the footer's EditText has focus. The comment
     * button is hidden in either case.
     */
    fun showCommentButtonIfFocused() {
        // フラグメント（footerFragment）経由でEditTextを取得
        val footer = childFragmentManager.findFragmentById(R.id.fragmentMomentFooter) as?
        MomentFooterFragment
        val editText =
            footer?.view?.findViewById<EditText>(R.id.editText)
        if (editText?.hasFocus() == true) {
            binding.fragmentMomentReactionContainer.visibility = View.VISIBLE }
        binding.showCommentBtn.visibility = View.INVISIBLE }
    /**
     * Dismissing content advances to the next segment unless the footer is open.
     */
    override fun onContentDismissed() {
        hideKeyboard()
        if (!isFooterShown) advanceProgress() }
    override fun onReactionsClosed() {
        hideFooter(true)
        hideKeyboard() }
    /**
     * Stops the ticker and drops the video-progress observer. onResume registers it again, so
     * observers never stack up.
     */
    override fun onPause() {
        super.onPause()
        progressRunnable?.let { handler.removeCallbacks(it) }
        footerViewModel.progress.removeObservers(viewLifecycleOwner) }
    /**
     * Records the moment as viewed, then restarts progress for the current segment.
     */
    override fun onResume() {
        super.onResume()
        val context = requireContext()
        // A null momentId turns into the string "null", which the check below treats as nothing to
        // record.
        val blogId = threadItem?.momentId.toString()
        val artistId = artistItem?.artistId ?: 0
        if (blogId != "null") {
            val prefs = context.getSharedPreferences(MomentEventHub.sessionState.prefsName,
                Context.MODE_PRIVATE)
            // Viewed ids are kept per artist. For example, artistId 7 with momentId 42 adds "42"
            // under "viewedPostIds7".
            val key = "viewedPostIds$artistId"
            val viewed = prefs?.getStringSet(key, emptySet()) ?: emptySet()
            if (blogId !in viewed) {
                val updated = viewed + blogId
                prefs?.edit()?.putStringSet(key, updated)?.apply() } }
        // No elements means the placeholder screen, which has no bars to drive.
        progressItems ?: return
        val currentElem = progressItems?.getOrNull(currentIndex)
        // The ticker starts from 0 again here, not from where onPause stopped it.
        if (currentElem != null && !currentElem.isVideo())
            startProgressTicker()
        // The shared progress value only drives the bar when the current element is a video.
        // Reaching 100 advances to the next segment.
        footerViewModel.progress.observe(viewLifecycleOwner) { progress ->
                progressItems?.getOrNull(currentIndex)?.let {
                    if (it.isVideo()) { (binding.progressContainer.getChildAt(currentIndex)
                            as ProgressBar).progress = progress
                        if (progress == 100) advanceProgress() } } }
    }
    /**
     * Sends a comment for momentId on IO, then updates the UI on Main.
     */
    override fun onReactionSelected(momentId: Int, comment: String) {
        if (commentSending) return
        GlobalScope.launch(Dispatchers.Main) { async(Dispatchers.IO) {
            commentSending = true
            commentLazy.value.registComment(momentId, comment) }.await()
            // When the comment list is closed, the comment button returns and the keyboard is
            // hidden. When it is open, the button stays hidden.
            val shouldOpenKeyboard = binding.fragmentMomentCommentListDialog.visibility == View.INVISIBLE
            hideFooter(shouldOpenKeyboard)
            if (shouldOpenKeyboard) { hideKeyboard() }
            commentSending = false } }
    /**
     * The close runs before the focus check, so the reaction container is shown again only if the
     * footer input still has focus.
     */
    override fun onReactionDismissed() {
        hideCommentListDialog()
        showCommentButtonIfFocused()
    }
    override fun showInspection(res: InspectionStatusApiResponse) {}
    /**
     * Reached when a request fails. It lifts the touch blocker set by onDeleteRequested and
     * reattaches the comment button listener removed there.
     */
    override fun showMessage(error: String) {
        binding.touchBlockerLayout.visibility = View.GONE
        binding.showCommentBtn.setOnClickListener { loadMomentWebPage() }
    }
    override fun showEncodeStatus(res: MovieEncodeStatusApiResponse) {}
    override fun showCensorList(postingCensorListApiResponse: List<PostingCensorListApiResponse>) {}
    override fun showPostingAuthority(momentPostingAuthorityResponse: MomentPostingAuthorityResponse) {}
    override fun setTab(position: Int) {}
    override fun showRegistered(res: MomentRegisterApiResponse) {}
    /**
     * Also lifts the touch blocker and restores the comment button. A retcode of 1 is the only
     * case that shows the finish dialog.
     */
    override fun showCommentDeleted(res: CommentDeleteApiResponse) {
        binding.touchBlockerLayout.visibility = View.GONE
        binding.showCommentBtn.setOnClickListener { loadMomentWebPage() }
        if (res.retcode == 1) {
            val msg = requireContext().getString(R.string.post_bottom_sheet_delete_finish_message_text)
            val closeText = requireContext().getString(R.string.post_bottom_sheet_delete_finish_close_text)
            // Both the close button and dismissal run this callback, which does nothing.
            val onDeleteFinished: () -> Unit = NoOpAction
            // The positive button's text colour is set after show(), because the dialog creates
            // its buttons when shown.
            AlertDialog.Builder(context).setMessage(msg)
                .setPositiveButton(closeText) { _, _ ->
                    onDeleteFinished() }.create().apply {
                    show()
                    setOnDismissListener { onDeleteFinished() } }
                .getButton(AlertDialog.BUTTON_POSITIVE)
                ?.setTextColor(ContextCompat.getColor(requireContext(),
                    R.color.dialogButtonYesBlackTextColor)) } }
    /**
     * Removes the ticker without discarding it, so onContentResumed can post the same instance and
     * keep its count.
     */
    override fun onContentPaused() {
        if (progressRunnable != null) {
            handler.removeCallbacks(progressRunnable!!) }
        pendingProgressResume = true }
    /**
     * Called with a height for the keyboard or footer area. On API 29 and lower with session
     * inputMode 1, it sizes bottomSpacer to that height and anchors the footer to the spacer's
     * top.
     */
    override fun onFavoriteChanged(height: Int) {
        val rect = Rect()
        view?.getWindowVisibleDisplayFrame(rect)
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q &&
            session.inputMode == 1) {
            val spacerParams = binding.bottomSpacer.layoutParams
            spacerParams.height = height
            binding.bottomSpacer.layoutParams = spacerParams
            val footerParams = binding.fragmentMomentFooter.layoutParams as
                    ConstraintLayout.LayoutParams
            footerParams.bottomToTop = binding.bottomSpacer.id
            footerParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
            layoutAdjusted = true }
        // From here on, tap-back and content dismissal no longer change the segment.
        isFooterShown = true
        val footer = childFragmentManager.findFragmentById(R.id.fragmentMomentFooter) as?
        MomentFooterFragment
        // If the comment list is closed, the list is hidden and the footer shows its comment
        // input. If the list is open, the footer shows reactions. Sessions without the matching
        // feature get updateEditTextLayout(false).
        if (binding.fragmentMomentCommentListDialog.visibility != View.VISIBLE) { hideCommentListDialog()
            if (session.isReactionEnabled) showCommentButtonIfFocused()
            if (session.isCommentEnabled) { footer?.updateCommentVisibility() }
            else { footer?.updateEditTextLayout(false) } }
        else {
            if (session.isReactionEnabled) {
                footer?.updateReactionVisibility()
            } else {
                footer?.updateEditTextLayout(false) } } }
    /**
     * Steps back one segment. It does nothing on the first segment or while the footer is open.
     */
    override fun onContentClicked() { hideKeyboard()
        // For example, at index 2 the bars at 2 and 1 are reset to 0 and segment 1 is shown again
        // from the start.
        if (!isFooterShown && currentIndex > 0) {
            progressRunnable?.let { handler.removeCallbacks(it) }
            (binding.progressContainer.getChildAt(currentIndex) as
                    ProgressBar).progress = 0
            (binding.progressContainer.getChildAt(currentIndex - 1) as
                    ProgressBar).progress = 0
            showSegment(elem = threadItem?.elements?.get(--currentIndex), body =
                ContentsDetailViewModel.BodyDetail(title = threadItem?.title, textColor =
                    threadItem?.textColor, subtitle = threadItem?.subtitle))
            progressRunnable?.let { handler.removeCallbacks(it) }
            if (!(threadItem?.elements?.get(currentIndex)?.isVideo() == true))
                startProgressTicker() } }
    /**
     * Result of an emoji registration. It always re-enables emoji sending, and status 1 marks the
     * moment as reacted.
     */
    override fun setPosition(status: Int) {
        emojiSending = false
        if (status == 1) {
            val content = childFragmentManager.findFragmentById(R.id.fragmentMomentContent) as?
            MomentContentFragment
            context?.let { content?.showNotification(ResourceUtils.getString(it,
                R.string.moment_reaction_sent)) }
            val footer = childFragmentManager.findFragmentById(R.id.fragmentMomentFooter) as?
            MomentFooterFragment
            footer?.apply { pendingState = 1
                updateFavoriteState(1) }
            val thread = threadItem
            // threadItem is rebuilt with the same values, except that the fourth constructor
            // argument is set to 1.
            threadItem = ContentsDetailViewModel.MomentBlock(thread?.momentId, thread?.artistId,
                thread?.date, 1, thread?.elements, thread?.caption, thread?.textColor,
                thread?.subtitle, thread?.title, thread?.reactionCount, thread?.commentCount) } }
    /**
     * Result of a comment registration. Only status 1 shows the "comment sent" notification.
     */
    override fun setCount(status: Int) {
        if (status == 1) { val content = childFragmentManager.findFragmentById(R.id.fragmentMomentContent) as?
        MomentContentFragment
            context?.let { content?.showNotification(ResourceUtils.getString(it,
                R.string.moment_comment_sent)) } } }
    /**
     * Must be called before the view is created to take effect, because onViewCreated reads these
     * fields once.
     */
    fun setMoment(artist: ContentsDetailViewModel, item: ContentsDetailViewModel.MomentBlock?) {
        threadItem = item
        artistItem = artist }
    override fun showError(res: ContentsDetailViewModel) {}
    override fun showFailure(momentDetailViewModel: ContentsDetailViewModel) {}
    /**
     * Undoes the footer re-anchoring from onFavoriteChanged by shrinking the spacer to 1 px and
     * pinning the footer's bottom to it. It then marks the footer closed.
     */
    override fun onCommentRequested() {
        if (layoutAdjusted) {
            val spacerParams = binding.bottomSpacer.layoutParams
            spacerParams.height = 1
            binding.bottomSpacer.layoutParams = spacerParams
            val footerParams = binding.fragmentMomentFooter.layoutParams as
                    ConstraintLayout.LayoutParams
            footerParams.bottomToBottom = binding.bottomSpacer.id
            footerParams.bottomToTop = ConstraintLayout.LayoutParams.UNSET
            layoutAdjusted = false }
        isFooterShown = false
        hideFooter(true) }
    /**
     * Passed on to the parent fragment, if it implements MomentCommentListener.
     */
    override fun onArtistCommentRequested() {
        artistListener?.onCommentListRequested() }
    override fun onDismiss() {
        hideCommentListDialog() }
    /**
     * Blocks touches and unhooks the comment button before asking the controller to delete the
     * moment.
     */
    override fun onDeleteRequested() {
        binding.touchBlockerLayout.visibility = View.VISIBLE
        binding.showCommentBtn.setOnClickListener(null)
        threadItem?.momentId?.let {
            // Touch stays blocked until showCommentDeleted or showMessage arrives.
            momentController.deleteMoment(it, MomentEventHub.sessionState.userId!!) } }

    /**
     * Both listeners come from the parent fragment and are null if it implements neither
     * interface.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        parentListener = parentFragment as? MomentProgressListener
        artistListener = parentFragment as? MomentCommentListener }
    override fun onDetach() {
        super.onDetach()
        parentListener = null }
    /**
     * These two values are what onViewCreated reads back when setMoment was not called.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putSerializable("threadItem", threadItem)
        outState.putSerializable("artistItem", artistItem) }
    /**
     * Forwards momentId and the new count as the two arguments of onProgress.
     */
    override fun onReactionCountChanged(momentId: Int, newCount: Int) {
        parentListener?.onProgress(momentId, newCount)
    }
    override fun setFlag(visible: Boolean) {}
    override fun onCommentListShown() {
        artistListener?.onCommentListOpened()
    }
    override fun onCommentListHidden() {
        artistListener?.onCommentListClosedByUser()
    }
    /**
     * Removes any pending tick so the handler cannot touch views after destroy, and disposes the
     * controller.
     */
    override fun onDestroy() {
        super.onDestroy()
        progressRunnable?.let { handler.removeCallbacks(it) }
        momentController.dispose()
    }
    companion object {
        const val initialValue = 0
    }

    /**
     * Implemented by the parent fragment. The back button calls onProgressFinished.
     */
    interface MomentProgressListener {
        fun onProgress(current: Int, total: Int)
        fun onProgressFinished()
    }
    /**
     * Implemented by the parent fragment. It is told when the artist comment list is requested,
     * opened or closed by the user.
     */
    interface MomentCommentListener {
        fun onCommentListRequested()
        fun onCommentListOpened()
        fun onCommentListClosedByUser()
    }
}
