/*
 * Implements the ticket DAO over a Room database by reading and writing rows of the mst_tickets
 * table. The constructor builds one insert adapter, one update adapter and three shared update
 * statements, all on the same database, and the methods use them through fields. The
 * single-statement writes bind their arguments to a reusable statement, run it inside a
 * transaction of their own and hand the statement back in a finally block. Each read takes a
 * pooled query, binds its arguments, looks at no more than the first row of the cursor, and then
 * closes the cursor and releases the query in finally. Lookups that find no row return null or 0
 * instead of throwing.
 */
package jp.soltara.tixpluslib.database.model;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.Collections;
import java.util.List;

import jp.soltara.tixpluslib.database.table.Tickets;

import androidx.room.util.CursorUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class TicketsDao_Impl implements TicketsDao {
  /**
   * The one database that every adapter, statement and query here runs against. The transactions
   * each method opens belong to it as well.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter whose SQL skips any row that clashes with an existing key; only insertTickets
   * uses it.
   */
  private final EntityInsertionAdapter<Tickets> __insertionAdapterOfTickets;

  /**
   * Update adapter that rewrites all columns of the row whose id equals the entity's id; only
   * updateTickets uses it.
   */
  private final EntityDeletionOrUpdateAdapter<Tickets> __updateAdapterOfTickets;

  /**
   * Each shared statement is compiled on its first acquire and then reused by its one method while
   * it is free. If it is still held, acquire builds a fresh one.
   */
  private final SharedSQLiteStatement __preparedStmtOfChangeWarningMessageShowed;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUserTicketSeatsDisplayAt;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUserTicketSeatsDisplayFlag;

  /**
   * All five helpers get the same database, so their statements run inside the transactions this
   * class opens on it.
   */
  public TicketsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTickets = new TicketsInsertAdapter(__db);
    this.__updateAdapterOfTickets = new TicketsUpdateAdapter(__db);
    this.__preparedStmtOfChangeWarningMessageShowed = new ChangeWarningMessageShowedStatement(__db);
    this.__preparedStmtOfUpdateUserTicketSeatsDisplayAt = new UpdateSeatsDisplayAtStatement(__db);
    this.__preparedStmtOfUpdateUserTicketSeatsDisplayFlag = new UpdateSeatsDisplayFlagStatement(__db);
  }

  /**
   * Inserts one row in a transaction. If the row clashes with an existing key, the adapter's
   * INSERT OR IGNORE drops it without an error, and the stored row stays as it was.
   */
  @Override
  public void insertTickets(final Tickets tickets) {
    // Throws if the caller is inside a suspending Room transaction, where a blocking call like
    // this one is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTickets.insert(tickets);
      // Only this mark makes endTransaction commit. If insert throws, this line is skipped and the
      // finally block rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites the row that has the entity's id. If no row has that id, nothing changes and no
   * error is raised. A constraint failure throws before the success mark, so the transaction rolls
   * back.
   */
  @Override
  public void updateTickets(final Tickets tickets) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTickets.handle(tickets);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the interface's default implementation inside a single transaction.
  @Override
  public void insertOrUpdateTickets(final Tickets tickets) {
    __db.beginTransaction();
    try {
      // The default body receives this DAO, so any DAO calls it makes through that reference run
      // inside the transaction opened above and commit or roll back together.
      TicketsDao.DefaultImpls.insertOrUpdateTickets(this, tickets);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sets warning_message_showed on the row with the given id. The affected-row count is dropped,
   * so an unknown id passes silently. For example, (5, 1) binds 1 to the first placeholder and 5
   * to the second.
   */
  @Override
  public void changeWarningMessageShowed(final int id, final int warning_message_showed) {
    __db.assertNotSuspendingTransaction();
    // Every acquire must be matched by the release in the finally block below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfChangeWarningMessageShowed.acquire();
    int _argIndex = 1;
    // The binding order follows "set warning_message_showed = ? where id = ?": the value goes to
    // position 1 and the id to position 2. Swapping them would write to the row whose id equals
    // the flag value.
    _stmt.bindLong(_argIndex, warning_message_showed);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The release happens in finally, after endTransaction, so the cached statement is free
      // again even when the update throws. Without it, every later call would compile a new
      // statement.
      __preparedStmtOfChangeWarningMessageShowed.release(_stmt);
    }
  }

  /**
   * Writes the four seat display columns of one row. Positions 1 to 4 take year, month, day and
   * milli, and position 5 takes the id. For example, id 12 with a null year stores NULL in
   * seat_display_at_year and leaves the other rows untouched.
   */
  @Override
  public void updateUserTicketSeatsDisplayAt(final int id,
      final String seat_display_at_year, final String seat_display_at_month,
      final String seat_display_at_day, final long seat_display_at_milli) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserTicketSeatsDisplayAt.acquire();
    int _argIndex = 1;
    // Null strings go through bindNull because the platform's bindString rejects null. A null
    // argument therefore clears the column instead of throwing.
    if (seat_display_at_year == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, seat_display_at_year);
    }
    _argIndex = 2;
    if (seat_display_at_month == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, seat_display_at_month);
    }
    _argIndex = 3;
    if (seat_display_at_day == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, seat_display_at_day);
    }
    _argIndex = 4;
    // The milli value is a primitive long, so it is bound as a number and can never clear the
    // column.
    _stmt.bindLong(_argIndex, seat_display_at_milli);
    _argIndex = 5;
    // The id is bound last to match the "where id = ?" placeholder at the end of the SQL.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUserTicketSeatsDisplayAt.release(_stmt);
    }
  }

  /**
   * Sets the two seat flags on one row. The ints are stored exactly as passed, with no 0/1 check.
   * For example, (3, 1, 0) binds 1, 0 and then 3 to the id placeholder.
   */
  @Override
  public void updateUserTicketSeatsDisplayFlag(final int id, final int is_seat_visible,
      final int is_seat_in_title) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserTicketSeatsDisplayFlag.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, is_seat_visible);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, is_seat_in_title);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUserTicketSeatsDisplayFlag.release(_stmt);
    }
  }

  /**
   * Despite the name, this returns only the first row for the concert id, mapped to Tickets, or
   * null when there is none. With no ORDER BY in the query, SQLite decides which row comes first.
   */
  @Override
  public Tickets getSelectTicketsAll(final int mst_concert_id) {
    final String _sql = "select * from mst_tickets where mst_concert_id = ?";
    // Takes a query object from Room's pool, sized for one argument. The release in finally
    // returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mst_concert_id);
    __db.assertNotSuspendingTransaction();
    // The null argument means no cancellation signal, so this query cannot be cancelled once
    // started.
    final Cursor _cursor = __db.query(_statement, null);
    try {
      // Column positions are resolved by name once, before any value is read.
      // getColumnIndexOrThrow throws IllegalArgumentException when a column is absent from the
      // select * result, so a renamed or dropped column fails here instead of reading the wrong
      // slot.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMstConcertId = CursorUtil.getColumnIndexOrThrow(_cursor, "mst_concert_id");
      final int _cursorIndexOfPrecedeId = CursorUtil.getColumnIndexOrThrow(_cursor, "precede_id");
      final int _cursorIndexOfMstStampId = CursorUtil.getColumnIndexOrThrow(_cursor, "mst_stamp_id");
      final int _cursorIndexOfIsArtistNameVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "is_artist_name_visible");
      final int _cursorIndexOfIsTourNameVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "is_tour_name_visible");
      final int _cursorIndexOfTicketPasscode = CursorUtil.getColumnIndexOrThrow(_cursor, "mst_ticket_passcode");
      final int _cursorIndexOfTicketPasscodeMirror = CursorUtil.getColumnIndexOrThrow(_cursor, "mst_ticket_passcode_mirror");
      final int _cursorIndexOfSeatDisplayAtYear = CursorUtil.getColumnIndexOrThrow(_cursor, "seat_display_at_year");
      final int _cursorIndexOfSeatDisplayAtMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "seat_display_at_month");
      final int _cursorIndexOfSeatDisplayAtDay = CursorUtil.getColumnIndexOrThrow(_cursor, "seat_display_at_day");
      final int _cursorIndexOfSeatDisplayAtMilli = CursorUtil.getColumnIndexOrThrow(_cursor, "seat_display_at_milli");
      final int _cursorIndexOfTicketImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_image_url");
      final int _cursorIndexOfBgPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bg_picture_url");
      final int _cursorIndexOfTicketFaceType = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_face_type");
      final int _cursorIndexOfStampStartAtMilli = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_start_at_milli");
      final int _cursorIndexOfStampEndAtMilli = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_end_at_milli");
      final int _cursorIndexOfAuctionLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "auction_level");
      final int _cursorIndexOfMstTicketIsNewMemocolle = CursorUtil.getColumnIndexOrThrow(_cursor, "mst_ticket_is_new_memocolle");
      final int _cursorIndexOfMstTicketMemocolleLinkType = CursorUtil.getColumnIndexOrThrow(_cursor, "mst_ticket_memocolle_link_type");
      final int _cursorIndexOfMstTicketPrivilegeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mst_ticket_privilege_url");
      final int _cursorIndexOfTicketPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_price");
      final int _cursorIndexOfStampType = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_type");
      final int _cursorIndexOfPrivilegeId = CursorUtil.getColumnIndexOrThrow(_cursor, "privilege_id");
      final int _cursorIndexOfWarningMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "warning_message");
      final int _cursorIndexOfWarningMessageShowed = CursorUtil.getColumnIndexOrThrow(_cursor, "warning_message_showed");
      final int _cursorIndexOfIsUserNameVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "is_user_name_visible");
      final int _cursorIndexOfIsSeatVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "is_seat_visible");
      final int _cursorIndexOfIsConcertDateVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "is_concert_date_visible");
      final int _cursorIndexOfIsConcertTimeVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "is_concert_time_visible");
      final int _cursorIndexOfIsSeatInTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "is_seat_in_title");
      final int _cursorIndexOfLabelArtist = CursorUtil.getColumnIndexOrThrow(_cursor, "label_artist");
      final int _cursorIndexOfLabelVenue = CursorUtil.getColumnIndexOrThrow(_cursor, "label_venue");
      final int _cursorIndexOfLabelConcertDate = CursorUtil.getColumnIndexOrThrow(_cursor, "label_concert_date");
      final int _cursorIndexOfLabelOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "label_open");
      final int _cursorIndexOfLabelStart = CursorUtil.getColumnIndexOrThrow(_cursor, "label_start");
      final int _cursorIndexOfLabelName = CursorUtil.getColumnIndexOrThrow(_cursor, "label_name");
      final int _cursorIndexOfLabelSeat = CursorUtil.getColumnIndexOrThrow(_cursor, "label_seat");
      final int _cursorIndexOfLabelColorConcert = CursorUtil.getColumnIndexOrThrow(_cursor, "label_color_concert");
      final int _cursorIndexOfLabelColorTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "label_color_ticket");
      final int _cursorIndexOfTextColorConcert = CursorUtil.getColumnIndexOrThrow(_cursor, "text_color_concert");
      final int _cursorIndexOfTextColorTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "text_color_ticket");
      final int _cursorIndexOfTextColorGuidance = CursorUtil.getColumnIndexOrThrow(_cursor, "text_color_guidance");
      final int _cursorIndexOfTokuteiKogyoFlg = CursorUtil.getColumnIndexOrThrow(_cursor, "tokutei_kogyo_flg");
      final int _cursorIndexOfTicketImageMarginColor = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_image_margin_color");
      final Tickets _result;
      // An empty cursor skips the whole mapping and yields null. Any rows after the first are
      // never read.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpMst_concert_id;
        _tmpMst_concert_id = _cursor.getInt(_cursorIndexOfMstConcertId);
        final int _tmpPrecede_id;
        _tmpPrecede_id = _cursor.getInt(_cursorIndexOfPrecedeId);
        final Integer _tmpMst_stamp_id;
        // Columns held in Integer or String fields are checked with isNull first, so SQL NULL
        // becomes Java null. Columns held in int or long are read directly without that check. For
        // example, a NULL mst_stamp_id yields a null Integer.
        if (_cursor.isNull(_cursorIndexOfMstStampId)) {
          _tmpMst_stamp_id = null;
        } else {
          _tmpMst_stamp_id = _cursor.getInt(_cursorIndexOfMstStampId);
        }
        final int _tmpIs_artist_name_visible;
        _tmpIs_artist_name_visible = _cursor.getInt(_cursorIndexOfIsArtistNameVisible);
        final int _tmpIs_tour_name_visible;
        _tmpIs_tour_name_visible = _cursor.getInt(_cursorIndexOfIsTourNameVisible);
        final String _tmpTicket_passcode;
        if (_cursor.isNull(_cursorIndexOfTicketPasscode)) {
          _tmpTicket_passcode = null;
        } else {
          _tmpTicket_passcode = _cursor.getString(_cursorIndexOfTicketPasscode);
        }
        final String _tmpTicket_passcode_mirror;
        if (_cursor.isNull(_cursorIndexOfTicketPasscodeMirror)) {
          _tmpTicket_passcode_mirror = null;
        } else {
          _tmpTicket_passcode_mirror = _cursor.getString(_cursorIndexOfTicketPasscodeMirror);
        }
        final String _tmpSeat_display_at_year;
        if (_cursor.isNull(_cursorIndexOfSeatDisplayAtYear)) {
          _tmpSeat_display_at_year = null;
        } else {
          _tmpSeat_display_at_year = _cursor.getString(_cursorIndexOfSeatDisplayAtYear);
        }
        final String _tmpSeat_display_at_month;
        if (_cursor.isNull(_cursorIndexOfSeatDisplayAtMonth)) {
          _tmpSeat_display_at_month = null;
        } else {
          _tmpSeat_display_at_month = _cursor.getString(_cursorIndexOfSeatDisplayAtMonth);
        }
        final String _tmpSeat_display_at_day;
        if (_cursor.isNull(_cursorIndexOfSeatDisplayAtDay)) {
          _tmpSeat_display_at_day = null;
        } else {
          _tmpSeat_display_at_day = _cursor.getString(_cursorIndexOfSeatDisplayAtDay);
        }
        final long _tmpSeat_display_at_milli;
        _tmpSeat_display_at_milli = _cursor.getLong(_cursorIndexOfSeatDisplayAtMilli);
        final String _tmpTicket_image_url;
        if (_cursor.isNull(_cursorIndexOfTicketImageUrl)) {
          _tmpTicket_image_url = null;
        } else {
          _tmpTicket_image_url = _cursor.getString(_cursorIndexOfTicketImageUrl);
        }
        final String _tmpBg_picture_url;
        if (_cursor.isNull(_cursorIndexOfBgPictureUrl)) {
          _tmpBg_picture_url = null;
        } else {
          _tmpBg_picture_url = _cursor.getString(_cursorIndexOfBgPictureUrl);
        }
        final int _tmpTicket_face_type;
        _tmpTicket_face_type = _cursor.getInt(_cursorIndexOfTicketFaceType);
        final long _tmpStamp_start_at_milli;
        _tmpStamp_start_at_milli = _cursor.getLong(_cursorIndexOfStampStartAtMilli);
        final long _tmpStamp_end_at_milli;
        _tmpStamp_end_at_milli = _cursor.getLong(_cursorIndexOfStampEndAtMilli);
        final String _tmpAuction_level;
        if (_cursor.isNull(_cursorIndexOfAuctionLevel)) {
          _tmpAuction_level = null;
        } else {
          _tmpAuction_level = _cursor.getString(_cursorIndexOfAuctionLevel);
        }
        final int _tmpMst_ticket_is_new_memocolle;
        _tmpMst_ticket_is_new_memocolle = _cursor.getInt(_cursorIndexOfMstTicketIsNewMemocolle);
        final int _tmpMst_ticket_memocolle_link_type;
        _tmpMst_ticket_memocolle_link_type = _cursor.getInt(_cursorIndexOfMstTicketMemocolleLinkType);
        final String _tmpMst_ticket_privilege_url;
        if (_cursor.isNull(_cursorIndexOfMstTicketPrivilegeUrl)) {
          _tmpMst_ticket_privilege_url = null;
        } else {
          _tmpMst_ticket_privilege_url = _cursor.getString(_cursorIndexOfMstTicketPrivilegeUrl);
        }
        final Integer _tmpTicket_price;
        if (_cursor.isNull(_cursorIndexOfTicketPrice)) {
          _tmpTicket_price = null;
        } else {
          _tmpTicket_price = _cursor.getInt(_cursorIndexOfTicketPrice);
        }
        final int _tmpStamp_type;
        _tmpStamp_type = _cursor.getInt(_cursorIndexOfStampType);
        final Integer _tmpPrivilege_id;
        if (_cursor.isNull(_cursorIndexOfPrivilegeId)) {
          _tmpPrivilege_id = null;
        } else {
          _tmpPrivilege_id = _cursor.getInt(_cursorIndexOfPrivilegeId);
        }
        final String _tmpWarning_message;
        if (_cursor.isNull(_cursorIndexOfWarningMessage)) {
          _tmpWarning_message = null;
        } else {
          _tmpWarning_message = _cursor.getString(_cursorIndexOfWarningMessage);
        }
        final int _tmpWarning_message_showed;
        _tmpWarning_message_showed = _cursor.getInt(_cursorIndexOfWarningMessageShowed);
        final int _tmpIs_user_name_visible;
        _tmpIs_user_name_visible = _cursor.getInt(_cursorIndexOfIsUserNameVisible);
        final int _tmpIs_seat_visible;
        _tmpIs_seat_visible = _cursor.getInt(_cursorIndexOfIsSeatVisible);
        final int _tmpIs_concert_date_visible;
        _tmpIs_concert_date_visible = _cursor.getInt(_cursorIndexOfIsConcertDateVisible);
        final int _tmpIs_concert_time_visible;
        _tmpIs_concert_time_visible = _cursor.getInt(_cursorIndexOfIsConcertTimeVisible);
        final int _tmpIs_seat_in_title;
        _tmpIs_seat_in_title = _cursor.getInt(_cursorIndexOfIsSeatInTitle);
        final String _tmpLabel_artist;
        if (_cursor.isNull(_cursorIndexOfLabelArtist)) {
          _tmpLabel_artist = null;
        } else {
          _tmpLabel_artist = _cursor.getString(_cursorIndexOfLabelArtist);
        }
        final String _tmpLabel_venue;
        if (_cursor.isNull(_cursorIndexOfLabelVenue)) {
          _tmpLabel_venue = null;
        } else {
          _tmpLabel_venue = _cursor.getString(_cursorIndexOfLabelVenue);
        }
        final String _tmpLabel_concert_date;
        if (_cursor.isNull(_cursorIndexOfLabelConcertDate)) {
          _tmpLabel_concert_date = null;
        } else {
          _tmpLabel_concert_date = _cursor.getString(_cursorIndexOfLabelConcertDate);
        }
        final String _tmpLabel_open;
        if (_cursor.isNull(_cursorIndexOfLabelOpen)) {
          _tmpLabel_open = null;
        } else {
          _tmpLabel_open = _cursor.getString(_cursorIndexOfLabelOpen);
        }
        final String _tmpLabel_start;
        if (_cursor.isNull(_cursorIndexOfLabelStart)) {
          _tmpLabel_start = null;
        } else {
          _tmpLabel_start = _cursor.getString(_cursorIndexOfLabelStart);
        }
        final String _tmpLabel_name;
        if (_cursor.isNull(_cursorIndexOfLabelName)) {
          _tmpLabel_name = null;
        } else {
          _tmpLabel_name = _cursor.getString(_cursorIndexOfLabelName);
        }
        final String _tmpLabel_seat;
        if (_cursor.isNull(_cursorIndexOfLabelSeat)) {
          _tmpLabel_seat = null;
        } else {
          _tmpLabel_seat = _cursor.getString(_cursorIndexOfLabelSeat);
        }
        final String _tmpLabel_color_concert;
        if (_cursor.isNull(_cursorIndexOfLabelColorConcert)) {
          _tmpLabel_color_concert = null;
        } else {
          _tmpLabel_color_concert = _cursor.getString(_cursorIndexOfLabelColorConcert);
        }
        final String _tmpLabel_color_ticket;
        if (_cursor.isNull(_cursorIndexOfLabelColorTicket)) {
          _tmpLabel_color_ticket = null;
        } else {
          _tmpLabel_color_ticket = _cursor.getString(_cursorIndexOfLabelColorTicket);
        }
        final String _tmpText_color_concert;
        if (_cursor.isNull(_cursorIndexOfTextColorConcert)) {
          _tmpText_color_concert = null;
        } else {
          _tmpText_color_concert = _cursor.getString(_cursorIndexOfTextColorConcert);
        }
        final String _tmpText_color_ticket;
        if (_cursor.isNull(_cursorIndexOfTextColorTicket)) {
          _tmpText_color_ticket = null;
        } else {
          _tmpText_color_ticket = _cursor.getString(_cursorIndexOfTextColorTicket);
        }
        final String _tmpText_color_guidance;
        if (_cursor.isNull(_cursorIndexOfTextColorGuidance)) {
          _tmpText_color_guidance = null;
        } else {
          _tmpText_color_guidance = _cursor.getString(_cursorIndexOfTextColorGuidance);
        }
        final int _tmpTokutei_kogyo_flg;
        _tmpTokutei_kogyo_flg = _cursor.getInt(_cursorIndexOfTokuteiKogyoFlg);
        final String _tmpTicket_image_margin_color;
        if (_cursor.isNull(_cursorIndexOfTicketImageMarginColor)) {
          _tmpTicket_image_margin_color = null;
        } else {
          _tmpTicket_image_margin_color = _cursor.getString(_cursorIndexOfTicketImageMarginColor);
        }
        // The arguments are positional and in column order, so the Tickets constructor's parameter
        // order must match. Many neighbours share a type, such as the run of label Strings, so a
        // misordering would still compile and silently swap fields.
        _result = new Tickets(_tmpId,_tmpMst_concert_id,_tmpPrecede_id,_tmpMst_stamp_id,_tmpIs_artist_name_visible,_tmpIs_tour_name_visible,_tmpTicket_passcode,_tmpTicket_passcode_mirror,_tmpSeat_display_at_year,_tmpSeat_display_at_month,_tmpSeat_display_at_day,_tmpSeat_display_at_milli,_tmpTicket_image_url,_tmpBg_picture_url,_tmpTicket_face_type,_tmpStamp_start_at_milli,_tmpStamp_end_at_milli,_tmpAuction_level,_tmpMst_ticket_is_new_memocolle,_tmpMst_ticket_memocolle_link_type,_tmpMst_ticket_privilege_url,_tmpTicket_price,_tmpStamp_type,_tmpPrivilege_id,_tmpWarning_message,_tmpWarning_message_showed,_tmpIs_user_name_visible,_tmpIs_seat_visible,_tmpIs_concert_date_visible,_tmpIs_concert_time_visible,_tmpIs_seat_in_title,_tmpLabel_artist,_tmpLabel_venue,_tmpLabel_concert_date,_tmpLabel_open,_tmpLabel_start,_tmpLabel_name,_tmpLabel_seat,_tmpLabel_color_concert,_tmpLabel_color_ticket,_tmpText_color_concert,_tmpText_color_ticket,_tmpText_color_guidance,_tmpTokutei_kogyo_flg,_tmpTicket_image_margin_color);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing and releasing in finally happens even when a column lookup or read throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns mst_stamp_id from the first row matching both ids. It returns null both when no row
   * matches and when that row's mst_stamp_id is NULL, so a caller cannot tell the two cases apart.
   */
  @Override
  public Integer getStampId(final int mst_concert_id, final int precede_id) {
    final String _sql = "select mst_stamp_id from mst_tickets where mst_concert_id = ? and precede_id = ?";
    // The pool slot is sized for two arguments because the SQL has two placeholders, bound in the
    // order concert id then precede id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mst_concert_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, precede_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final Integer _result;
      if(_cursor.moveToFirst()) {
        // Column 0 is the only selected column. The isNull check keeps a NULL stamp id from
        // reaching getInt.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads ticket_face_type of one row for the concert, using limit 1. It returns 0 when no row
   * exists, which looks the same as a stored 0.
   */
  @Override
  public int getTicketFaceType(final int mst_concert_id) {
    final String _sql = "select ticket_face_type from mst_tickets where mst_concert_id = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mst_concert_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads warning_message_showed for the row id. An unknown id returns 0, which cannot be told
   * apart from a stored 0.
   */
  @Override
  public int getWarningMessageShowed(final int id) {
    final String _sql = "select warning_message_showed from mst_tickets where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the id of the first row matching the concert and precede ids, or null when there is
   * none. A non-null result is how callers can learn that such a row exists.
   */
  @Override
  public Integer isTicketsRecord(final int mst_concert_id, final int precede_id) {
    final String _sql = "select id from mst_tickets where mst_concert_id = ? and precede_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mst_concert_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, precede_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final Integer _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads mst_ticket_memocolle_link_type for the concert. There is no LIMIT, so only the first
   * returned row counts, and 0 comes back when none match.
   */
  @Override
  public int getNewCollectionLinkType(final int mst_concert_id) {
    final String _sql = "select mst_ticket_memocolle_link_type from mst_tickets where mst_concert_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mst_concert_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports that this DAO needs no type converters. Every value above is bound and read with the
   * statement's and cursor's own int, long and String calls.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
