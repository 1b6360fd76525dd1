/*
 * Implements StampsDao over mst_stamps: it writes whole rows through one insert adapter inside a
 * transaction, and it reads single columns by mst_stamp_id. The three getters differ only in the
 * column they select, and each one returns null when no row matches or when the value is NULL.
 */
package jp.soltara.tixpluslib.database.model;

import android.database.Cursor;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

import jp.soltara.tixpluslib.database.table.Stamps;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

public final class StampsDao_Impl implements StampsDao {
  private final RoomDatabase __db;

  /**
   * Built once in the constructor; its statement replaces rather than skips a row that clashes
   * with an existing key.
   */
  private final EntityInsertionAdapter<Stamps> __insertionAdapterOfStamps;

  public StampsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStamps = new StampsInsertAdapter(__db);
  }

  @Override
  public void insertStamps(@NonNull final Stamps stamps) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Under INSERT OR REPLACE, a Stamps whose key already exists overwrites that row, including
      // any columns that are null on the new object.
      __insertionAdapterOfStamps.insert(stamps);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public String getStampImageUrl(final int mst_stamp_id) {
    // Only the first row is read. Null means either that no row exists for mst_stamp_id or that
    // the stored column is NULL.
    final String _sql = "select stamp_image_url from mst_stamps where mst_stamp_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mst_stamp_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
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

  @Override
  public String getPasscode(final int mst_stamp_id) {
    // Same lookup as getStampImageUrl, but it reads the stamp_passcode column instead.
    final String _sql = "select stamp_passcode from mst_stamps where mst_stamp_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mst_stamp_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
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

  @Override
  public String getCancelPasscode(final int mst_stamp_id) {
    // Same lookup as getStampImageUrl, but it reads the stamp_cancel_passcode column instead.
    final String _sql = "select stamp_cancel_passcode from mst_stamps where mst_stamp_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mst_stamp_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every column is an int or a String.
    return Collections.emptyList();
  }
}
