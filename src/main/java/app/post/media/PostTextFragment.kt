/*
 * Runs the text-only post editor: the writer picks a background gradient and a text color from two
 * palette rows, sees send buttons that match their posting authority, and submits the post through
 * MomentController. The post being edited lives in the shared PostViewModel's theme. When theme or
 * its date data is missing, the writer authority is loaded and showPostingAuthority rebuilds theme
 * and the buttons. After the first layout, an edited post's saved colors are found in the palette
 * rows, checked and applied. A global layout listener tracks the soft keyboard to resize a bottom
 * spacer, and server replies come back through the MomentApiListener callbacks, which open a
 * finish, preview or error screen.
 */
package app.post.media

import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.HorizontalScrollView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import moment.MomentApiListener
import app.binding.AbstractPostBinding
import app.detail.ContentsDetailViewModel
import app.moment.event.MomentEventHub
import app.model.PostColorData
import app.model.PostData
import app.model.PostDateData
import app.model.PostWriter
import app.moment.MomentController
import app.moment.page.ColorPaletteView
import util.DisplayUtils
import util.CollectionUtils
import vd.PostViewModel
import jp.quatedor.momentsdk.R
import jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities.CommentDeleteApiResponse
import jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities.InspectionStatusApiResponse
import jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities.MomentPostingAuthorityResponse
import jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities.MomentRegisterApiResponse
import jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities.MovieEncodeStatusApiResponse
import jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities.PostingCensorListApiResponse
import java.util.Locale

/**
 * Serves as its own API listener, event-hub listener, palette listener and preview callback, so
 * the presenter, hub, palette views and preview screen all call back into this one instance.
 */
class PostTextFragment : BasePostFragment(),
    MomentApiListener,
    MomentEventHub.MomentEventListener,
    ColorPaletteView.ColorPaletteListener, MomentPreviewFragment.PreviewCallback {

    /**
     * Set to binding.root in onViewCreated and read by the keyboard listener; onDestroyView guards
     * it with isInitialized.
     */
    lateinit var rootView: View
    /**
     * The checked background palette. submitPost reads its colors and validateAndSave compares it
     * with the saved post. It stays null if the light palette list is empty.
     */
    var selectedBackgroundPalette: ColorPaletteView? = null
    /**
     * The checked text palette, used the same way as the background one; it stays null if the dark
     * palette list is empty.
     */
    var selectedTextPalette: ColorPaletteView? = null
    /**
     * Read when registration succeeds, to choose between opening MomentPreviewFragment and showing
     * a finish message.
     */
    var isReservationPost = false

    /**
     * True when the is_draft argument is 1; it is handed to the preview fragment as its fullscreen
     * flag.
     */
    var isDraft = false

    var bottomSpaceHeight = DisplayUtils.scaleSize(26)

    lateinit var binding: AbstractPostBinding

    lateinit var viewModel: PostViewModel

    /**
     * The controller is built on the first getPresenter call, so onCreateView creates it when it
     * registers the API listener.
     */
    val presenterLazy: Lazy<MomentController> = lazy { MomentController() }

    // Resizes the bottom spacer while the soft keyboard is shown or hidden.
    val keyboardLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        // Height seen by the previous callback. It starts at 0, so a keyboard that is closed at
        // start causes no resize, and an unchanged height is skipped because layout callbacks fire
        // often.
        var lastKeyboardHeight = 0

        override fun onGlobalLayout() {
            val frame = Rect()
            rootView.getWindowVisibleDisplayFrame(frame)
            val rootHeight = rootView.rootView.height
            val bottomBarHeight = rootView.rootWindowInsets?.stableInsetBottom ?: 0
            // Height hidden below the visible frame, minus the stable navigation inset. With a
            // 2400 px root, a visible frame ending at 1500 and a 120 px inset, this gives 780;
            // with the keyboard closed the frame ends at 2280 and the result is 0.
            val keyboardHeight = rootHeight - frame.bottom - bottomBarHeight

            binding.dateView.getTotalLayoutHeight()

            when {
                keyboardHeight > 0 -> {
                    if (keyboardHeight != lastKeyboardHeight) {
                        lastKeyboardHeight = keyboardHeight
                        adjustBottomSpace(
                            this@PostTextFragment, keyboardHeight, true
                        )
                    }
                }

                else -> {
                    // The listener can still fire while the fragment is detaching, when resources
                    // would throw. As above, an unchanged (closed) keyboard is skipped.
                    if (isAdded && lastKeyboardHeight != 0) {
                        lastKeyboardHeight = 0
                        adjustBottomSpace(
                            this@PostTextFragment,
                            resources.getDimensionPixelSize(R.dimen.post_bottom_space_height_size),
                            false
                        )
                    }
                }
            }
        }
    }

    /**
     * Sets the spacer under the scroll content to the keyboard height while the keyboard is open.
     * When it closes, the spacer goes back to the post_bottom_space_height_size dimension and
     * keyboardHeight is not used.
     */
    fun adjustBottomSpace(fragment: PostTextFragment,  keyboardHeight: Int, isKeyboardVisible: Boolean) {
        val scrollViewLayoutParams = fragment.binding.bottomSpacer.layoutParams

        if (isKeyboardVisible) {

            if (scrollViewLayoutParams.height != keyboardHeight) {
                scrollViewLayoutParams.height = keyboardHeight
            }
        } else {
            scrollViewLayoutParams.height = fragment.resources.getDimensionPixelSize(
                R.dimen.post_bottom_space_height_size
            )
        }

        // Assigning the params back makes the view request a new layout; changing the object alone
        // would not.
        fragment.binding.bottomSpacer.layoutParams = scrollViewLayoutParams

        // Posted so the date view recomputes its size after the spacer's new height has been laid
        // out.
        fragment.binding.bottomSpacer.post {
            fragment.binding.dateView.updateDimensions()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = AbstractPostBinding.inflate(inflater, container, false)

        // Registering here creates the lazy controller, so replies reach this fragment from the
        // first request on.
        getPresenter().momentApiListener = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(requireActivity())
            .get(PostViewModel::class.java)

        arguments?.let {

            // Uses the same key that newInstance and openPreviewFragment write.
            viewModel.theme = it.getParcelable<PostData>("post_Shared_data")

            isDraft = it.getInt("is_draft") == 1
        }

        MomentEventHub.listener = this

        rootView = binding.root
        // The listener lives on the window's observer only while the view is attached to it.
        rootView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) = v.viewTreeObserver.addOnGlobalLayoutListener(keyboardLayoutListener)
            override fun onViewDetachedFromWindow(v: View) = v.viewTreeObserver.removeOnGlobalLayoutListener(keyboardLayoutListener)
        })

        binding.toolbar.also { toolbar ->
            toolbar.initView(requireContext(), true)

            // The numbers passed to the click listeners pick the action each button runs; the
            // toolbar uses 2 and 3, and the send buttons use 0 and 1.
            toolbar.backButtonClickListener = SaveDialogClickListener(this@PostTextFragment, 2)

            toolbar.backTextClickListener = SendDialogClickListener(this@PostTextFragment, 2)

            toolbar.centerButtonClickListener = SaveDialogClickListener(this@PostTextFragment, 3)

            toolbar.centerTextClickListener = SendDialogClickListener(this@PostTextFragment, 3)

            viewModel.theme?.let { postData ->
                if (postData.censorshipData != null ) {
                    // A post that already has censorship data is being edited, so the toolbar
                    // switches to edit mode.
                    toolbar.setEditMode(requireContext(), true)
                }
            }
        }

        // let returns Unit when theme exists, so the elvis branch runs only for a null theme. The
        // authority is therefore loaded once here whenever theme or its dateData is null.
        viewModel.theme?.let { postData ->
            if (postData.dateData == null) {
                getPresenter().loadWriterAuthority()
            }
        } ?: getPresenter().loadWriterAuthority()

        // State 2 marks background palettes, state 3 marks text palettes.
        viewModel.lightPalette.forEachIndexed { index, colors ->

            val palette = ColorPaletteView(requireContext()).apply {
                setColors(colors.first, colors.second)
                // The first entry of each row is checked and applied by default; a saved post's
                // colors override it after the first layout.
                if (index == 0) {
                    setChecked(true)
                    selectedBackgroundPalette = this
                    applyBackgroundGradient(this)
                }
                setOnColorPaletteListener(this@PostTextFragment)
                selectState = PostColorData(2)
            }

            binding.backgroundColorPaletteLayout.addView(palette)
        }

        viewModel.darkPalette.forEachIndexed { index, colors ->

            val palette = ColorPaletteView(requireContext()).apply {
                setColors(colors.first, colors.second)
                if (index == 0) {
                    setChecked(true)
                    applyTextColor(this)
                    selectedTextPalette = this
                }
                setOnColorPaletteListener(this@PostTextFragment)
                selectState = PostColorData(3)
            }
            binding.textColorPaletteLayout.addView(palette)
        }

        // Without a theme, the buttons wait for showPostingAuthority, which calls showSendButtons
        // once the authority arrives.
        viewModel.theme?.let { postData -> showSendButtons(postData.dateData) }

        // Runs after the first layout, when the palette children have positions, so the visibility
        // checks and scroll offsets below have real values.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed first so later layout passes, such as keyboard resizes, do not re-apply
                // the saved colors over the user's own choices.
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)

                binding.dateView.setData(viewModel.theme)

                viewModel.theme?.let { updatedData ->
                    updatedData.censorshipData?.let { censor ->
                        updatedData.dateData?.let { date ->
                            if (censor.blogId.isNotEmpty()) {
                                val sendText = if (date.publishable) {
                                    binding.sendButtonBinding.publishText as TextView
                                } else {
                                    binding.sendButtonBinding.staffConfirmText
                                }

                                sendText.text = resources.getString(R.string.post_save_send_button_text)
                            }
                        }

                        val bgStart = censor.backgroundStartColor
                        val bgEnd = censor.backgroundEndColor

                        // Both ends are needed because the background is restored as a pair. A
                        // saved gradient that is not in the row leaves the default check in place.
                        if (!bgStart.isNullOrEmpty() && !bgEnd.isNullOrEmpty()) {
                            val startHex = normalizeColor(bgStart)
                            val endHex = normalizeColor(bgEnd)

                            findPaletteItem(binding.backgroundColorPaletteLayout, startHex, endHex)?.let { palette ->

                                uncheckAllPalettes(binding.backgroundColorPaletteLayout)
                                palette.setChecked(true)
                                selectedBackgroundPalette = palette
                                applyBackgroundGradient(palette)
                                // getGlobalVisibleRect returns false when no part of the palette
                                // is on screen, so the row scrolls only when the restored choice
                                // is hidden.
                                if (!palette.getGlobalVisibleRect(Rect())) {
                                    scrollPaletteToView(binding.backgroundHorizontalScroll, palette)
                                }
                            }
                        }

                        censor.textColor?.let { textHex ->
                            val normalizedText = normalizeColor(textHex)
                            // Text palettes are matched on their first color only, since null is
                            // passed as the end color.
                            findPaletteItem(binding.textColorPaletteLayout, normalizedText, null)?.let { palette ->

                                uncheckAllPalettes(binding.textColorPaletteLayout)
                                palette.setChecked(true)
                                selectedTextPalette = palette
                                applyTextColor(palette)
                                if (!palette.getGlobalVisibleRect(Rect())) {
                                    scrollPaletteToView(binding.textHorizontalScroll, palette)
                                }
                            }
                        }
                    }
                }
            }
        })}

    /** The send buttons for the writer's authority, once it is known (here or when it arrives). */
    private fun showSendButtons(dateData: PostDateData?) {
        // A null dateData counts as not publishable and shows the staff-confirmation layout.
        if (dateData != null && dateData.publishable) {

            binding.sendButtonBinding.publishableLayout.visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps the space of both layouts, so the button area keeps
            // its size in either mode.
            binding.sendButtonBinding.staffConfirmLayout.visibility = View.INVISIBLE

            binding.sendButtonBinding.publishText.setOnClickListener(SaveDialogClickListener(this, 0))

            binding.sendButtonBinding.publishOptionText.setOnClickListener(SendDialogClickListener(this, 0))
        } else {

            binding.sendButtonBinding.publishableLayout.visibility = View.INVISIBLE
            binding.sendButtonBinding.staffConfirmLayout.visibility = View.VISIBLE

            binding.sendButtonBinding.staffConfirmLayout.setOnClickListener(SaveDialogClickListener(this, 1))
        }

        binding.sendButtonBinding.commonButton.setOnClickListener(SendDialogClickListener(this, 1))
    }

    /**
     * Entry point for a save request; it checks for unsaved changes before leaving.
     */
    fun onSaveRequested() {
        validateAndSave()
    }

    override fun showPostingAuthority(momentPostingAuthorityResponse: MomentPostingAuthorityResponse) {

        // A missing publisable flag counts as not publishable.
        val isPublishable = momentPostingAuthorityResponse.publisable ?: false

        // Writers with null fields become empty strings rather than being dropped, and a null list
        // becomes empty.
        val writer = momentPostingAuthorityResponse.writer?.map {

            PostWriter(
                id = it?.id ?: "",
                name = it?.name ?: "",

                )
        } ?: emptyList()

        val dateData = PostDateData(
            publishable = isPublishable,
            writers = writer
        )

        val currentPostData = viewModel.theme

        // A new PostData is built instead of changing theme in place; it keeps any censorship data
        // of a post under edit and replaces only dateData.
        viewModel.theme = if (currentPostData != null) {
            PostData(
                censorshipData = currentPostData.censorshipData,
                dateData = dateData
            )
        } else {
            PostData(dateData = dateData)
        }

        // Refreshes the date view and the buttons with the loaded authority, which onViewCreated
        // could not show while dateData was missing.
        binding.dateView.setData(viewModel.theme)
        showSendButtons(dateData)
    }

    override fun showCensorList(postingCensorListApiResponse: List<PostingCensorListApiResponse>) {
    }

    override fun showEncodeStatus(res: MovieEncodeStatusApiResponse) {
    }

    /**
     * Handles the reply to postMoment. retcode 1 means success; any other code, or no code at all,
     * shows the server message in an error dialog.
     */
    override fun showRegistered(res: MomentRegisterApiResponse) {

        // Hidden first on every reply, to match the spinner that submitPost shows.
        binding.progressBar.visibility = View.GONE

        res.retcode?.let { retcode ->

            if (retcode == 1) {
                // A reservation post goes on to MomentPreviewFragment with the writer id and the
                // new blog id; when the reply has no blogId, nothing further is shown.
                if (isReservationPost) {

                    val writerId = binding.dateView.getWriterId()

                    res.blogId?.let { blogId ->

                        val reservationFragment = MomentPreviewFragment().apply {
                            arguments = Bundle().apply {

                                putString("writer_id", writerId)
                                putString("blog_id", blogId)
                            }
                        }

                        reservationFragment.apply {
                            // The preview receives the writer's authority, the draft flag and the
                            // reservation choice, and calls onDismiss back through listener.
                            writerPublishable = viewModel.theme?.dateData?.publishable ?: false
                            fullscreen = this@PostTextFragment.isDraft
                            listener = this@PostTextFragment
                            reservationSelected = binding.dateView.reservationSelect
                        }

                        parentFragmentManager.beginTransaction().apply {
                            // replace uses this fragment's own container id, so the preview takes
                            // its place and Back returns here.
                            replace(id, reservationFragment, null)
                            addToBackStack(MomentPostMediaFragment::class.java.simpleName)
                            commit()
                        }
                    }
                } else {

                    val reservationSelect = binding.dateView.reservationSelect

                    // selectedColorIndex 1 shows a finish message whose text depends on whether a
                    // reservation was chosen. Other values, such as the 0 set by
                    // showConfirmationDialog, show the finish dialog instead.
                    if (viewModel.selectedColorIndex == 1) {

                        val message = when {
                            reservationSelect -> resources.getString(
                                R.string.post_dialog_send_post_reservation_finish_message_text
                            )
                            else -> resources.getString(
                                R.string.post_dialog_send_post_finish_message_text
                            )
                        }

                        showFinishMessage(binding.dateView.reservationSelect, message)
                    } else {

                        val postData = viewModel.theme
                        val isPublishable = postData?.dateData?.publishable ?: false

                        val messageResId = when {
                            isPublishable -> R.string.post_dialog_save_confirmation_finish_message_text
                            else -> when (binding.sendButtonBinding.staffConfirmText.text) {
                                resources.getString(R.string.post_save_send_button_text) ->
                                    R.string.post_dialog_save_confirmation_finish_message_text
                                else ->
                                    R.string.post_dialog_send_staff_confirmation_finish_message_text
                            }
                        }

                        showFinishDialog(resources.getString(messageResId))
                    }
                }
            } else {
                showErrorDialog(requireContext(), res.message ?: "") {
                    onErrorDismissed()
                }
            }
        }

        // A null retcode skips the block above, so it is handled here. With a non-null code this
        // expression only yields the code and shows nothing.
        res.retcode ?: run {
            showErrorDialog(requireContext(), res.message ?: "") {
                onErrorDismissed()
            }
        }
    }

    override fun showInspection(res: InspectionStatusApiResponse) {
    }

    override fun showError(res: ContentsDetailViewModel) {
    }

    /**
     * Takes the keyboard listener off the current observer and disposes the presenter, ending work
     * tied to this view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (::rootView.isInitialized) {
            rootView.viewTreeObserver.removeOnGlobalLayoutListener(keyboardLayoutListener)
        }
        getPresenter().dispose()
    }

    override fun showCommentDeleted(res: CommentDeleteApiResponse) {
    }

    /**
     * Preview callback: when the preview closes, the post under edit is dropped and reloaded.
     */
    override fun onDismiss() {
        clearPostAndReload()
    }

    override fun showMessage(message: String) {
        showMessageDialog(requireContext(), message) { onErrorDismissed() }
    }

    fun clearPostAndReload() {

        // Clearing theme first makes the reload start without the earlier post's censorship or
        // date data.
        viewModel.theme = null
        reloadPost()
    }

    /**
     * The palette's selectState tells which row it belongs to. The row is unchecked before the
     * tapped palette is checked, which leaves only that one checked. State values other than 2 and
     * 3 are ignored.
     */
    override fun onColorSelected(selectedPalette: ColorPaletteView) {
        when {
            selectedPalette.selectState.state == 3 -> {
                uncheckAllPalettes(binding.textColorPaletteLayout)
                applyTextColor(selectedPalette)
                selectedPalette.setChecked(true)
                selectedTextPalette = selectedPalette
            }
            selectedPalette.selectState.state == 2 -> {
                uncheckAllPalettes(binding.backgroundColorPaletteLayout)
                applyBackgroundGradient(selectedPalette)
                selectedPalette.setChecked(true)
                selectedBackgroundPalette = selectedPalette
            }
        }
    }

    /**
     * Recolors only the show_gradient_layer layer of colorLayout's background, running from the
     * palette's first color to its second. If the background is not a LayerDrawable with that
     * GradientDrawable layer, nothing changes.
     */
    fun applyBackgroundGradient(palette: ColorPaletteView) {
        val mask = binding.colorLayout

        val layerDrawable = mask.background as? LayerDrawable
        val showGradient = layerDrawable?.findDrawableByLayerId(R.id.show_gradient_layer) as? GradientDrawable
        if (showGradient != null) {
            val colors = palette.color

            val gradientColors = intArrayOf(
                Color.parseColor(colors.first),
                Color.parseColor(colors.second)
            )

            // Assigning a new array replaces the gradient's colors and redraws it.
            showGradient.colors = gradientColors
        }
    }

    /**
     * Text palettes use only their first color.
     */
    fun applyTextColor(palette: ColorPaletteView) {
        val colors = palette.color

        val textView = binding.colorText
        textView.setTextColor(Color.parseColor(colors.first))
    }

    /**
     * Returns the first palette child whose normalized colors equal the given ones, which must
     * already be normalized. A null endHex matches on the start color alone. Children that are not
     * palettes are skipped, and no match gives null.
     */
    fun findPaletteItem(parent: ViewGroup, startHex: String, endHex: String?): ColorPaletteView? {

        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)

            if (child is ColorPaletteView) {
                val colors = child.color
                val start = normalizeColor(colors.first)
                val end = colors.second?.let { normalizeColor(it) }

                if (start == startHex && (endHex == null || end == endHex)) {
                    return child
                }
            }
        }
        return null
    }

    /**
     * Adds up the left edges of target and each ancestor below scrollView to get its x offset
     * inside the scroll content; a palette at left 300 inside a row at left 16 gives 316.
     * scrollView must be a HorizontalScrollView, or the cast throws.
     */
    fun scrollPaletteToView(scrollView: ViewGroup, target: View?) {
        var offset = 0
        var current = target
        while (current != null && current != scrollView) {
            offset += current.left
            current = current.parent as? View
        }
        (scrollView as HorizontalScrollView).smoothScrollTo(offset, 0)
    }

    /**
     * Clears the check on each palette child so that the caller can then check a single one.
     */
    fun uncheckAllPalettes(parent: ViewGroup) {
        for (i in 0 until parent.childCount) {
            val palette = parent.getChildAt(i) as? ColorPaletteView
            palette?.setChecked(false)
        }
    }

    /**
     * Decides whether to ask before leaving. For a new post, edits in the date view open the save
     * dialog; for an edited post, a changed color or a date-view edit does. Cancel keeps the
     * screen open; in every other case finishAndReturn runs.
     */
    fun validateAndSave() {
        val postData = viewModel.theme
        val censor = postData?.censorshipData

        if (censor == null) {

            when {
                isDateSelected() -> {
                    // Confirming reloads any pending draft before leaving, as the branch without a
                    // dialog below does.
                    showSaveDialog(requireContext(), { ->
                        if (hasPendingDraft()) reloadPost()
                        finishAndReturn()
                    }, {})
                    return
                }
                hasPendingDraft() -> reloadPost()
            }
        } else {

            // Either palette differing from the saved colors, or any edit in the date view, counts
            // as a change.
            val hasChanges = (selectedBackgroundPalette?.let { palette ->
                isSelectionChanged(palette)
            } ?: false) || (selectedTextPalette?.let { palette ->
                isSelectionChanged(palette)
            } ?: false) || binding.dateView.hasChanges()

            if (hasChanges) {
                showSaveDialog(requireContext(), { finishAndReturn() }, {})
                return
            }
        }

        finishAndReturn()
    }

    /**
     * Compares a palette with the colors saved in the post, and uses the first default entry of
     * its row when a saved color is null. For example, a saved text color of #000000 normalizes to
     * FF000000, and a palette first color of #ff000000 also gives FF000000, so the text counts as
     * unchanged. Without censorship data, nothing counts as changed.
     */
    fun isSelectionChanged(palette: ColorPaletteView): Boolean {
        val postData = viewModel.theme
        val censorship = postData?.censorshipData ?: return false

        val colors = palette.color
        val start = normalizeColor(colors.first)
        val end = colors.second?.let { normalizeColor(it) }

        return when {
            palette.selectState.state == 3 -> {
                val defaultColors = viewModel.darkPalette[0]
                val textHex = censorship.textColor?.let { normalizeColor(it) }
                    ?: normalizeColor(defaultColors.first)
                start != textHex
            }
            palette.selectState.state == 2 -> {
                val defaultColors = viewModel.lightPalette[0]
                val bgStart = censorship.backgroundStartColor?.let { normalizeColor(it) }
                    ?: normalizeColor(defaultColors.first)
                val bgEnd = censorship.backgroundEndColor?.let { normalizeColor(it) }
                    ?: normalizeColor(defaultColors.second)
                // The background counts as changed when either end differs, including a palette
                // with no end color compared with a saved one.
                start != bgStart || end != bgEnd
            }
            else -> false
        }
    }

    fun getPresenter(): MomentController = presenterLazy.value

    fun isDateSelected(): Boolean = binding.dateView.hasChanges()

    fun isTextEmpty(): Boolean = binding.dateView.getText().isNullOrEmpty()

    /**
     * Confirming resets selectedColorIndex to 0, so showRegistered shows the finish dialog, and
     * then submits with mode 0.
     */
    fun showConfirmationDialog(text: String) {
        showTwoButtonDialog(
            requireContext(),
            text,
            resources.getString(R.string.post_dialog_send_staff_confirmation_message_yes_text),
            resources.getString(R.string.post_dialog_send_staff_confirmation_message_no_text),
            R.color.dialogButtonYesBlackTextColor,
            R.color.dialogButtonNoTextLightBlueColor,
            {
                viewModel.selectedColorIndex = 0
                submitPost(0)
            },
            {}
        )
    }

    /**
     * Opens the preview with the current theme under the shared key; with no theme it does
     * nothing.
     */
    fun openPreviewFragment() {
        viewModel.theme?.also {
            parentFragmentManager.beginTransaction().apply {
                replace(id, PostPreviewFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable("post_Shared_data", it)
                    }
                }, null)
                addToBackStack(PostTextFragment::class.java.simpleName)
                commit()
            }
        }
    }

    /**
     * Drops the alpha pair from an #AARRGGBB value, so #FF112233 becomes #112233. Values shorter
     * than nine characters come back unchanged.
     */
    fun stripAlphaChannel(colorValue: String): String {
        var result = colorValue
        if (result.length >= 9) {
            val rgb = result.substring(3)
            result = "#$rgb"
        }
        return result
    }

    /**
     * Brings colors into one form for comparison: no #, upper case, and an FF alpha added to
     * six-digit values. Both #ff00aa and FFFF00AA give FFFF00AA. Values of other lengths are only
     * stripped and upper-cased.
     */
    fun normalizeColor(colorValue: String): String {
        var hex = colorValue
        if (hex.startsWith("#")) {
            hex = hex.substring(1)
        }
        hex = hex.uppercase(Locale.ROOT)
        if (hex.length == 6) {
            hex = "FF$hex"
        }
        return hex
    }

    /**
     * Sends the post with the checked colors. With no palette checked, a white background and
     * black text are used. Colors are sent as #RRGGBB after stripAlphaChannel, and the spinner
     * shown here is hidden again in showRegistered.
     */
    fun submitPost(mode: Int) {

        val bgPalette = selectedBackgroundPalette

        val backgroundColors: Pair<String?, String?>? = bgPalette?.color
        val textColors: Pair<String?, String?>? = selectedTextPalette?.color

        val bgStart = backgroundColors?.first ?: "#FFFFFFFF"
        val backgroundStart = stripAlphaChannel(bgStart)
        val bgEnd = backgroundColors?.second ?: "#FFFFFFFF"
        val backgroundEnd = stripAlphaChannel(bgEnd)

        val textHex = textColors?.first ?: "#FF000000"
        val textColor = stripAlphaChannel(textHex)

        binding.dateView.getText()

        // blogId is present only when editing an existing post; a new post or an empty id sends
        // null here. toInt throws on a non-numeric id.
        var blog_id = viewModel.theme
            ?.censorshipData
            ?.blogId
            ?.takeIf { it.isNotEmpty() }
            ?.toInt()

        binding.progressBar.visibility = View.VISIBLE

        // The mode goes out as a string, and the reply arrives in showRegistered.
        getPresenter().postMoment(
            blog_id,
            MomentEventHub.sessionState.homeId,
            binding.dateView.getWriterId(),
            CollectionUtils.formatDate(binding.dateView.getSelectedDate()),
            mode.toString(),
            CollectionUtils.formatText(binding.dateView.getText()),
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            emptyList<String>(),
            backgroundStart,
            backgroundEnd,
            textColor
        )
    }

    companion object {
        /**
         * is_draft is stored as 0, so a fragment made here has isDraft false; onViewCreated reads
         * both keys back.
         */
        fun newInstance(postData: PostData?): PostTextFragment {
            val fragment = PostTextFragment()
            fragment.arguments = Bundle().apply {
                putParcelable("post_Shared_data", postData)
                putInt("is_draft", 0)
            }
            return fragment
        }
    }

}
