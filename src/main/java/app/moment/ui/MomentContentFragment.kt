/*
 * Shows a single moment item, chosen by the "content_type" argument: an image, an HTML page in a
 * WebView, a streamed video, or an error message. onCreateView builds the view binding, and every
 * other method that touches a view relies on it. onViewCreated fills in the item and subscribes to
 * mute changes from the activity-scoped FooterViewModel. Video playback follows the lifecycle:
 * onPause stops and rewinds, onResume plays, and onDestroyView releases the player. A progress
 * runnable is posted on a main-looper handler and is removed or posted again at each of those same
 * points.
 */
package app.moment.ui

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBindings
import app.moment.page.BaseFragment
import app.ui.fragment.FragmentTouchListener
import util.CollectionUtils
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ui.PlayerView
import jp.quatedor.momentsdk.databinding.FragmentMomentContentBinding
import app.moment.event.MomentEventHub
import app.detail.ContentsDetailViewModel.BodyDetail
import jp.quatedor.momentsdk.R
import viewmodel.FooterViewModel

class MomentContentFragment : BaseFragment() {

    /**
     * muteViewModel and contentViewModel ask the activity for the same ViewModel class, so both
     * names resolve to one shared FooterViewModel instance.
     */
    val muteViewModel by activityViewModels<FooterViewModel>()
    val contentViewModel by activityViewModels<FooterViewModel>()
    @JvmField
    var listener: ContentListener? = null
    /**
     * Set only in the VIDEO branch and cleared in onDestroyView, so for other content types every
     * player?. call is a no-op.
     */
    var player: ExoPlayer? = null

    /**
     * Runs the progress runnable on the main thread, so it can touch views and the player
     * directly.
     */
    var handler: Handler = Handler(Looper.getMainLooper())
    @JvmField
    var timestamp: Long = 0

    /**
     * Leaves the moments (as the viewer's back button does) only when at least 15000 ms have passed
     * since timestamp. With timestamp 0 the difference is the whole epoch time, so it fires on the
     * first run unless timestamp has been set first.
     */
    @JvmField
    val resetRunnable = Runnable {
        val requireTimestamp = timestamp
        val currentTimestamp = System.currentTimeMillis()
        // For example, with timestamp 1000 the check passes once the clock reaches 16000 (16000 -
        // 1000 = 15000); at 15999 it does nothing.
        if((currentTimestamp - requireTimestamp) >= 15000) {
            // The flag is set before the parent is told, so anything reacting to
            // onProgressFinished already sees the content as dismissed.
            contentViewModel.isContentDismissed = true
            (parentFragment as? MomentFragment)?.parentListener?.onProgressFinished()
        }
    }

    /**
     * Kept so that onPause, onResume and onDestroyView can remove or re-post the same runnable
     * instance. Posting a new one instead would leave the old one running.
     */
    var pendingRunnable: Runnable? = null


    /**
     * Assigned only in onCreateView, so applyDisplayMode and showNotification throw if called
     * before the view exists.
     */
    private lateinit var binding: FragmentMomentContentBinding

    companion object {
        const val defaultValue = 0
    }

    /**
     * How the image fills the view: defaultValue keeps the scale type chosen from its aspect ratio
     * when it loaded (ImageScaleTypeTarget), 1 shows it with the other one.
     */
    var displayMode = defaultValue

    /**
     * Uses the mode argument rather than the displayMode field. Landscape images get FIT_CENTER
     * under defaultValue and CENTER_CROP otherwise; portrait or square images are the reverse. A
     * square image (for example 100x100) counts as not wider, so under defaultValue it is cropped.
     */
    fun applyDisplayMode(mode: Int) {
        val imageView = binding.momentContentImageView
        // Returns without change until Glide has set a drawable.
        val image = imageView.drawable ?: return
        val fitsOnLoad = image.intrinsicWidth > image.intrinsicHeight
        imageView.scaleType = if (fitsOnLoad == (mode == defaultValue)) ImageView.ScaleType.FIT_CENTER else ImageView.ScaleType.CENTER_CROP
    }


    /**
     * The parent fragment supplies this through onAttach. In this fragment itself only
     * onContentResumed is called.
     */
    interface ContentListener {
        fun onContentPaused()
        fun onContentResumed()
        fun onContentClicked()
        fun onContentDismissed()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_moment_content, container, false)
        // Every child view is required; viewId holds the one that was looked up last
        var viewId = R.id.errorMessageText
        // The inline run block allows `return root` to leave onCreateView directly. Any missing
        // view instead exits the block with return@run and reaches the throw below, which names
        // the id that failed.
        run {
            val errorMessageText = ViewBindings.findChildViewById<TextView>(view, viewId) ?: return@run
            viewId = R.id.momentContentImageView
            val momentContentImageView = ViewBindings.findChildViewById<ImageView>(view, viewId) ?: return@run
            viewId = R.id.nestedScrollView
            val nestedScrollView = ViewBindings.findChildViewById<FrameLayout>(view, viewId) ?: return@run
            viewId = R.id.notificationTextView
            val notificationTextView = ViewBindings.findChildViewById<TextView>(view, viewId) ?: return@run
            viewId = R.id.progressBar
            val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, viewId) ?: return@run
            viewId = R.id.textView
            val textView = ViewBindings.findChildViewById<WebView>(view, viewId) ?: return@run
            viewId = R.id.videoView
            val videoView = ViewBindings.findChildViewById<PlayerView>(view, viewId) ?: return@run
            // The layout's root must be a RelativeLayout, or this cast throws.
            val root = view as RelativeLayout
            binding = FragmentMomentContentBinding(root, errorMessageText, momentContentImageView, nestedScrollView,
                notificationTextView, progressBar, textView, videoView)
            return root
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(viewId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val content = arguments?.getString("content")
        val contentTypeText = arguments?.getString("content_type")
        // valueOf throws IllegalArgumentException for a name that is not a MessageType constant. A
        // missing argument leaves contentType null, which falls through to the empty else branch.
        val contentType = contentTypeText?.let {
            MessageType.valueOf(it)
        }
        val detail = arguments?.getParcelable<BodyDetail>("body_detail")
        // With no "content" argument nothing is shown, but the observers and touch listener below
        // are still set up.
        content?.let {
            when(contentType) {
                MessageType.IMAGE -> {
                    val imageView = binding.momentContentImageView
                    imageView.visibility = View.VISIBLE
                    Glide
                        .with(imageView.context)
                        .load(content)
                        .listener(ImageScaleTypeTarget(this, imageView))
                        .into(imageView)
                }
                MessageType.TEXT -> {
                    val unescapedContent = CollectionUtils.unescape(content)
                    // Each colour is taken from the detail argument first, then from the session
                    // settings (MomentEventHub.sessionState), then from a resource colour.
                    val textColor = detail?.textColor ?: MomentEventHub.sessionState.let {
                        it.baseTextTextColor?.let { it1 ->
                            CollectionUtils.toColorString(requireContext(),
                                                               it1
                            )
                        } ?: run {
                            // Each fallback resolves its resource id to a colour int before
                            // conversion.
                            CollectionUtils.toColorString(requireContext(), requireContext().getColor(
                                R.color.baseTextWhiteColor))
                        }
                    }
                    val baseTextBackground = detail?.background1Color ?: MomentEventHub.sessionState.let {
                        it.baseTextBackground1Color?.let { it1 ->
                            CollectionUtils.toColorString(requireContext(),
                                                               it1
                            )
                        } ?: run {
                            CollectionUtils.toColorString(requireContext(), requireContext().getColor(R.color.baseTextGradationBackgroundStartColor))
                        }
                    }
                    val baseTextBackground2 = detail?.background2Color ?: MomentEventHub.sessionState.let {
                        it.baseTextBackground2Color?.let { it1 ->
                            CollectionUtils.toColorString(requireContext(),
                                                               it1
                            )
                        } ?: run {
                            CollectionUtils.toColorString(requireContext(), requireContext().getColor(R.color.baseTextGradationBackgroundEndColor))
                        }
                    }

                    val baseUrl = null
                    // The encoding matches the charset declared in mimeType, so the WebView reads
                    // the HTML as UTF-8 either way.
                    val mimeType = "text/html; charset=utf-8"
                    val encoding = "UTF-8"
                    // The content is inserted unescaped, so any markup in it is rendered as HTML.
                    val data = """
        <html>
        <head>
        <style>
            @font-face {
                font-family: 'arial';
                src: url('file:///android_asset/font/${MomentEventHub.sessionState.fontFileName}');
            }
            html, body {
                margin: 0;
                padding: 0;
                width: 100%;
                min-height: 100vh;
                display: flex;
                justify-content: center;
                align-items: center;
                color: $textColor;
                background: linear-gradient(to bottom, $baseTextBackground, $baseTextBackground2);
                text-align: center;
                line-height: 1.6;
            }
            p {
                margin: 0 10px;
            }
        </style>
        </head>
        <body><div>$unescapedContent</div></body>
        </html>
        """

                    val webView = binding.textView
                    webView.visibility = View.VISIBLE
                    webView.setBackgroundColor(android.graphics.Color.TRANSPARENT)
                    // Setting a WebViewClient keeps link navigation handled by that client rather
                    // than an external browser app.
                    webView.webViewClient = UrlLoadingWebViewClient()
                    webView.isVerticalScrollBarEnabled = false
                    // Load the data into the WebView
                    webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, null)
                    // The WebView is shown inside nestedScrollView, so both must be made visible.
                    binding.nestedScrollView.visibility = View.VISIBLE
                }
                MessageType.VIDEO -> {
                    // The progress tick moves the bar; at 100 the viewer moves on to the next segment.
                    val runnable = ProgressPoller(this, 1)
                    // Stored before posting so that onPause can cancel it even if the player below
                    // is never created.
                    pendingRunnable = runnable
                    handler.post(runnable)
                    val videoView = binding.videoView
                    videoView.visibility = View.VISIBLE
                    val loadControl = DefaultLoadControl.Builder()
                        .setBufferDurationsMs(5000, 50000, 0, 0)
                        .build()

                    // ExoPlayerを作成
                    val exoPlayer = ExoPlayer.Builder(requireContext())
                        .setLoadControl(loadControl)
                        .build()

                    val item = MediaItem.fromUri(content)
                    exoPlayer.setMediaItem(item)
                    exoPlayer.prepare()

                    // Applies the stored mute state right away rather than waiting for the
                    // LiveData observer below.
                    exoPlayer.setVolume(if (muteViewModel.isMuted) 0f else 1f)
                    exoPlayer.setPlayWhenReady(true) // 再生開始
                    // Assigned only after prepare, so the lifecycle methods act on a fully set-up
                    // player.
                    player = exoPlayer
                    // PlayerViewに接続
                    videoView.setPlayer(exoPlayer)
                }
                MessageType.ERROR -> {
                    this.view?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
                    MomentEventHub.sessionState.baseTextTextColor?.toInt()
                    binding.errorMessageText.visibility = View.VISIBLE
                    binding.errorMessageText.text = content
                }
                else -> {}
            }
        }
        // LiveData delivers its current value when the observer becomes active, which re-syncs the
        // volume. Storing the value in isMuted lets later players and onResume start with the same
        // mute state.
        contentViewModel.isMuteLiveData.observe(viewLifecycleOwner) {
            if (it) {
                player?.setVolume(0f)
            } else {
                player?.setVolume(1f)
            }
            muteViewModel.isMuted = it
        }
        // This observer has an empty body. An object per page: the one instance a lambda without
        // captures compiles to can't observe for two pages' lifecycles (the next member's page).
        contentViewModel.isContentDismissedLiveData.observe(viewLifecycleOwner, object : androidx.lifecycle.Observer<Boolean> {
            override fun onChanged(value: Boolean) {}
        })
        // The touch listener is attached to the fragment's root view, so touches anywhere on the
        // item reach it.
        view.setOnTouchListener(FragmentTouchListener(this, 1))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Left null when the parent does not implement ContentListener; every listener?. call then
        // does nothing.
        listener = parentFragment as? ContentListener
    }

    override fun onPause() {
        super.onPause()
        player?.setPlayWhenReady(false)
        // Rewinding means the video restarts from the beginning when the page is resumed.
        player?.seekTo(0L)
        // These observers are removed here. onResume adds the mute observer again; the dismissed
        // observer stays detached until the view is created again.
        contentViewModel.isContentDismissedLiveData.removeObservers(viewLifecycleOwner)
        contentViewModel.isMuteLiveData.removeObservers(viewLifecycleOwner)
        pendingRunnable?.let {
            handler.removeCallbacks(it)
        }
    }

    override fun onResume() {
        super.onResume()
        player?.setPlayWhenReady(true)
        player?.setVolume(if (muteViewModel.isMuted) 0f else 1f)
        // onResume also runs after onViewCreated, so removing first keeps a single mute observer
        // rather than stacking one per resume.
        contentViewModel.isMuteLiveData.removeObservers(viewLifecycleOwner)
        contentViewModel.isMuteLiveData.observe(viewLifecycleOwner) {
            player?.setVolume(if (it) 0f else 1f)
            muteViewModel.isMuted = it
        }
        pendingRunnable?.let {
            // This pairs with the removal in onPause, so the runnable has only one pending post at
            // a time.
            handler.post(it)
        }
        listener?.onContentResumed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing here, and nulling the field, keeps any later player?. call from reaching a
        // released ExoPlayer.
        player?.release()
        player = null
        val runnable = pendingRunnable
        runnable?.let {
            handler.removeCallbacks(runnable)
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Shows the message for 2000 ms and then hides the view. Each call queues its own hide, so a
     * hide queued by an earlier call can end a later message before its 2000 ms are up.
     */
    fun showNotification(message: String) {
        val textView = binding.notificationTextView
        textView.text = message
        textView.visibility = View.VISIBLE
        textView.postDelayed({ textView.visibility = View.GONE }, 2000)
    }
}
