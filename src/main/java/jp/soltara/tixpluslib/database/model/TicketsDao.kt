/*
 * Stores and queries ticket rows, which are keyed by concert id and precede id, and reads precede
 * settings by joining through a ticket's precede_id. insertOrUpdateTickets is the upsert path: it
 * looks for an existing id first and then calls either updateTickets or insertTickets. The other
 * methods read a row or change chosen columns of it by concert id or row id.
 */
package jp.soltara.tixpluslib.database.model

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import jp.soltara.tixpluslib.database.table.Tickets

@Dao
interface TicketsDao {
    // KeyはCIDとPID、既存のレコードがあればUPDATE、無ければINSERT
    @Transaction
    fun insertOrUpdateTickets(tickets: Tickets) {
        // Finds the id of the row for this concert and precede pair, or null if no such row
        // exists.
        val tkid = isTicketsRecord(tickets.mst_concert_id, tickets.precede_id)
        if (tkid != null) {
            // Copies the found id into the incoming entity so that the update lands on the
            // existing row and not on whatever id the caller set.
            tickets.id = tkid
            // Keeps the stored warning flag (1 confirmed, 0 not) so that refreshing ticket data
            // does not reset a warning the user has already seen.
            tickets.warning_message_showed = getWarningMessageShowed(tkid)
            updateTickets(tickets)
        } else {
            // No row exists for this pair, so a new one is inserted; a key conflict replaces the
            // old row.
            insertTickets(tickets)
        }
    }

    // CIDからチケットを取得します
    @Query("SELECT * FROM tickets WHERE mst_concert_id = :cid")
    fun getSelectTicketsAll(cid: Int): Tickets?

    // TICKETSテーブルにINSERT（重複時は置き換え）
    @Insert(entity = Tickets::class, onConflict = OnConflictStrategy.REPLACE)
    fun insertTickets(data: Tickets)

    // Key,警告メッセージ表示済みフラグ以外をTICKETSテーブルにUPDATE
    @Update(entity = Tickets::class)
    fun updateTickets(data: Tickets)

    // KeyとPIDからTKIDの検索
    @Query("SELECT id FROM tickets WHERE mst_concert_id = :cid AND precede_id = :preId")
    fun isTicketsRecord(cid: Int, preId: Int): Int?

    // CIDからそのチケットの発券方式を抜き取る
    @Query("SELECT precede.face_type FROM precede INNER JOIN tickets ON precede.id = tickets.precede_id AND tickets.mst_concert_id = :cid")
    fun getTicketFaceType(cid: Int): Int

    // CIDとプリセードからそのチケットの新しいリンクタイプを抜き取る
    @Query("SELECT mst_precede.new_collection_link_type FROM precede INNER JOIN tickets ON precede.id = tickets.precede_id AND tickets.mst_concert_id = :cid")
    fun getNewCollectionLinkType(cid: Int): Int

    // TKIDで警告メッセージの確認をします(戻り値 1:確認済み 0:未確認)
    @Query("SELECT warning_message_showed FROM tickets WHERE id = :id")
    fun getWarningMessageShowed(id: Int): Int

    // CIDとPIDでスタンプカードIDを抜き出します
    @Query("SELECT stamp_card_id FROM tickets WHERE mst_concert_id = :cid AND precede_id = :preId")
    fun getStampId(cid: Int, preId: Int): Int?

    // TKIDを指定して警告メッセージ表示済みフラグを更新します
    @Query("UPDATE tickets SET warning_message_showed = :showed WHERE id = :id")
    fun changeWarningMessageShowed(id: Int, showed: Int)

    // TKIDだけを縛るUpdate用　必要ならこれをつくる
    @Query("UPDATE tickets SET seat_flashing = :displayFlag WHERE id = :tkid")
    fun updateUserTicketSeatsDisplayFlag(tkid: Int, displayFlag: Int, seatIndex: Int)

    // TKIDだけを縛るUpdate用 これはチケット一覧にあるチケットだけ 0 はユーザーピン無しのやつ、かつ初回データまだないやつ
    @Query("UPDATE tickets SET seat_floor = :seatFloor, seat_block = :seatBlock, seat_number = :seatNumber, seat_update_at = :displayAt WHERE id = :tkid")
    fun updateUserTicketSeatsDisplayAt(
        tkid: Int,
        seatFloor: String,
        seatBlock: String,
        seatNumber: String,
        displayAt: Long
    )
}
