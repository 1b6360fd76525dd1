/*
 * Implements TicketInfoDao over mst_ticket_info: one method writes a TicketInfo through the insert
 * adapter inside a transaction, and one reads the row for an order_no back into a TicketInfo. The
 * read closes its cursor and releases its pooled query in finally.
 */
package jp.soltara.tixpluslib.database.model;

import android.database.Cursor;

import androidx.annotation.NonNull;

import androidx.room.util.CursorUtil;

import java.util.Collections;
import java.util.List;

import jp.soltara.tixpluslib.database.table.TicketInfo;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

public final class TicketInfoDao_Impl implements TicketInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TicketInfo> __insertionAdapterOfTicketInfo;

  public TicketInfoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTicketInfo = new TicketInfoInsertAdapter(__db);
  }

  @Override
  public void insertTicketInfo(@NonNull final TicketInfo ticket_info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // TicketInfoInsertAdapter uses INSERT OR REPLACE, so a row that clashes on a key is
      // overwritten instead of skipped.
      __insertionAdapterOfTicketInfo.insert(ticket_info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public TicketInfo getSelectTicketInfo(final String order_no) {
    final String _sql = "select * from mst_ticket_info where order_no = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null order_no binds NULL, and order_no = NULL matches no row, so the method then returns
    // null.
    if (order_no == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, order_no);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      // Columns are found by name, because select * does not fix their order.
      final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndex(_cursor, "order_no");
      final int _cursorIndexOfWinTicketDetailSpContent = CursorUtil.getColumnIndex(_cursor, "win_ticket_detail_sp_content");
      final TicketInfo _result;
      // Only the first matching row becomes a TicketInfo; if no row matches, the method returns
      // null.
      if (_cursor.moveToFirst()) {
        final String _tmpOrder_no;
        if (_cursor.isNull(_cursorIndexOfOrderNo)) {
          _tmpOrder_no = null;
        } else {
          _tmpOrder_no = _cursor.getString(_cursorIndexOfOrderNo);
        }
        final String _tmpWin_ticket_detail_sp_content;
        if (_cursor.isNull(_cursorIndexOfWinTicketDetailSpContent)) {
          _tmpWin_ticket_detail_sp_content = null;
        } else {
          _tmpWin_ticket_detail_sp_content = _cursor.getString(_cursorIndexOfWinTicketDetailSpContent);
        }
        // Both fields are Strings that may be null, and they are passed in the constructor's
        // order: order_no, then win_ticket_detail_sp_content.
        _result = new TicketInfo(_tmpOrder_no,_tmpWin_ticket_detail_sp_content);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
