/*
 * Reads and writes rows of the user_ticket_seats table through Room. A write goes from
 * insertUserTicketSeats into a transaction on the shared RoomDatabase and then through
 * UserTicketSeatsInsertAdapter, which binds the nine columns. A read binds the id into a pooled
 * query and maps the first matching row, column by column, into a UserTicketSeats. It returns null
 * when nothing matches. Both paths rely on the column names in the SQL and in the cursor lookups
 * matching the table.
 */
package jp.soltara.tixpluslib.database.model;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.Collections;
import java.util.List;

import jp.soltara.tixpluslib.database.table.UserTicketSeats;

import androidx.room.util.CursorUtil;

public final class UserTicketSeatsDao_Impl implements UserTicketSeatsDao {
  private final RoomDatabase __db;

  /**
   * Built once in the constructor around the same database, so every insert reuses one adapter and
   * the compiled statement it caches.
   */
  private final EntityInsertionAdapter<UserTicketSeats> __insertionAdapterOfUserTicketSeats;

  public UserTicketSeatsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserTicketSeats = new UserTicketSeatsInsertAdapter(__db);
  }

  /**
   * The list is empty because every column maps directly to an int or a String, so no type
   * converter is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertUserTicketSeats(final UserTicketSeats userTicketSeats) {
    // The check runs before the transaction opens. setTransactionSuccessful must be reached before
    // endTransaction or the insert rolls back, and the finally block ends the transaction even
    // when the insert throws.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserTicketSeats.insert(userTicketSeats);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public UserTicketSeats getSelectAllUserTicketSeat(final int user_ticket_id) {
    final String _sql = "select * from user_ticket_seats where user_ticket_id = ?";
    // acquire takes a query object sized for one argument from Room's shared pool, and the finally
    // block must return it through release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id widens to a long, since bindLong is the integer binding SQLite offers.
    _statement.bindLong(_argIndex, user_ticket_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      // Each lookup throws if the result lacks that column, so renaming a table column breaks this
      // read at run time instead of yielding nulls.
      final int _cursorIndexOfUserTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_ticket_id");
      final int _cursorIndexOfGate = CursorUtil.getColumnIndexOrThrow(_cursor, "gate");
      final int _cursorIndexOfFloor = CursorUtil.getColumnIndexOrThrow(_cursor, "floor");
      final int _cursorIndexOfBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "block");
      final int _cursorIndexOfRow = CursorUtil.getColumnIndexOrThrow(_cursor, "row");
      final int _cursorIndexOfSeat1 = CursorUtil.getColumnIndexOrThrow(_cursor, "seat1");
      final int _cursorIndexOfSeat2 = CursorUtil.getColumnIndexOrThrow(_cursor, "seat2");
      final int _cursorIndexOfSeat3 = CursorUtil.getColumnIndexOrThrow(_cursor, "seat3");
      final int _cursorIndexOfSeat4 = CursorUtil.getColumnIndexOrThrow(_cursor, "seat4");
      final UserTicketSeats _result;
      // Only the first row is read, so any further rows with the same id are ignored; with no row
      // at all the method returns null.
      if(_cursor.moveToFirst()) {
        final int _tmpUser_ticket_id;
        // The id is a primitive and is read without a null check, whereas the text columns below
        // keep SQL NULL as Java null.
        _tmpUser_ticket_id = _cursor.getInt(_cursorIndexOfUserTicketId);
        final String _tmpGate;
        if (_cursor.isNull(_cursorIndexOfGate)) {
          _tmpGate = null;
        } else {
          _tmpGate = _cursor.getString(_cursorIndexOfGate);
        }
        final String _tmpFloor;
        if (_cursor.isNull(_cursorIndexOfFloor)) {
          _tmpFloor = null;
        } else {
          _tmpFloor = _cursor.getString(_cursorIndexOfFloor);
        }
        final String _tmpBlock;
        if (_cursor.isNull(_cursorIndexOfBlock)) {
          _tmpBlock = null;
        } else {
          _tmpBlock = _cursor.getString(_cursorIndexOfBlock);
        }
        final String _tmpRow;
        if (_cursor.isNull(_cursorIndexOfRow)) {
          _tmpRow = null;
        } else {
          _tmpRow = _cursor.getString(_cursorIndexOfRow);
        }
        final String _tmpSeat1;
        if (_cursor.isNull(_cursorIndexOfSeat1)) {
          _tmpSeat1 = null;
        } else {
          _tmpSeat1 = _cursor.getString(_cursorIndexOfSeat1);
        }
        final String _tmpSeat2;
        if (_cursor.isNull(_cursorIndexOfSeat2)) {
          _tmpSeat2 = null;
        } else {
          _tmpSeat2 = _cursor.getString(_cursorIndexOfSeat2);
        }
        final String _tmpSeat3;
        if (_cursor.isNull(_cursorIndexOfSeat3)) {
          _tmpSeat3 = null;
        } else {
          _tmpSeat3 = _cursor.getString(_cursorIndexOfSeat3);
        }
        final String _tmpSeat4;
        if (_cursor.isNull(_cursorIndexOfSeat4)) {
          _tmpSeat4 = null;
        } else {
          _tmpSeat4 = _cursor.getString(_cursorIndexOfSeat4);
        }
        // Argument order must match the constructor: id, gate, floor, block, row, then seats one
        // to four.
        _result = new UserTicketSeats(_tmpUser_ticket_id,_tmpGate,_tmpFloor,_tmpBlock,_tmpRow,_tmpSeat1,_tmpSeat2,_tmpSeat3,_tmpSeat4);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor closes and the pooled statement is released whether the mapping succeeded or
      // threw.
      _cursor.close();
      _statement.release();
    }
  }
}
