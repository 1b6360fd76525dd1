/*
 * Reads and writes the vaccine_certificate row for a user id. Separate adapters handle the insert,
 * which leaves a conflicting existing row untouched, and the update, which rewrites the row
 * matching the entity's user_id. insertOrUpdateVaccineCertificate runs the interface's default
 * body inside one transaction, so the work it does commits or rolls back as one unit. Two queries
 * read by user id: one maps the whole row into a VaccineCertificate, the other fetches only
 * image_url_base. Both return null when no row matches.
 */
package jp.soltara.tixpluslib.database.model;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.Collections;
import java.util.List;

import jp.soltara.tixpluslib.database.table.VaccineCertificate;

import androidx.room.util.CursorUtil;

public final class VaccineCertificateDao_Impl implements VaccineCertificateDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<VaccineCertificate> __insertionAdapterOfVaccineCertificate;

  /**
   * Used by updateVaccineCertificate. Its handle call binds the entity and runs the UPDATE defined
   * in VaccineCertificateUpdateAdapter.
   */
  private final EntityDeletionOrUpdateAdapter<VaccineCertificate> __updateAdapterOfVaccineCertificate;

  public VaccineCertificateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVaccineCertificate = new VaccineCertificateInsertAdapter(__db);
    this.__updateAdapterOfVaccineCertificate = new VaccineCertificateUpdateAdapter(__db);
  }

  /**
   * Empty because the columns are ints, longs and strings that need no converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertOrUpdateVaccineCertificate(final VaccineCertificate vaccineCertificate) {
    // The transaction brackets the default method, so statements it issues on this database commit
    // together or, if it throws, roll back together.
    __db.beginTransaction();
    try {
      // The interface's default body is reached through DefaultImpls, with this instance passed in
      // as the DAO it works on.
      VaccineCertificateDao.DefaultImpls.insertOrUpdateVaccineCertificate(VaccineCertificateDao_Impl.this, vaccineCertificate);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertVaccineCertificate(final VaccineCertificate vaccineCertificate) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With INSERT OR IGNORE, an insert that conflicts with an existing key changes nothing and
      // does not throw.
      __insertionAdapterOfVaccineCertificate.insert(vaccineCertificate);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateVaccineCertificate(final VaccineCertificate vaccineCertificate) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity and runs the UPDATE. A user id with no stored row updates nothing
      // and raises no error.
      __updateAdapterOfVaccineCertificate.handle(vaccineCertificate);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public VaccineCertificate isVaccineCertificateRecord(final int user_id) {
    // Returns the mapped row, or null when the user id has no row.
    final String _sql = "select * from vaccine_certificate where user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, user_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      // Each lookup throws if that one of the ten columns is missing from the result.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfVpStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "vp_status");
      final int _cursorIndexOfImageUrlBase = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url_base");
      final int _cursorIndexOfExpiredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expired_at");
      final int _cursorIndexOfVpVaccinatedAtYear = CursorUtil.getColumnIndexOrThrow(_cursor, "vp_vaccinated_at_year");
      final int _cursorIndexOfVpVaccinatedAtMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "vp_vaccinated_at_month");
      final int _cursorIndexOfVpVaccinatedAtDay = CursorUtil.getColumnIndexOrThrow(_cursor, "vp_vaccinated_at_day");
      final int _cursorIndexOfVpVaccinatedAtHour = CursorUtil.getColumnIndexOrThrow(_cursor, "vp_vaccinated_at_hour");
      final int _cursorIndexOfVpVaccinatedAtMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "vp_vaccinated_at_minute");
      final int _cursorIndexOfLocalUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "local_updated_at");
      final VaccineCertificate _result;
      if(_cursor.moveToFirst()) {
        final int _tmpUser_id;
        _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
        // vp_status maps to a nullable Integer, so SQL NULL stays null instead of becoming 0.
        final Integer _tmpVp_status;
        if (_cursor.isNull(_cursorIndexOfVpStatus)) {
          _tmpVp_status = null;
        } else {
          _tmpVp_status = _cursor.getInt(_cursorIndexOfVpStatus);
        }
        final String _tmpImage_url_base;
        if (_cursor.isNull(_cursorIndexOfImageUrlBase)) {
          _tmpImage_url_base = null;
        } else {
          _tmpImage_url_base = _cursor.getString(_cursorIndexOfImageUrlBase);
        }
        final long _tmpExpired_at;
        // expired_at and local_updated_at are read as primitive longs with no null check, unlike
        // the boxed and text columns.
        _tmpExpired_at = _cursor.getLong(_cursorIndexOfExpiredAt);
        // The vaccination time is held as five separate text columns, year through minute, and
        // each may be NULL on its own.
        final String _tmpVp_vaccinated_at_year;
        if (_cursor.isNull(_cursorIndexOfVpVaccinatedAtYear)) {
          _tmpVp_vaccinated_at_year = null;
        } else {
          _tmpVp_vaccinated_at_year = _cursor.getString(_cursorIndexOfVpVaccinatedAtYear);
        }
        final String _tmpVp_vaccinated_at_month;
        if (_cursor.isNull(_cursorIndexOfVpVaccinatedAtMonth)) {
          _tmpVp_vaccinated_at_month = null;
        } else {
          _tmpVp_vaccinated_at_month = _cursor.getString(_cursorIndexOfVpVaccinatedAtMonth);
        }
        final String _tmpVp_vaccinated_at_day;
        if (_cursor.isNull(_cursorIndexOfVpVaccinatedAtDay)) {
          _tmpVp_vaccinated_at_day = null;
        } else {
          _tmpVp_vaccinated_at_day = _cursor.getString(_cursorIndexOfVpVaccinatedAtDay);
        }
        final String _tmpVp_vaccinated_at_hour;
        if (_cursor.isNull(_cursorIndexOfVpVaccinatedAtHour)) {
          _tmpVp_vaccinated_at_hour = null;
        } else {
          _tmpVp_vaccinated_at_hour = _cursor.getString(_cursorIndexOfVpVaccinatedAtHour);
        }
        final String _tmpVp_vaccinated_at_minute;
        if (_cursor.isNull(_cursorIndexOfVpVaccinatedAtMinute)) {
          _tmpVp_vaccinated_at_minute = null;
        } else {
          _tmpVp_vaccinated_at_minute = _cursor.getString(_cursorIndexOfVpVaccinatedAtMinute);
        }
        final long _tmpLocal_updated_at;
        _tmpLocal_updated_at = _cursor.getLong(_cursorIndexOfLocalUpdatedAt);
        // Constructor argument order mirrors the column order: id, status, image base, expiry, the
        // five time parts, then local update time.
        _result = new VaccineCertificate(_tmpUser_id,_tmpVp_status,_tmpImage_url_base,_tmpExpired_at,_tmpVp_vaccinated_at_year,_tmpVp_vaccinated_at_month,_tmpVp_vaccinated_at_day,_tmpVp_vaccinated_at_hour,_tmpVp_vaccinated_at_minute,_tmpLocal_updated_at);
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
  public String getImageUrl(final int user_id) {
    // The query selects a single column, so the value is read by position 0 without a name lookup.
    final String _sql = "select image_url_base from vaccine_certificate where user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, user_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final String _result;
      // Null comes back both when there is no row and when the row's image_url_base is NULL, so
      // the result alone cannot tell these cases apart.
      if(_cursor.moveToFirst()) {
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
      // The cursor and the pooled statement are released even if reading throws.
      _cursor.close();
      _statement.release();
    }
  }
}
