/*
 * The media post screen. It builds on BasePostFragment and is the MomentApiListener of its own
 * MomentController. onViewCreated shares a PostMediaViewModel with the activity, wires the toolbar
 * and send buttons to click dispatchers by index, loads the writer authority only when no date
 * data is cached, and rebuilds the pages whenever the item list changes. Page callbacks edit that
 * list in place and set it back on the LiveData. Registration copies each item into a cache file
 * inside a coroutine and posts up to five images and five movies. The controller's response then
 * opens the preview, shows a finish message or shows an error.
 */
package app.post.media

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.binding.MomentPostAddBindingBase
import app.detail.ContentsDetailViewModel
import app.model.MediaType2
import app.model.PostData
import app.model.PostDateData
import app.model.PostMediaData
import app.model.PostWriter
import app.moment.MomentController
import app.moment.event.MomentEventHub
import app.moment.page.PostMediaPageView
import app.moment.ui.LiveDataObserver
import callbacks.DispatchCallback
import jp.quatedor.momentsdk.R
import jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities.CommentDeleteApiResponse
import jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities.InspectionStatusApiResponse
import jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities.MomentPostingAuthorityResponse
import jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities.MomentRegisterApiResponse
import jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities.MovieEncodeStatusApiResponse
import jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities.PostingCensorListApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moment.MomentApiListener
import util.CollectionUtils
import vd.PostMediaViewModel
import java.io.File

/**
 * The media post screen: the picked images and videos as pages, the writer and date part, and the
 * send buttons. Registration copies each picked item into a file and posts them with the moment.
 */
class MomentPostMediaFragment : BasePostFragment(), PostMediaPageView.PostMediaPageCallback, MomentApiListener {

    lateinit var binding: MomentPostAddBindingBase

    /**
     * It is scoped to the activity, so the picked items and settings outlive this fragment and are
     * shared with other fragments of the same activity.
     */
    lateinit var viewModel: PostMediaViewModel

    /**
     * It is set before the picker opens, so a second openMediaPicker call while it is true does
     * nothing.
     */
    @JvmField var pickerOpened = false
    /**
     * When true, a successful registration that has a blog id opens the preview instead of the
     * finish message, and showRegistered then clears it.
     */
    @JvmField var registrationRequested = false
    @JvmField var useDefaultStatus = false

    /**
     * It is registered as a field initializer, while the fragment is being created, as
     * registerForActivityResult requires. DispatchCallback with mode 0 receives the result.
     */
    @JvmField
    val mediaPickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), DispatchCallback(this, 0) as ActivityResultCallback<ActivityResult>)

    /**
     * Created on first use; the controller reports its results through the MomentApiListener
     * methods below.
     */
    val presenter: MomentController by lazy { MomentController() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.moment_post_media_fragment, container, false)
        // The controller's success handlers skip their report while this is null, so it is set
        // before onViewCreated can call loadWriterAuthority.
        presenter.momentApiListener = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(requireActivity()).get(PostMediaViewModel::class.java)

        binding.toolbar.backButtonClickListener = PostMediaClickListener(this, 2)
        binding.toolbar.backTextClickListener = PostFragmentClickListener(this, 2)
        // The toolbar's text button opens the text post (which greys it out on its own screen).
        binding.toolbar.centerButtonClickListener = View.OnClickListener { openTextPost() }
        // The text shares the same listener object as the button, so both open the text post.
        binding.toolbar.centerTextClickListener = binding.toolbar.centerButtonClickListener
        binding.toolbar.leftButtonClickListener = PostMediaClickListener(this, 4)
        binding.toolbar.leftTextButtonClickListener = PostFragmentClickListener(this, 4)

        binding.sendButtonLayout.publishText.setOnClickListener(PostMediaClickListener(this, 0))
        binding.sendButtonLayout.publishOptionText.setOnClickListener(PostFragmentClickListener(this, 0))
        binding.sendButtonLayout.staffConfirmLayout.setOnClickListener(PostMediaClickListener(this, 1))
        binding.sendButtonLayout.commonButton.setOnClickListener(PostFragmentClickListener(this, 1))
        // The empty page view and every page added by addAddPageView use dispatcher index 6.
        binding.emptyPageView.setOnClickListener(PostFragmentClickListener(this, 6))

        binding.reservationView.setData(viewModel.settings)
        // Authority is fetched only when the shared view model holds no date data. Its result
        // arrives in showPostingAuthority, which updates the send area.
        if (viewModel.settings?.dateData == null) {
            presenter.loadWriterAuthority()
        }
        // Until date data exists, publishable counts as false, so the staff-confirmation layout is
        // the one shown.
        applyPublishable(viewModel.settings?.dateData?.publishable ?: false)

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, and
        // the next onViewCreated adds a new one.
        viewModel.items.observe(viewLifecycleOwner, LiveDataObserver(MediaListObserver(this, binding.mediaInnerLayout), 1))
    }

    private fun applyPublishable(publishable: Boolean) {
        // INVISIBLE keeps the hidden layout's space, so the send area keeps its height when the
        // flag changes.
        binding.sendButtonLayout.publishableLayout.visibility = if (publishable) View.VISIBLE else View.INVISIBLE
        binding.sendButtonLayout.staffConfirmLayout.visibility = if (publishable) View.INVISIBLE else View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.dispose()
    }

    fun openMediaPicker() {
        if (pickerOpened) return
        pickerOpened = true
        // onClick is called directly with a null view, so dispatcher index 5 runs without a
        // clicked view.
        PostFragmentClickListener(this, 5).onClick(null)
    }

    fun isMediaNotSelected(): Boolean = viewModel.items.value.isNullOrEmpty()

    /** A one-button dialog from string resources. */
    fun showDialog(messageId: Int, buttonTextId: Int, onOk: () -> Unit) {
        showOneButtonDialog(requireContext(), getString(messageId), getString(buttonTextId), R.color.dialogButtonNoTextLightBlueColor, onOk)
    }

    /** Yes saves the post for the staff's confirmation (send mode 0). */
    fun showConfirmationDialog(text: String) {
        showTwoButtonDialog(
            requireContext(), text,
            getString(R.string.post_dialog_send_staff_confirmation_message_yes_text),
            getString(R.string.post_dialog_send_staff_confirmation_message_no_text),
            R.color.dialogButtonYesBlackTextColor, R.color.dialogButtonNoTextLightBlueColor,
            {
                // selectedIndex 0 makes showRegistered choose the save-confirmation finish
                // message.
                viewModel.selectedIndex = 0
                requestMomentRegistration(0)
            }, {}
        )
    }

    fun onCloseClick() {
        // The screen closes at once only when nothing is picked and the date part is unchanged.
        // Otherwise it asks first; the empty no-callback keeps the screen open.
        if (isMediaNotSelected() && !binding.reservationView.hasChanges()) {
            finishAndReturn()
        } else {
            showSaveDialog(requireContext(), { finishAndReturn() }, {})
        }
    }

    /** The text post screen over this one, with the writers and authority loaded here. */
    fun openTextPost() {
        // add, not replace, keeps this screen under the text post. The back stack entry lets back
        // return here.
        parentFragmentManager.beginTransaction()
            .add(id, PostTextFragment.newInstance(viewModel.settings))
            .addToBackStack(MomentPostMediaFragment::class.java.simpleName)
            .commit()
    }

    fun onPreviewClick() {
        // With no items nothing opens; otherwise the first item opens as if its page had been
        // clicked.
        val first = viewModel.items.value?.firstOrNull() ?: return
        onPageClick(first)
    }

    fun onHelpClick() {
    }

    /** Copies every picked item into a file and registers the moment with the given status. */
    fun requestMomentRegistration(status: Int) {
        // The list is copied before the launch, so edits made while the files are written don't
        // change what is posted.
        val media = viewModel.items.value?.toList() ?: emptyList()
        // The progress layout stays visible until showRegistered or showMessage hides it.
        binding.progressLayout.visibility = View.VISIBLE
        // lifecycleScope is cancelled when the fragment is destroyed, which stops the copying and
        // the post.
        lifecycleScope.launch {
            // There are five slots of each kind. A sixth image or movie finds no free slot and is
            // neither posted nor added to order.
            val images = arrayOfNulls<File>(5)
            val movies = arrayOfNulls<File>(5)
            val order = mutableListOf<String>()
            media.forEachIndexed { index, data ->
                val file = File(requireContext().cacheDir, "post_media_$index")
                // The return value isn't used. An item with a null uri writes nothing, yet its
                // file still takes a slot below.
                setFilePathFromPostMediaData(this@MomentPostMediaFragment, data, file)
                // For example, the items image, movie, image fill images[0], movies[0] and
                // images[1], and order becomes image1, movie1, image2.
                if (data.type == MediaType2.MOVIE) {
                    val slot = movies.indexOfFirst { it == null }
                    if (slot >= 0) { movies[slot] = file; order.add("movie${slot + 1}") }
                } else {
                    val slot = images.indexOfFirst { it == null }
                    if (slot >= 0) { images[slot] = file; order.add("image${slot + 1}") }
                }
            }
            val dateView = binding.reservationView
            // The blog id is sent only when the censorship data has a non-empty one; toInt throws
            // NumberFormatException on a non-numeric id. The status goes as text, so 0 becomes
            // "0".
            presenter.postMoment(
                viewModel.settings?.censorshipData?.blogId?.takeIf { it.isNotEmpty() }?.toInt(),
                MomentEventHub.sessionState.homeId,
                dateView.getWriterId(),
                CollectionUtils.formatDate(dateView.getSelectedDate()),
                status.toString(),
                CollectionUtils.formatText(dateView.getText()),
                images[0], images[1], images[2], images[3], images[4],
                movies[0], movies[1], movies[2], movies[3], movies[4],
                order,
                null, null, null
            )
        }
    }

    /**
     * Pages are found by the "empty_page" tag that addAddPageView sets.
     */
    fun hasEmptyPage(container: LinearLayout): Boolean =
        (0 until container.childCount).any { container.getChildAt(it).tag == "empty_page" }

    fun addAddPageView(container: LinearLayout) {
        // Inflating with the container but attachToRoot false gives the page the container's
        // layout params before addView adds it.
        val page = LayoutInflater.from(container.context).inflate(R.layout.moment_post_add_page, container, false)
        page.tag = "empty_page"
        page.setOnClickListener(PostFragmentClickListener(this, 6))
        container.addView(page)
    }

    /** Numbers the pages in their order and shows each one's move arrows. */
    fun refreshMediaViews(container: LinearLayout) {
        // Only PostMediaPageView children count, so the empty page gets no number. For example,
        // three media pages get indices 0, 1 and 2, each with a total of 3.
        val pages = (0 until container.childCount).mapNotNull { container.getChildAt(it) as? PostMediaPageView }
        pages.forEachIndexed { index, page -> page.updatePageIndex(index, pages.size) }
    }

    private fun moveItem(view: PostMediaPageView, by: Int) {
        // Items are matched by mediaId, so when two items share an id only the first one moves.
        val list = viewModel.items.value ?: return
        val from = list.indexOfFirst { it.mediaId == view.postMediaData?.mediaId }
        val to = from + by
        if (from < 0 || to < 0 || to >= list.size) return
        // The swap happens in place, and the same list object is set back so the LiveData
        // observers run again.
        java.util.Collections.swap(list, from, to)
        viewModel.items.value = list
    }

    override fun onSortEnd() {
        refreshMediaViews(binding.mediaInnerLayout)
    }

    override fun onPageDelete(view: PostMediaPageView) {
        val list = viewModel.items.value ?: return
        // Every item with that id is removed. A view with no data removes the items whose mediaId
        // is null.
        list.removeAll { it.mediaId == view.postMediaData?.mediaId }
        viewModel.items.value = list
    }

    override fun onPageClick(view: PostMediaPageView) {
        // A page with no data ignores the click.
        view.postMediaData?.let { onPageClick(it) }
    }

    private fun onPageClick(data: PostMediaData) {
        // The uri and the type ordinal are the two arguments MediaDetailFragment reads in
        // onViewCreated.
        val fragment = MediaDetailFragment().apply {
            arguments = Bundle().apply {
                putString("uri", data.uri)
                putInt("media_type", data.type.ordinal)
            }
        }
        // add keeps this screen and its state underneath, and back returns to it.
        parentFragmentManager.beginTransaction()
            .add(id, fragment)
            .addToBackStack(MomentPostMediaFragment::class.java.simpleName)
            .commit()
    }

    override fun onPageLongClick(view: PostMediaPageView) {
        // Every page switches to sort mode at once, not only the one that was long-pressed.
        for (i in 0 until binding.mediaInnerLayout.childCount) {
            (binding.mediaInnerLayout.getChildAt(i) as? PostMediaPageView)?.let {
                it.sortMode = true
                it.setControlsVisible(View.VISIBLE)
            }
        }
    }

    override fun onShiftRight(view: PostMediaPageView) = moveItem(view, 1)

    override fun onShiftLeft(view: PostMediaPageView) = moveItem(view, -1)

    override fun showPostingAuthority(response: MomentPostingAuthorityResponse) {
        // A missing publishable counts as false, and a null writer or field becomes an empty
        // string, so the writer list holds no nulls.
        val dateData = PostDateData(
            response.publisable ?: false,
            response.writer?.map { PostWriter(it?.id ?: "", it?.name ?: "") } ?: emptyList()
        )
        // The new PostData keeps the censorship data and replaces only the date data.
        viewModel.settings = PostData(viewModel.settings?.censorshipData, dateData)
        applyPublishable(dateData.publishable)
        binding.reservationView.setData(viewModel.settings)
    }

    /** Retcode 1 is success; anything else shows the response's message. */
    override fun showRegistered(response: MomentRegisterApiResponse) {
        binding.progressLayout.visibility = View.GONE
        // There are three outcomes. A success after a preview request, with a blog id, opens the
        // preview; any other success shows a finish message; any other retcode shows the
        // response's message.
        if (response.retcode == 1 && registrationRequested && response.blogId != null) {
            // Saved for the preview (PostFragmentClickListener 1): the preview shows it, as the text post's does.
            registrationRequested = false
            parentFragmentManager.beginTransaction()
                .replace(id, MomentPreviewFragment().apply {
                    arguments = Bundle().apply {
                        putString("writer_id", binding.reservationView.getWriterId())
                        putString("blog_id", response.blogId)
                    }
                    writerPublishable = viewModel.settings?.dateData?.publishable ?: false
                    reservationSelected = binding.reservationView.reservationSelect
                }, null)
                .addToBackStack(MomentPostMediaFragment::class.java.simpleName)
                .commit()
        } else if (response.retcode == 1) {
            // For example, selectedIndex 1 with a reservation selected gives the reservation
            // message, and selectedIndex 0 gives the save-confirmation message whatever the
            // reservation.
            val messageId = when {
                viewModel.selectedIndex != 1 -> R.string.post_dialog_save_confirmation_finish_message_text
                binding.reservationView.reservationSelect -> R.string.post_dialog_send_post_reservation_finish_message_text
                else -> R.string.post_dialog_send_post_finish_message_text
            }
            // The list is emptied before the dialog, so the shared view model keeps no picked
            // media once the screen closes.
            viewModel.items.value = mutableListOf()
            showFinishDialog(getString(messageId))
        } else {
            // A null message shows as empty text, and closing the dialog runs onErrorDismissed.
            showErrorDialog(requireContext(), response.message ?: "") { onErrorDismissed() }
        }
    }

    override fun showMessage(message: String?) {
        // The progress layout is hidden first, so it doesn't stay over the screen behind the
        // dialog.
        binding.progressLayout.visibility = View.GONE
        showMessageDialog(requireContext(), message ?: "") { onErrorDismissed() }
    }

    /**
     * These listener callbacks do nothing on this screen.
     */
    override fun showEncodeStatus(response: MovieEncodeStatusApiResponse) {}
    override fun showError(error: ContentsDetailViewModel) {}
    override fun showCensorList(postingCensorList: List<PostingCensorListApiResponse>) {}
    override fun showCommentDeleted(apiResponse: CommentDeleteApiResponse) {}
    override fun showInspection(apiResponse: InspectionStatusApiResponse) {}

    /** Shown when posting with no media picked; closing it does nothing. */
    object PostErrorCallback : () -> Unit {
        /**
         * Each of these objects is an empty callback; Java code reaches it through instance, which
         * is the object itself.
         */
        @JvmField val instance = this
        override fun invoke() {}
    }

    object SaveErrorCallback : () -> Unit {
        @JvmField val instance = this
        override fun invoke() {}
    }

    object SendErrorCallback : () -> Unit {
        @JvmField val instance = this
        override fun invoke() {}
    }

    companion object {
        /**
         * Writes the item's content (a content URI picked on the device, or a URL) into the file;
         * returns the file.
         */
        @JvmStatic
        suspend fun setFilePathFromPostMediaData(fragment: MomentPostMediaFragment, data: PostMediaData?, file: File?): File? {
            // Null data, a null uri or a null file returns null without writing anything.
            val uri = data?.uri ?: return null
            val target = file ?: return null
            // The copy runs on the IO dispatcher, and the caller suspends until it ends.
            withContext(Dispatchers.IO) {
                // Any uri beginning with http, https included, is downloaded; anything else is
                // opened through the content resolver.
                if (uri.startsWith("http")) {
                    FileDownloadCoroutine(uri, target, null).invokeSuspend(Unit)
                } else {
                    // If openInputStream returns null, the copy is skipped and the file is left as
                    // it was. use closes both streams even when the copy throws.
                    fragment.requireContext().contentResolver.openInputStream(Uri.parse(uri))?.use { input ->
                        target.outputStream().use { input.copyTo(it) }
                    }
                }
            }
            // The file is returned whether or not anything was written to it.
            return target
        }
    }
}
