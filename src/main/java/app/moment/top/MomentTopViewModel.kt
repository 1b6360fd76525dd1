/*
 * Plain holder of a member list, with a nested item type whose fields are all nullable, and a
 * static slot for the last instance.
 */
package app.moment.top

/**
 * The moment top: the members who write moments, from the contents top list.
 */
class MomentTopViewModel(val members: List<Members.TopMemberItem>) {

    /**
     * A namespace for TopMemberItem only. active() is false both for a null publicBlogId and for
     * an empty one.
     */
    class Members {
        /** One member: id, name, icon, detail page, display date, raw start time and public moments. */
        data class TopMemberItem(
            val memberId: Int?,
            val memberName: String?,
            val iconUrl: String?,
            val detailUrl: String?,
            val joinDate: String?,
            val startTime: String?,
            val publicBlogId: List<String>?
        ) {
            /** A member with public moments can be opened. */
            fun active(): Boolean = !publicBlogId.isNullOrEmpty()
        }
    }

    /**
     * There is one shared slot, null until set. Assigning a new model replaces it for every
     * reader.
     */
    companion object {
        /** The last top list loaded, kept for the screens opened after it. */
        @JvmStatic
        var current: MomentTopViewModel? = null
    }
}
