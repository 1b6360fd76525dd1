/*
 * Implements FacePictureDao on a RoomDatabase. Writes go through an insert adapter and an update
 * adapter that the constructor builds once, and each write runs in its own transaction. Reads bind
 * their arguments into a pooled RoomSQLiteQuery, read only the first cursor row and map it to a
 * String or a FacePicture, returning null when no row matches. The two insert-or-update methods
 * wrap DefaultImpls logic in one transaction, so the writes it makes through this DAO commit or
 * roll back together.
 */
package jp.soltara.tixpluslib.database.model;

import android.database.Cursor;

import androidx.annotation.NonNull;

import androidx.room.util.CursorUtil;

import java.util.Collections;
import java.util.List;

import jp.soltara.tixpluslib.database.table.FacePicture;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;

public final class FacePictureDao_Impl implements FacePictureDao {
  /**
   * Shared by every method; both adapters are built on this same database, so their statements
   * join the transactions opened here.
   */
  private final RoomDatabase __db;

  /**
   * Compiles its INSERT OR IGNORE statement once and reuses it on every call to insertFacePicture.
   */
  private final EntityInsertionAdapter<FacePicture> __insertionAdapterOfFacePicture;

  private final EntityDeletionOrUpdateAdapter<FacePicture> __updateAdapterOfFacePicture;

  public FacePictureDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFacePicture = new FacePictureInsertAdapter(__db);
    this.__updateAdapterOfFacePicture = new FacePictureUpdateAdapter(__db);
  }

  @Override
  public void insertFacePicture(@NonNull final FacePicture facePicture) {
    // Rejects a call made from inside a suspending transaction, because this method blocks the
    // calling thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Under INSERT OR IGNORE, a row that clashes with an existing key is skipped without an
      // error.
      __insertionAdapterOfFacePicture.insert(facePicture);
      // If this step is skipped because of an exception, endTransaction rolls the write back
      // instead of committing it.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateFacePicture(@NonNull final FacePicture facePicture) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // This runs the UPDATE built by FacePictureUpdateAdapter, keyed on id.
      __updateAdapterOfFacePicture.handle(facePicture);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateFacePicture(final FacePicture facePicture) {
    __db.beginTransaction();
    try {
      // An exception thrown here skips setTransactionSuccessful, so endTransaction undoes every
      // write made inside this call.
      FacePictureDao.DefaultImpls.insertOrUpdateFacePicture(this, facePicture);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateFacePictureByTicketList(final FacePicture facePicture) {
    __db.beginTransaction();
    try {
      // Same wrapping as insertOrUpdateFacePicture: all the DefaultImpls work commits only if it
      // finishes without an exception.
      FacePictureDao.DefaultImpls.insertOrUpdateFacePictureByTicketList(this, facePicture);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public String getImageUrl(final int user_id, final int book_order_fpid) {
    // fpid = ? never matches a row whose fpid is NULL, so such rows are read by
    // getImageUrlWithNull instead.
    final String _sql = "select image_url_base from face_picture where user_id = ? and fpid = ?";
    // The query comes from a shared pool and is sized for two arguments; release() in the finally
    // block returns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Bind positions start at 1 and follow the placeholders in order: user_id is bound first, then
    // book_order_fpid.
    _statement.bindLong(_argIndex, user_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, book_order_fpid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final String _result;
      // Only the first row is read, so any further matching rows are ignored. Null comes back both
      // when no row matches and when image_url_base is NULL.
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
      // Runs on every path, including exceptions, so neither the cursor nor the pooled query
      // leaks.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getImageUrlWithNull(final int user_id) {
    // Matches only rows that have no fpid, because "is null" is needed where "= ?" cannot match
    // NULL.
    final String _sql = "select image_url_base from face_picture where user_id = ? and fpid is null";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, user_id);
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
  public FacePicture isFacePictureRecord(final int user_id, final int book_order_fpid) {
    final String _sql = "select * from face_picture where user_id = ? and fpid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, user_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, book_order_fpid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      // select * does not fix the column order, so each column is found by name; CursorUtil
      // returns -1 for a column that is absent.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "user_id");
      final int _cursorIndexOfFpid = CursorUtil.getColumnIndex(_cursor, "fpid");
      final int _cursorIndexOfImageUrlBase = CursorUtil.getColumnIndex(_cursor, "image_url_base");
      final int _cursorIndexOfLocalUpdatedAt = CursorUtil.getColumnIndex(_cursor, "local_updated_at");
      final FacePicture _result;
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final Integer _tmpFpid;
        // fpid is nullable, so it is read into an Integer after a NULL check rather than straight
        // through getInt.
        if (_cursor.isNull(_cursorIndexOfFpid)) {
          _tmpFpid = null;
        } else {
          _tmpFpid = _cursor.getInt(_cursorIndexOfFpid);
        }
        final String _tmpImage_url_base;
        if (_cursor.isNull(_cursorIndexOfImageUrlBase)) {
          _tmpImage_url_base = null;
        } else {
          _tmpImage_url_base = _cursor.getString(_cursorIndexOfImageUrlBase);
        }
        final long _tmpLocal_updated_at;
        _tmpLocal_updated_at = _cursor.getLong(_cursorIndexOfLocalUpdatedAt);
        // The arguments follow the constructor's order: id, user_id, fpid, image_url_base,
        // local_updated_at.
        _result = new FacePicture(_tmpId,_tmpUserId,_tmpFpid,_tmpImage_url_base,_tmpLocal_updated_at);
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
  public FacePicture isFacePictureRecordWithNull(final int user_id) {
    // Same mapping as isFacePictureRecord, but for the single user_id row whose fpid is NULL.
    final String _sql = "select * from face_picture where user_id = ? and fpid is null";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, user_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "user_id");
      final int _cursorIndexOfFpid = CursorUtil.getColumnIndex(_cursor, "fpid");
      final int _cursorIndexOfImageUrlBase = CursorUtil.getColumnIndex(_cursor, "image_url_base");
      final int _cursorIndexOfLocalUpdatedAt = CursorUtil.getColumnIndex(_cursor, "local_updated_at");
      final FacePicture _result;
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final Integer _tmpFpid;
        if (_cursor.isNull(_cursorIndexOfFpid)) {
          _tmpFpid = null;
        } else {
          _tmpFpid = _cursor.getInt(_cursorIndexOfFpid);
        }
        final String _tmpImage_url_base;
        if (_cursor.isNull(_cursorIndexOfImageUrlBase)) {
          _tmpImage_url_base = null;
        } else {
          _tmpImage_url_base = _cursor.getString(_cursorIndexOfImageUrlBase);
        }
        final long _tmpLocal_updated_at;
        _tmpLocal_updated_at = _cursor.getLong(_cursorIndexOfLocalUpdatedAt);
        _result = new FacePicture(_tmpId,_tmpUserId,_tmpFpid,_tmpImage_url_base,_tmpLocal_updated_at);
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
    // No type converters are needed, because every column maps directly to an int, Integer, long
    // or String.
    return Collections.emptyList();
  }
}
