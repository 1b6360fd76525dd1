package model

/**
 * The member whose moments a group pager shows: id, name, icon, join date and whether the member
 * has a moment.
 */
data class MomentGroup(
    val id: Int,
    val name: String,
    val imageUrl: String,
    val joinDate: String,
    val hasMoment: Boolean
)
