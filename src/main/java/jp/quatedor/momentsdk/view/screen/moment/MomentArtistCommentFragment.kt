/*
 * Shows an artist caption as styled HTML in a web view, first collapsed to one clipped line. The
 * caption area is hidden when the fragment arguments mark the moment as text only or carry no
 * caption. onCreateView reads the arguments and calls loadComment, which escapes the text, builds
 * the page and swaps the layout size and margins. onViewCreated then gives the three caption
 * buttons one shared touch listener.
 */
package jp.quatedor.momentsdk.view.screen.moment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.moment.event.MomentEventHub
import app.binding.ArtistCommentBinding
import jp.quatedor.momentsdk.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.moment.page.BaseFragment
import app.moment.ui.DragTouchListener
import util.DP

internal class MomentArtistCommentFragment: BaseFragment() {
    lateinit var binding:ArtistCommentBinding
    var caption = ""
    var captionShown = false

    companion object {
        const val defaultValue = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_moment_artist_comment, container, false)
        binding = ArtistCommentBinding.bind(view)
        // With no arguments bundle, nothing is hidden and no caption loads. isTextOnly takes
        // priority over a caption, and a missing caption string hides the same three views.
        arguments?.let { args ->
            if (args.getBoolean("isTextOnly")){
                binding.momentArtistComment.visibility = View.GONE
                binding.moreArtistCommentButton.visibility = View.GONE
                binding.artistCommentToggleButton.visibility = View.GONE
            }else{
                args.getString("caption")?.let { text ->
                    binding.momentArtistComment.setBackgroundColor(0x00000000)
                    binding.momentArtistComment.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                    caption = text
                    loadComment(text, true)
                }?: run {
                    binding.momentArtistComment.visibility = View.GONE
                    binding.moreArtistCommentButton.visibility = View.GONE
                    binding.artistCommentToggleButton.visibility = View.GONE
                }
            }
        }
        return binding.root
    }

    /**
     * With collapse true the caption is one clipped line with height 60, a right margin from
     * DP(96) and a bottom margin from DP(68). With false the view wraps its content, with margins
     * from DP(24) and DP(96).
     */
    fun loadComment(comment: String, collapse: Boolean) {
        val recyclerCommentView = binding.momentArtistComment
        val params = recyclerCommentView.layoutParams as ViewGroup.MarginLayoutParams
        val rightMargin1 = DP(24, recyclerCommentView.context)
        val bottomMargin1 = DP(96, recyclerCommentView.context)
        val rightMargin2 = DP(96, recyclerCommentView.context)
        val bottomMargin2 = DP(68, recyclerCommentView.context)
        // Escaping runs before line breaks become <br>, so markup typed in the caption shows as
        // text while the inserted tags still work. CRLF is replaced first so that a\r\nb becomes
        // a<br>b rather than a<br><br>b.
        var captionText = TextUtils.htmlEncode(comment).replace("\r\n","<br>")
        captionText = captionText.replace("\r","<br>")
        captionText = captionText.replace("\n","<br>")
        //height = line-height * line numbers
        val captionStyle = if (collapse) "text-overflow: ellipsis;overflow: hidden;white-space: nowrap; height: 1.6em;" else "height: 1.6em;"
        // The @font-face loads the session's font file from the app assets under the name arial,
        // which the caption div below selects.
        val head = "<head><style>@font-face {font-family: 'arial';src: url('file:///android_asset/font/${MomentEventHub.sessionState.fontFileName}');} body ,html{font-family: 'verdana'; margin:0; padding:0;} p { text-align: left; line-height: 1.6; margin: 0;} .caption > *:last-child {margin-bottom: 0;}</style></head>"
        // This only changes the shared params object; the new height reaches the view when the
        // coroutine reassigns layoutParams.
        params.height = if(collapse) 60 else ViewGroup.LayoutParams.WRAP_CONTENT
        GlobalScope.launch(Dispatchers.Main) {
            recyclerCommentView.visibility = View.INVISIBLE
            params.rightMargin = if(collapse) rightMargin2 else rightMargin1
            params.bottomMargin = if(collapse) bottomMargin2 else bottomMargin1
            // Reassigning layoutParams is what makes the view apply the changed height and
            // margins.
            recyclerCommentView.layoutParams = params
            recyclerCommentView.loadDataWithBaseURL(
                null,
                "$head <div class=\"caption\" style=\"$captionStyle color: white; font-family:arial; font-size: 15px; font-weight: 400; \">$captionText</div>",
                "text/html; charset=utf-8",
                "UTF-8",
                ""
            )
            // stays invisible while the new content loads
            delay(100L)
            recyclerCommentView.visibility = View.VISIBLE
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A single listener instance serves the expand, close and toggle buttons.
        val onTouchListener = DragTouchListener(this@MomentArtistCommentFragment, 1)
        binding.moreArtistCommentButton.setOnTouchListener(onTouchListener)
        binding.closeArtistCommentButton.setOnTouchListener(onTouchListener)
        binding.artistCommentToggleButton.setOnTouchListener(onTouchListener)
    }
}
