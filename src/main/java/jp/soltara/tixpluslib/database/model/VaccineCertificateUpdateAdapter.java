/*
 * Binds a VaccineCertificate into an UPDATE that rewrites every column of the row whose user_id
 * equals the entity's own. Room's handle runs the statement once for each entity it is given.
 */
package jp.soltara.tixpluslib.database.model;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import jp.soltara.tixpluslib.database.table.VaccineCertificate;

public final class VaccineCertificateUpdateAdapter extends EntityDeletionOrUpdateAdapter<VaccineCertificate> {
  public VaccineCertificateUpdateAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // OR ABORT makes a constraint violation fail the statement and undo its changes. The final
    // placeholder selects the row, and if no row matches, nothing changes.
    return "UPDATE OR ABORT `vaccine_certificate` SET `user_id` = ?,`vp_status` = ?,`image_url_base` = ?,`expired_at` = ?,`vp_vaccinated_at_year` = ?,`vp_vaccinated_at_month` = ?,`vp_vaccinated_at_day` = ?,`vp_vaccinated_at_hour` = ?,`vp_vaccinated_at_minute` = ?,`local_updated_at` = ? WHERE `user_id` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, VaccineCertificate entity) {
    // Indexes 1 to 10 follow the SET list in createQuery, binding the same way as the insert
    // adapter.
    statement.bindLong(1, entity.getUser_id());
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
    // The same user_id binds again as the WHERE key. For example, an entity with id 7 binds 7 at
    // index 1 and index 11, so the key column is set to its current value and the row is matched
    // by it.
    statement.bindLong(11, entity.getUser_id());
  }
}
