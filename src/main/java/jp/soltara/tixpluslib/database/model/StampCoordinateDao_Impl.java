/*
 * Implements StampCoordinateDao. List inserts and updates run through adapters that the
 * constructor builds once, each inside one transaction, while deletes run one compiled statement
 * per id. The query methods map every row of a stamp_coordinate query, ordered by id, into a list.
 * insertOrUpdateStampCoordinate wraps DefaultImpls logic in a single transaction, and each query
 * closes its cursor and releases its pooled statement in finally.
 */
package jp.soltara.tixpluslib.database.model;

import android.database.Cursor;

import androidx.annotation.NonNull;

import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jp.soltara.tixpluslib.database.table.StampCoordinate;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;

public final class StampCoordinateDao_Impl implements StampCoordinateDao {
  private final RoomDatabase __db;

  /**
   * Reused for every list insert; its statement is compiled from StampCoordinateInsertAdapter's
   * SQL.
   */
  private final EntityInsertionAdapter<StampCoordinate> __insertionAdapterOfStampCoordinate;

  private final EntityDeletionOrUpdateAdapter<StampCoordinate> __updateAdapterOfStampCoordinate;

  public StampCoordinateDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStampCoordinate = new StampCoordinateInsertAdapter(__db);
    this.__updateAdapterOfStampCoordinate = new StampCoordinateUpdateAdapter(__db);
  }

  @Override
  public void insertStampCoordinate(@NonNull final List<StampCoordinate> stamp_coordinates) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One compiled statement is reused for every element. An empty list still opens and commits
      // a transaction, but writes nothing. Under INSERT OR IGNORE, a duplicate id is skipped
      // without an error and the rest of the list is still written.
      __insertionAdapterOfStampCoordinate.insert(stamp_coordinates);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateStampCoordinate(@NonNull final List<StampCoordinate> stamp_coordinates) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs one UPDATE per element, each matched by id; elements whose id has no row change
      // nothing.
      __updateAdapterOfStampCoordinate.handleMultiple(stamp_coordinates);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteStampCoordinates(final List<Integer> ids) {
    __db.assertNotSuspendingTransaction();
    // One statement is compiled for the whole loop and rebound for each id. No transaction is
    // opened here, so each delete commits on its own unless the caller already holds one. An empty
    // list deletes nothing.
    final SupportSQLiteStatement _stmt = __db.compileStatement("delete from stamp_coordinate where id = ?");
    for (Integer id : ids) {
      _stmt.bindLong(1, id);
      _stmt.executeUpdateDelete();
    }
  }

  @Override
  public void insertOrUpdateStampCoordinate(final List<StampCoordinate> stamp_coordinates) {
    __db.beginTransaction();
    try {
      // If DefaultImpls throws, setTransactionSuccessful is skipped and every write made for the
      // list is rolled back.
      StampCoordinateDao.DefaultImpls.insertOrUpdateStampCoordinate(this, stamp_coordinates);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<StampCoordinate> getSelectStampCoordinates(final int mst_stamp_id) {
    // Rows come back in ascending id order; for example, ids 9, 3 and 5 are returned as 3, 5, 9.
    final String _sql = "select * from stamp_coordinate where mst_stamp_id = ? order by id asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mst_stamp_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfMstStampId = CursorUtil.getColumnIndex(_cursor, "mst_stamp_id");
      final int _cursorIndexOfCoordinateX = CursorUtil.getColumnIndex(_cursor, "coordinate_x");
      final int _cursorIndexOfCoordinateY = CursorUtil.getColumnIndex(_cursor, "coordinate_y");
      // The list is sized from the row count, and it is empty, never null, when no rows match.
      final List<StampCoordinate> _result = new ArrayList<StampCoordinate>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row exactly once.
      while(_cursor.moveToNext()) {
        final StampCoordinate _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpMst_stamp_id;
        _tmpMst_stamp_id = _cursor.getInt(_cursorIndexOfMstStampId);
        final Integer _tmpCoordinate_x;
        // Both coordinates are nullable, so each is read into an Integer after a NULL check.
        if (_cursor.isNull(_cursorIndexOfCoordinateX)) {
          _tmpCoordinate_x = null;
        } else {
          _tmpCoordinate_x = _cursor.getInt(_cursorIndexOfCoordinateX);
        }
        final Integer _tmpCoordinate_y;
        if (_cursor.isNull(_cursorIndexOfCoordinateY)) {
          _tmpCoordinate_y = null;
        } else {
          _tmpCoordinate_y = _cursor.getInt(_cursorIndexOfCoordinateY);
        }
        _item = new StampCoordinate(_tmpId,_tmpMst_stamp_id,_tmpCoordinate_x,_tmpCoordinate_y);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Integer> isStampCoordinateRecords(final int book_order_no) {
    // book_order_no is bound to mst_stamp_id. Only ids are returned, in ascending order.
    final String _sql = "select id from stamp_coordinate where mst_stamp_id = ? order by id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, book_order_no);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every column is an int or an Integer.
    return Collections.emptyList();
  }
}
