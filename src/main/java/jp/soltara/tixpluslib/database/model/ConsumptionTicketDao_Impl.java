/*
 * Stores consumption tickets in consumption_ticket and treats a row as removed once its deleted_at
 * is set, rather than deleting the row. Inserts go through a ConsumptionTicketInsertionAdapter in
 * a transaction. getSelectConsumptionTicketAll returns only rows whose deleted_at is still null.
 * updateConsumptionTickets stamps deleted_at with a caller-given time for a list of ticket ids,
 * which hides those rows from later reads.
 */
package jp.soltara.tixpluslib.database.model;

import android.database.Cursor;

import androidx.room.util.StringUtil;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jp.soltara.tixpluslib.database.table.ConsumptionTicket;

import androidx.room.util.CursorUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class ConsumptionTicketDao_Impl implements ConsumptionTicketDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ConsumptionTicket> __insertionAdapterOfConsumptionTicket;


  public ConsumptionTicketDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConsumptionTicket = new ConsumptionTicketInsertionAdapter(__db);
  }

  @Override
  public void insertConsumptionTickets(final ConsumptionTicket ticket) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfConsumptionTicket.insert(ticket);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public List<ConsumptionTicket> getSelectConsumptionTicketAll() {
    // Rows with any deleted_at value, including 0, are left out; only NULL counts as not deleted.
    final String _sql = "select * from consumption_ticket where deleted_at is null";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = this.__db.query(_statement, null);
    try {
      // Indexes are looked up by column name, so the select * result may list columns in any
      // order. A missing column throws.
      final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_id");
      final int _cursorIndexOfStampedId = CursorUtil.getColumnIndexOrThrow(_cursor, "stamped_id");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
      // The list is sized to the row count and filled one row at a time; no rows gives an empty
      // list, never null.
      final List<ConsumptionTicket> _result = new ArrayList<ConsumptionTicket>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ConsumptionTicket _item;
        final int _tmpTicket_id;
        _tmpTicket_id = _cursor.getInt(_cursorIndexOfTicketId);
        // stamped_id and deleted_at are read into boxed types, so a stored NULL comes back as null
        // instead of 0.
        final Integer _tmpStamped_id;
        if (_cursor.isNull(_cursorIndexOfStampedId)) {
          _tmpStamped_id = null;
        } else {
          _tmpStamped_id = _cursor.getInt(_cursorIndexOfStampedId);
        }
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final Long _tmpDeleted_at;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmpDeleted_at = null;
        } else {
          _tmpDeleted_at = _cursor.getLong(_cursorIndexOfDeletedAt);
        }
        _item = new ConsumptionTicket(_tmpTicket_id,_tmpStamped_id,_tmpStatus,_tmpDate,_tmpDeleted_at);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateConsumptionTickets(final List<Integer> ticketIds, final long now) {
    this.__db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("update consumption_ticket set deleted_at = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" where ticket_id in (");
    final int _inputSize = ticketIds.size();
    // The SQL is built for the list size. For three ids it becomes update consumption_ticket set
    // deleted_at = ? where ticket_id in (?,?,?), and an empty list appends no placeholders.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = this.__db.compileStatement(_sql);
    // Index 1 takes the timestamp, so the ids start at index 2. For ids [5, 9] the binds are 1 =
    // now, 2 = 5 and 3 = 9.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, now);
    _argIndex = 2;
    for (int i =0;i<ticketIds.size() ;i++,_argIndex ++) {
      final Integer ticketId = ticketIds.get(i);
      // A null id is bound as NULL, which matches no row in an IN comparison.
      if (ticketId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex,ticketId);
      }
    }
    // Compiling and binding happen before the transaction begins; only the execution runs inside
    // it, committed when executeUpdateDelete returns normally.
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
