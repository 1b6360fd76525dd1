/*
 * Shows a preview of a posted moment, first running an estimated video-encoding progress bar and
 * then adding a MomentFragment for the first content item. bindMoment collects the video URLs and
 * longest encode time, then starts two main-thread runnables: one polls the encode status every 3
 * seconds, the other advances the progress bar every 200 ms. showEncodeStatus clears isEncoding
 * once enough encoded URLs arrive, which lets the progress runnable finish and show the player.
 * Comment-list callbacks set state and send an inspection status, and showInspection uses that
 * state to pick navigation or a result message.
 */
package app.post.media

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.moment.MomentController
import app.binding.ResolverContext
import jp.quatedor.momentsdk.R
import jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities.CommentDeleteApiResponse
import jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities.InspectionStatusApiResponse
import jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities.MomentPostingAuthorityResponse
import jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities.MomentRegisterApiResponse
import jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities.MovieEncodeStatusApiResponse
import jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities.PostingCensorListApiResponse
import moment.MomentApiListener
import app.moment.ui.MomentFragment
import app.detail.ContentsDetailViewModel

class MomentPreviewFragment : BaseMediaFragment(), MomentApiListener, MomentFragment.MomentCommentListener {

    private var moment: ContentsDetailViewModel? = null

    private val presenter: MomentController by lazy {
        MomentController()
    }

    private lateinit var binding: ResolverContext
    private var blogId: String? = null
    private var writerId: String? = null
    var fullscreen: Boolean = false
    private val handler = Handler(Looper.getMainLooper())
    var isMuted: Boolean = false
    /**
     * These values record which inspection request was last sent, so showInspection can react to
     * its response; 0 is the initial state.
     */
    private val STATE_RETRY = 1
    private val STATE_DISCARD = 2
    private val STATE_SEND = 3
    private var state: Int = 0
    private var isEncoding: Boolean = false
    /**
     * Holds one entry per element with a non-empty video URL; its size is the number of encoded
     * URLs showEncodeStatus waits for.
     */
    private var previewUrls: ArrayList<PlayerEncodeState> = arrayListOf()
    private var maxEncodeSec: Float = 0f

    /**
     * True while a status request is outstanding, so the poll runnable reschedules itself without
     * sending a second request.
     */
    private var isPolling = false
    private val pollInterval = 3000L

    /**
     * Counts in seconds: 0.2 every 200 ms is one unit per second, matching maxEncodeSec.
     */
    private var progress = 0.0
    private var progressStep = 0.2
    var writerPublishable = false
    var reservationSelected = false
    var listener: PreviewCallback? = null

    interface PreviewCallback {
        fun onDismiss()
    }

    // Asks for the encode status while videos are still encoding
    private val pollRunnable = object : Runnable {
        override fun run() {
            // Polling stops once encoding ends or no blog id is known; otherwise a request is sent
            // only if none is pending.
            if (!isPolling) {
                if (isEncoding) {
                    blogId ?: run {
                        handler.removeCallbacks(this)
                        return
                    }
                    isPolling = true
                    presenter.checkEncodeStatus(blogId!!)
                }
                else {
                    handler.removeCallbacks(this)
                    return
                }
            }
            // Also reached while a request is pending, so polling keeps its 3-second rhythm until
            // the response clears isPolling.
            handler.postDelayed(this, pollInterval)
        }
    }

    override fun bindMoment(moment: ContentsDetailViewModel) {
        this.moment = moment

        isEncoding = false
        previewUrls.clear()
        moment.contents?.forEach { c ->
            c?.elements?.forEach { e ->
                val url = e.videoUrl
                if (!url.isNullOrEmpty()) {
                    previewUrls.add(PlayerEncodeState(url, e.encodeTime))
                    // encodeTime is "minutes:seconds"; keep the longest one
                    val t = e.encodeTime?.let { tm ->
                        val parts = tm.split(":")
                        val nums = parts.mapNotNull { it.toFloatOrNull() }
                        // For example "1:30" gives 1 * 60 + 30 = 90 seconds; a value without
                        // exactly two numeric parts gives null and is ignored.
                        if (nums.size == 2) nums[0] * 60 + nums[1] else null
                    }
                    t?.takeIf { it > maxEncodeSec }?.let { maxEncodeSec = it }
                    isEncoding = true
                }
            }
        }
        // Adds 3 seconds of slack, so a 90-second estimate becomes 93.
        if (maxEncodeSec > 0f) maxEncodeSec += 3f

        if (isEncoding) {
            binding.vidEncodingView.visibility = View.VISIBLE
            binding.vidEncodingLabel.text = "動画エンコード中（0/100%）"
            binding.vidEncodingProgress.progress = 0
            progressStep = 0.2

            // The first status check waits one interval, while the progress bar starts at once.
            handler.postDelayed(pollRunnable, pollInterval)
            handler.post(progressRunnable)
        } else {
            showPlayerFragment()
        }
    }

    // Advances the estimated progress, holding at 99% until the encode is done
    private val progressRunnable = object : Runnable {
        override fun run() {
            progress += progressStep
            var done = false
            // With maxEncodeSec 93, progress caps at 92.07, shown as 99%, and stays there until
            // encoding really ends.
            if (progress >= maxEncodeSec * 0.99) {
                progress = maxEncodeSec * 0.99
                done = true
            }
            // Shown as a whole percentage of the estimated total, e.g. 46.5 / 93 gives 50.
            binding.vidEncodingProgress.progress = ((progress / maxEncodeSec).toFloat() * 100).toInt()
            binding.vidEncodingLabel.text =
                "動画エンコード中（${binding.vidEncodingProgress.progress}/100%）"
            // The player appears only when the bar has reached its cap and the status response has
            // cleared isEncoding; after that, progressStep of 1.0 makes the bar reach its cap
            // faster.
            if (done && !isEncoding) {
                handler.removeCallbacks(pollRunnable)
                handler.removeCallbacks(this)
                binding.vidEncodingView.visibility = View.GONE
                showPlayerFragment()
            } else {
                handler.postDelayed(this, 200L)
            }
        }
    }

    private fun showPlayerFragment() {
        val m = moment ?: return
        // Only the first content item is previewed; with no moment or no contents nothing is
        // shown.
        val iterator = m.contents?.iterator() ?: return
        if (!iterator.hasNext()) return
        val c = iterator.next()
        val f = MomentFragment().apply {
            arguments = Bundle().apply { putInt("index", 0) }
            setMoment(m, c!!)
            isPublisher = writerPublishable
            isSimpleMode = true
            isDraft = fullscreen
        }
        childFragmentManager.beginTransaction()
            .add(binding.previewContainer.id, f, null)
            .commit()
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ResolverContext.inflate(inflater, parent, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        blogId = arguments?.getString("blog_id")
        writerId = arguments?.getString("writer_id")

        presenter.setCommentListener(this)
        // The moment is requested only when both arguments are present.
        if (blogId != null && writerId != null) {
            presenter.getExtractedMoment(writerId!!, blogId!!)
        }

        binding.vidEncodingView.visibility = View.GONE
    }

    override fun showEncodeStatus(res: MovieEncodeStatusApiResponse) {
        isPolling = false
        if (!isEncoding) return
        val encoded = mutableListOf<String>()
        res.movie?.forEach { dto ->
            dto.playerUrl?.takeIf { it.isNotEmpty() }
                ?.let { u -> encoded.add(u) }
        }

        // encoded holds only non-empty URLs, so this equals the smaller of the two list sizes;
        // with 2 previews and 1 encoded URL, ready is 1 and polling goes on.
        val ready = previewUrls.indices.count { idx ->
            idx < encoded.size && encoded[idx].isNotEmpty()
        }
        if (ready == previewUrls.size) {
            isEncoding = false
            progressStep = 1.0
            handler.removeCallbacks(pollRunnable)

            var i = 0
            moment?.contents?.forEach { c ->
                c?.elements?.forEach { e ->
                    if (e.videoUrl == "encoding") {
                        if (i < encoded.size) {
                            e.videoUrl = encoded[i++]
                        }
                    }
                }
            }
        }
    }
    override fun showInspection(res: InspectionStatusApiResponse) {
        // A retry response leaves the screen, while any other state dismisses through the listener
        // and shows a send or save message; the initial state 0 takes the save branch.
        if (state == STATE_RETRY) {
            navigateBack()
        } else {
            listener?.onDismiss()
            if (state == STATE_SEND) {
                showSendResult(
                    reservationSelected,
                    if (reservationSelected)
                        resources.getString(R.string.post_dialog_send_post_reservation_finish_message_text)
                    else
                        resources.getString(R.string.post_dialog_send_post_finish_message_text)
                )
            } else {
                showSaveResult(resources.getString(R.string.post_dialog_save_confirmation_finish_message_text))
            }
        }
    }

    override fun showPostingAuthority(momentPostingAuthorityResponse: MomentPostingAuthorityResponse) {
    }

    override fun showCensorList(postingCensorListApiResponse: List<PostingCensorListApiResponse>) {
    }

    override fun onCommentListRequested() {
        // Records the send state before the request, so the later showInspection knows which
        // message to show.
        state = STATE_SEND
        blogId?.let {
            presenter.setInspectionStatus(it, 1, 0)
        }
    }

    override fun onCommentListOpened() {
        state = STATE_DISCARD
        blogId?.let {
            presenter.setInspectionStatus(it, 0, 0)
        }
    }

    override fun onCommentListClosedByUser() {
        // In fullscreen, closing leaves at once without any inspection request.
        if (fullscreen) {
            navigateBack()
        } else {
            state = STATE_RETRY
            blogId?.let {
                presenter.setInspectionStatus(it, -1, 1)
            }
        }
    }

    override fun showCommentDeleted(res: CommentDeleteApiResponse) {
    }

    override fun showRegistered(res: MomentRegisterApiResponse) {
    }

    override fun showError(error: ContentsDetailViewModel) {
    }

    /**
     * Clears the pending flag so the next poll can send a new request.
     */
    override fun showMessage(message: String?) {
        isPolling = false
    }

    override fun onDestroyView() {
        // Stops both runnables so neither touches binding after the view is destroyed.
        handler.removeCallbacks(pollRunnable)
        handler.removeCallbacks(progressRunnable)
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }
}
