/*
 * Stores users rows and reads back just the two name fields for one user. insertUsers wraps
 * UsersInsertAdapter in a transaction on the shared database. getUserName runs a two-column query
 * and builds a UserName from the first row, returning null when the user id has no row.
 */
package jp.soltara.tixpluslib.database.model;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.Collections;
import java.util.List;

import jp.soltara.tixpluslib.database.table.Users;

import androidx.room.util.CursorUtil;

public final class UsersDao_Impl implements UsersDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Users> __insertionAdapterOfUsers;

  public UsersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUsers = new UsersInsertAdapter(__db);
  }

  /**
   * Empty because both stored and queried values are plain strings and ints.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertUsers(final Users users) {
    // The insert commits only if setTransactionSuccessful is reached. An exception from the
    // adapter skips it, and endTransaction then rolls back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUsers.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public UserName getUserName(final int user_id) {
    // The aliases give the result columns the camel-case names looked up below; without them
    // getColumnIndexOrThrow would fail on familyName and firstName.
    final String _sql = "select familyname as familyName, firstname as firstName from users where user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, user_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final int _cursorIndexOfFamilyName = CursorUtil.getColumnIndexOrThrow(_cursor, "familyName");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final UserName _result;
      // A missing user yields null rather than a UserName with null fields, so no row can be told
      // apart from a row whose name columns are NULL.
      if(_cursor.moveToFirst()) {
        final String _tmpFamilyName;
        if (_cursor.isNull(_cursorIndexOfFamilyName)) {
          _tmpFamilyName = null;
        } else {
          _tmpFamilyName = _cursor.getString(_cursorIndexOfFamilyName);
        }
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        _result = new UserName(_tmpFamilyName,_tmpFirstName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both the cursor and the pooled statement are released on every exit path, including a
      // thrown lookup.
      _cursor.close();
      _statement.release();
    }
  }
}
