/*
 * Inflates the moment footer and builds its binding by hand, throwing if any required view is
 * absent. Arguments supply the moment ID and the initial favorite count. onViewCreated then wires
 * the text watcher, the keyboard listener and the click handlers. The remaining methods swap the
 * heart image and tint, show either the comment or the reaction button, and move the heart between
 * two constraint setups. binding exists only after onCreateView, so every method that uses it must
 * run after that.
 */
package app.moment.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.binding.MomentFooterBinding
import app.moment.event.MomentEventHub
import app.moment.page.BaseFragment
import app.util.dpToPx
import jp.quatedor.momentsdk.R
import ui.clicks.PrimaryClickDispatcher

internal class MomentFooterFragment : BaseFragment() {
  interface FooterActionListener {
    fun onFavoriteChanged(favoriteCount: Int)
    fun onReactionSelected(reactionId: Int, reactionName: String)
    fun onReactionCountChanged(reactionId: Int, totalCount: Int)
    fun onCommentRequested()
  }

  interface FooterParentListener {
    fun onCommentDismissed()
    fun onReactionDismissed()
  }

  /**
   * Set from the "momentId" argument and stays 0 without arguments. A value of -1 makes
   * onViewCreated lock the footer.
   */
  @JvmField
  var momentId = 0
  /**
   * Assigned only after every required view is found; reading it earlier throws.
   */
  lateinit var binding: MomentFooterBinding
  @JvmField
  var listener: FooterActionListener? = null
  @JvmField
  var parentListener: FooterParentListener? = null
  @JvmField
  var pendingState: Int = INITIAL_STATE
  @JvmField
  val reactionEnabled: Boolean = MomentEventHub.sessionState.isReactionEnabled
  @JvmField
  val commentEnabled: Boolean = MomentEventHub.sessionState.isCommentEnabled

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    val view = inflater.inflate(R.layout.fragment_moment_footer, container, false)

    // missingId always holds the ID being looked up. When a lookup returns null, the nested checks
    // fall through and the exception names that exact view.
    var missingId = R.id.buttonComment
    val buttonComment = view.findViewById<ImageButton>(missingId)
    if (buttonComment != null) {
      missingId = R.id.buttonHeart
      val buttonHeart = view.findViewById<ImageButton>(missingId)
      if (buttonHeart != null) {
        missingId = R.id.buttonReaction
        val buttonReaction = view.findViewById<ImageButton>(missingId)
        if (buttonReaction != null) {
          missingId = R.id.buttonSend
          val buttonSend = view.findViewById<TextView>(missingId)
          if (buttonSend != null) {
            missingId = R.id.editText
            val editText = view.findViewById<EditText>(missingId)
            if (editText != null) {
              binding =
                MomentFooterBinding(
                  view as ConstraintLayout, buttonComment, buttonHeart, buttonReaction, buttonSend, editText)

              val arguments = this.getArguments()
              if (arguments != null) {
                momentId = arguments.getInt("momentId")
                // isFavorite is read as an Int; 1 or more shows the favorited heart.
                updateFavoriteState(arguments.getInt("isFavorite"))
              }
              return binding.root
            }
          }
        }
      }
    }
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Returns before any listener or click handler is attached, so the send, comment and reaction
    // buttons get no handlers either.
    if (momentId == -1) {
      binding.editText.isEnabled = false
      binding.buttonHeart.isEnabled = false
      return
    }
    val editText: EditText = binding.editText
    editText.addTextChangedListener(FooterEditTextWatcher(this, editText))
    // The keyboard listener is registered only while a context exists.
    if (getContext() != null) {
      val listener = KeyboardVisibilityListener(view, this)
      // The listener lives on the window's observer only while the view is attached to it.
      view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) = v.viewTreeObserver.addOnGlobalLayoutListener(listener)
        override fun onViewDetachedFromWindow(v: View) = v.viewTreeObserver.removeOnGlobalLayoutListener(listener)
      })
    }
    // Heart and comment share InputToggleClickListener, told apart by the second argument 0 or 1.
    binding.buttonHeart.setOnClickListener(InputToggleClickListener(this, 0))
    binding.buttonSend.setOnClickListener(FooterSendClickListener(this, view))
    binding.buttonComment.setOnClickListener(InputToggleClickListener(this, 1))
    binding.buttonReaction.setOnClickListener(PrimaryClickDispatcher(this, 9))

    // INVISIBLE rather than GONE keeps the button's space in the layout.
    if (!commentEnabled) {
      binding.buttonComment.setVisibility(View.INVISIBLE)
    }
  }

  companion object {
    const val INITIAL_STATE = 0
  }

  /**
   * The favorited image depends on reactionEnabled. The existing filter is cleared before a new
   * tint is applied. The unfavorited branch always clears the tint.
   */
  fun updateFavoriteState(favoriteCount: Int) {
    if (favoriteCount >= 1) {
      // お気に入り登録済み
      if (reactionEnabled) {
        binding.buttonHeart.setImageResource(R.drawable.reactioned_button)
      } else {
        binding.buttonHeart.setImageResource(R.drawable.favorited_button)
      }
      val color = MomentEventHub.sessionState.favoriteColor
      if (color != null) {
        // The stored color is turned into an Int and resolved as a color resource ID through
        // ContextCompat.
        val colorInt = color.toInt()
        binding.buttonHeart.clearColorFilter()
        binding.buttonHeart.setColorFilter(ContextCompat.getColor(requireActivity(), colorInt))
      }
    } else {
      // お気に入り未登録
      if (reactionEnabled) {
        // When reactions are on, the unfavorited state resets the heart to the reaction image.
        binding.buttonHeart.setImageResource(R.drawable.reaction_button)
        binding.buttonHeart.clearColorFilter()
      } else {
        binding.buttonHeart.setImageResource(R.drawable.favorite_button)
        binding.buttonHeart.clearColorFilter()
      }
    }
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // as? leaves this null when there is no parent fragment or it doesn't implement
    // FooterParentListener; onDetach clears it again.
    parentListener = getParentFragment() as? FooterParentListener
  }

  override fun onDetach() {
    super.onDetach()
    this.parentListener = null
  }

  // コメント活性化
  fun updateCommentVisibility() {
    // The reaction button is always hidden here. When comments are off, the comment button is
    // hidden too and the layout switches to the no-margin setup.
    binding.buttonReaction.setVisibility(View.INVISIBLE)
    if (commentEnabled) {
      binding.buttonComment.setVisibility(View.VISIBLE)
    } else {
      binding.buttonComment.setVisibility(View.INVISIBLE)
      updateEditTextLayout(false)
    }
  }

  // リアクション活性化
  fun updateReactionVisibility() {
    // This mirrors updateCommentVisibility with the two buttons swapped.
    binding.buttonComment.setVisibility(View.INVISIBLE)
    if (reactionEnabled) {
      binding.buttonReaction.setVisibility(View.VISIBLE)
    } else {
      binding.buttonReaction.setVisibility(View.INVISIBLE)
      updateEditTextLayout(false)
    }
  }

  /**
   * In ConstraintLayout, 0 is PARENT_ID and -1 is UNSET. With true, the edit text gets an 8dp end
   * margin and the heart is aligned end-to-end with the parent. With false, the margin is 0 and
   * the heart's start is tied to the parent's end.
   */
  fun updateEditTextLayout(withMargin: Boolean) {
    val editText: EditText = binding.editText
    val layoutParams = editText.getLayoutParams() as ConstraintLayout.LayoutParams
    val imageButton: ImageButton = binding.buttonHeart
    val layoutParams2 = imageButton.getLayoutParams() as ConstraintLayout.LayoutParams
    if (withMargin) {
      layoutParams.marginEnd = 8.dpToPx(editText.getContext())
      editText.setLayoutParams(layoutParams)
      // ハートボタンの制約を切り替える
      layoutParams2.startToEnd = -1
      layoutParams2.endToEnd = 0
    } else {
      layoutParams.marginEnd = 0.dpToPx(editText.getContext())
      editText.setLayoutParams(layoutParams)
      // ハートボタンの制約を切り替える
      layoutParams2.startToEnd = 0
      layoutParams2.endToEnd = -1
    }
    // The heart's params are reapplied in both branches so the constraint change takes effect.
    imageButton.setLayoutParams(layoutParams2)
  }
}
