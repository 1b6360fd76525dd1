/*
 * Supplies the SQL that sets is_seat_visible and is_seat_in_title on one mst_tickets row. The two
 * value placeholders come first and the row id comes last.
 */
package jp.soltara.tixpluslib.database.model;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateSeatsDisplayFlagStatement extends SharedSQLiteStatement {
  public UpdateSeatsDisplayFlagStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
        String _stringBuilder = "update mst_tickets set is_seat_visible = ?, " + "is_seat_in_title = ? " + "where id = ?";
    return _stringBuilder;
  }
}
