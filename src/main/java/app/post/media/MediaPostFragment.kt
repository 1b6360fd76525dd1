/*
 * A BaseMediaFragment whose bindMoment does nothing, so a moment passed to it is ignored; it keeps
 * the base class's close behaviour.
 */
package app.post.media

import app.detail.ContentsDetailViewModel

/**
 * A media screen of posting that the click dispatchers close through onButtonClick; it binds no
 * moment of its own.
 */
class MediaPostFragment : BaseMediaFragment() {

    override fun bindMoment(moment: ContentsDetailViewModel) {
    }

    companion object
}
