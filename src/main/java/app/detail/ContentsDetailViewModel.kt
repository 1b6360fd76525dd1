/*
 * Turns the moment detail response into a Serializable tree that the viewer can keep. Mapper
 * copies the writer fields, then builds one MomentBlock per detail entry and one MomentElement per
 * non-null body item. A null detail entry stays null in contents, so readers must expect null
 * blocks. BodyDetail travels separately as a Parcelable between pages, written and read in the
 * same five-string order.
 */
package app.detail

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities.ContentsDetailApiResponse

/**
 * One member's moments as the viewer shows them: the writer, and one [MomentBlock] per moment
 * with its segments ([MomentElement]).
 */
data class ContentsDetailViewModel(
    val artistId: Int?,
    val artistName: String?,
    val image: String?,
    val deleteAuthority: Boolean?,
    val contents: List<MomentBlock?>?,
    val retcode: Int? = null,
    /** Error, and how many of how many moments may be shown; the detail API sends none of them. */
    val error: String? = null,
    val totalCount: Int? = null,
    val showNumber: Int? = null
) : Serializable {

    /** One moment: its segments and the texts and counters shown over them. */
    data class MomentBlock(
        val momentId: Int?,
        val artistId: Int?,
        val date: String?,
        val like: Int?,
        val elements: List<MomentElement>?,
        val caption: String?,
        val textColor: String?,
        val subtitle: String?,
        val title: String?,
        val reactionCount: Float?,
        val commentCount: Int?
    ) : Serializable {
        /** A text moment: its first segment carries text only. */
        val isText: Boolean
            get() = elements?.firstOrNull()?.text.isNullOrEmpty().not()
    }

    /** One segment: an image, a text or a movie. */
    data class MomentElement(
        val text: String?,
        val imageUrl: String?,
        var videoUrl: String?,
        val encodeTime: String?
    ) : Serializable {
        /**
         * A segment counts as a movie whenever videoUrl is set, even if it also has text or an
         * image. An empty string counts as unset.
         */
        fun isVideo(): Boolean = !videoUrl.isNullOrEmpty()
    }

    /** Texts and colours handed to the content page of a segment. */
    data class BodyDetail(
        val title: String? = null,
        val textColor: String? = null,
        val subtitle: String? = null,
        val background1Color: String? = null,
        val background2Color: String? = null
    ) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * The five strings are written in field order, and createFromParcel reads them back in
         * that order. Adding a field means changing both.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(textColor)
            dest.writeString(subtitle)
            dest.writeString(background1Color)
            dest.writeString(background2Color)
        }

        companion object {
            /**
             * JvmField makes CREATOR a real static field, which is where the Parcelable machinery
             * looks for it.
             */
            @JvmField
            val CREATOR = object : Parcelable.Creator<BodyDetail> {
                override fun createFromParcel(source: Parcel) = BodyDetail(
                    source.readString(), source.readString(), source.readString(),
                    source.readString(), source.readString()
                )

                override fun newArray(size: Int) = arrayOfNulls<BodyDetail>(size)
            }
        }
    }

    /** Maps the API response to the view model. */
    class Mapper {
        /**
         * Example: two detail entries, the first with body [a, null, b] and the second null, give
         * contents [block with elements a and b, null].
         */
        fun map(res: ContentsDetailApiResponse): ContentsDetailViewModel =
            ContentsDetailViewModel(
                res.writerId,
                res.writerName,
                res.writerImage,
                res.deletePermission,
                res.detail?.map { d ->
                    d?.let {
                        // The block takes artistId from the response's writerId, not from the
                        // entry, and blogId becomes momentId. Subtitle and title are always null
                        // here.
                        MomentBlock(
                            it.blogId, res.writerId, it.startTime, it.like,
                            it.body?.filterNotNull()?.map { b ->
                                MomentElement(b.text, b.image, b.playerUrl, b.movieEncodeTime)
                            },
                            it.caption, it.textColor, null, null, it.reactionCount, it.commentCount
                        )
                    }
                }
            )
    }

    companion object {
        /**
         * One shared Mapper with no state, reachable from Java as a static field.
         */
        @JvmField
        val mapper = Mapper()
    }
}
