/*
 * Row models for the ticket list, as a sealed hierarchy, so code that switches over a
 * TicketListViewItem must handle each of its three subclasses: TicketCell, NewCollectionCell and
 * TicketSubCell. TicketSubCell holds two TicketDate values for the start and end of a performance.
 */
package jp.soltara.tixpluslib.ticket.list

sealed class TicketListViewItem {
    // チケット一覧のセルに表示するアーティスト名、公演名、サムネイルを保持
    class TicketCell(
            val artist: String?,
            val tourTitle: String?,
            val thumbnail: String?,
            val thumbnailMarginColor: Int,
            val todayFlg: Int,
            val futureFlg: Boolean,
            val cellHeight: Int
    ) : TicketListViewItem()

    // 新着コレクションのフラグを保持
    class NewCollectionCell(
            val cid: Int,
            val newCollectionFlg: Int
    ) : TicketListViewItem()

    /**
     * A row holding order, date, venue and seat details. Only startDateLabel is a var, so it can
     * be relabelled after construction; all other fields are fixed once built.
     */
    class TicketSubCell(val orderNo: String,
                        val bg: Int,
                        val dottedLine: Boolean,
                        val isConcertTimeVisible: Boolean,
                        var  startDateLabel: String,
                        val startDate: TicketDate,
                        val endDate: TicketDate,
                        val startTime: String?,
                        val venue: String?,
                        val seatName: String?,
                        val stampType: Int,
                        val count: String?
    ): TicketListViewItem()

    /**
     * Nested here but not a subclass of TicketListViewItem, so it never appears as a list row
     * itself. Every field is a var, so a change to a shared instance shows up in each cell that
     * holds it.
     */
    class TicketDate(var year: String, var day: String, var dayOfWeek: String, var dayOfWeekColor: Int)
}
