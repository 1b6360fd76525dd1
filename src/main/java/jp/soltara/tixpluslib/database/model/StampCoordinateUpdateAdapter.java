/*
 * Supplies the update SQL for stamp_coordinate and binds one StampCoordinate to it, keyed on id;
 * handleMultiple runs it for each element of a list.
 */
package jp.soltara.tixpluslib.database.model;

import androidx.annotation.NonNull;

import jp.soltara.tixpluslib.database.table.StampCoordinate;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class StampCoordinateUpdateAdapter extends EntityDeletionOrUpdateAdapter<StampCoordinate> {
  public StampCoordinateUpdateAdapter(@NonNull final RoomDatabase __db) {
    super(__db);
  }

  @NonNull
  @Override
  public String createQuery() {
    // OR ABORT makes a constraint violation throw, which rolls back the caller's transaction. A
    // row is matched only by id.
    return "UPDATE OR ABORT `stamp_coordinate` SET `id` = ?,`mst_stamp_id` = ?,`coordinate_x` = ?,`coordinate_y` = ? WHERE `id` = ?";
  }

  @Override
  public void bind(@NonNull final SupportSQLiteStatement statement,
      @NonNull final StampCoordinate preData) {
    statement.bindLong(1, preData.getId());
    statement.bindLong(2, preData.getMst_stamp_id());
    if (preData.getCoordinate_x() == null) {
      statement.bindNull(3);
    } else {
      statement.bindLong(3, preData.getCoordinate_x());
    }
    if (preData.getCoordinate_y() == null) {
      statement.bindNull(4);
    } else {
      statement.bindLong(4, preData.getCoordinate_y());
    }
    // The fifth placeholder is the WHERE id. The SET clause writes the same id back, so the key
    // never changes.
    statement.bindLong(5, preData.getId());
  }
}
