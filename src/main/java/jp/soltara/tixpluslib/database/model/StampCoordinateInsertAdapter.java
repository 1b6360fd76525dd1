/*
 * Supplies the insert SQL for stamp_coordinate and binds one StampCoordinate to it;
 * insertStampCoordinate reuses the compiled statement for every element of its list.
 */
package jp.soltara.tixpluslib.database.model;

import androidx.annotation.NonNull;

import jp.soltara.tixpluslib.database.table.StampCoordinate;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class StampCoordinateInsertAdapter extends EntityInsertionAdapter<StampCoordinate> {
  public StampCoordinateInsertAdapter(@NonNull final RoomDatabase __db) {
    super(__db);
  }

  @NonNull
  @Override
  public String createQuery() {
    // nullif(?, 0) turns an id of 0 into NULL so the database assigns the key. OR IGNORE skips a
    // row that clashes with an existing key.
    return "INSERT OR IGNORE INTO `stamp_coordinate` (`id`,`mst_stamp_id`,`coordinate_x`,`coordinate_y`) VALUES (nullif(?, 0),?,?,?)";
  }

  @Override
  public void bind(@NonNull final SupportSQLiteStatement statement,
      @NonNull final StampCoordinate preData) {
    statement.bindLong(1, preData.getId());
    statement.bindLong(2, preData.getMst_stamp_id());
    // The nullable coordinates bind NULL explicitly. Positions 1 to 4 follow the column list in
    // the SQL.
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
  }
}
