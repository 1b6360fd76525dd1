/*
 * Binds a VaccineCertificate into an INSERT OR IGNORE on vaccine_certificate, with one placeholder
 * per column in the order listed in createQuery.
 */
package jp.soltara.tixpluslib.database.model;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import jp.soltara.tixpluslib.database.table.VaccineCertificate;

public final class VaccineCertificateInsertAdapter extends EntityInsertionAdapter<VaccineCertificate> {
  public VaccineCertificateInsertAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // OR IGNORE keeps any existing row: an insert that conflicts on a key is silently skipped, so
    // changing a stored certificate goes through the update adapter instead.
    return "INSERT OR IGNORE INTO `vaccine_certificate` (`user_id`,`vp_status`,`image_url_base`,`expired_at`,`vp_vaccinated_at_year`,`vp_vaccinated_at_month`,`vp_vaccinated_at_day`,`vp_vaccinated_at_hour`,`vp_vaccinated_at_minute`,`local_updated_at`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, VaccineCertificate entity) {
    // Indexes 1, 4 and 10 come from primitive getters and are always bound. The other seven values
    // are nullable.
    statement.bindLong(1, entity.getUser_id());
    // vp_status binds as a long when present and as NULL when absent. For example, a status of 2
    // binds 2 at index 2.
    if (entity.getVp_status() == null) {
      statement.bindNull(2);
    } else {
      statement.bindLong(2, entity.getVp_status());
    }
    if (entity.getImage_url_base() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getImage_url_base());
    }
    statement.bindLong(4, entity.getExpired_at());
    // The five time-part strings bind to indexes 5 through 9. Each binds NULL when missing,
    // because bindString rejects null.
    if (entity.getVp_vaccinated_at_year() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.getVp_vaccinated_at_year());
    }
    if (entity.getVp_vaccinated_at_month() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.getVp_vaccinated_at_month());
    }
    if (entity.getVp_vaccinated_at_day() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, entity.getVp_vaccinated_at_day());
    }
    if (entity.getVp_vaccinated_at_hour() == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, entity.getVp_vaccinated_at_hour());
    }
    if (entity.getVp_vaccinated_at_minute() == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, entity.getVp_vaccinated_at_minute());
    }
    statement.bindLong(10, entity.getLocal_updated_at());
  }
}
