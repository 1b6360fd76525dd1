/*
 * Reads and writes concert rows in mst_concerts through Room. Inserts go through a
 * ConcertsInsertionAdapter inside a transaction. The three lookups each bind one int key against
 * mst_concert_id and read only the first row of the cursor. When no row matches they fall back to
 * null or 0. Each lookup closes its cursor and releases its pooled query in finally, so neither is
 * left open when reading throws.
 */
package jp.soltara.tixpluslib.database.model;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.Collections;
import java.util.List;

import jp.soltara.tixpluslib.database.table.Concerts;

import androidx.room.util.CursorUtil;

public final class ConcertsDao_Impl implements ConcertsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Concerts> __insertionAdapterOfConcerts;

  public ConcertsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConcerts = new ConcertsInsertionAdapter(__db);
  }

  @Override
  public void insertConcerts(final Concerts concerts) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // The adapter's statement is INSERT OR REPLACE, so a row with the same key is overwritten.
      // An exception here skips setTransactionSuccessful, and endTransaction then rolls back.
      this.__insertionAdapterOfConcerts.insert(concerts);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public String getConcertColor(final int mstTourId) {
    // The mstTourId argument is matched against mst_concert_id, the same key column the other
    // lookups use.
    final String _sql = "select concert_color from mst_concerts where mst_concert_id = ?";
    // acquire takes a pooled query sized for one argument, and the release in finally hands it
    // back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mstTourId);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = this.__db.query(_statement, null);
    try {
      final String _result;
      // A missing row and a stored NULL both give null, so the caller cannot tell them apart.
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
  public int getRequireVaccine(final int concertId) {
    final String _sql = "select require_vaccination from mst_concerts where mst_concert_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, concertId);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = this.__db.query(_statement, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // With no matching row the method returns 0, the same value a stored 0 gives.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ConcertsDao.MapCoordinate getMapCoordinate(final int concertId) {
    // The columns are aliased to latitude and longitude so that the lookups by name below find
    // them.
    final String _sql = "select c.venue_latitude as latitude, c.venue_longitude as longitude from mst_concerts as c where mst_concert_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, concertId);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = this.__db.query(_statement, null);
    try {
      // Column indexes are resolved by alias once, before any row is read. getColumnIndexOrThrow
      // throws if an alias is absent from the result.
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final ConcertsDao.MapCoordinate _result;
      if (_cursor.moveToFirst()) {
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        // Both coordinates stay strings, as stored, and either may be null. Only the absence of
        // any matching row gives a null MapCoordinate.
        _result = new ConcertsDao.MapCoordinate(_tmpLatitude,_tmpLongitude);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
