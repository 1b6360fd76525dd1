/*
 * Supplies the SQL that writes the three seat_display_at string parts and the millisecond value of
 * one mst_tickets row in a single statement. Placeholders 1 to 4 take those values and placeholder
 * 5 takes the row id.
 */
package jp.soltara.tixpluslib.database.model;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateSeatsDisplayAtStatement extends SharedSQLiteStatement {
  public UpdateSeatsDisplayAtStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
        String _stringBuilder = "update mst_tickets set seat_display_at_year = ?, " + "seat_display_at_month = ?, " + "seat_display_at_day = ?, " + "seat_display_at_milli = ? " + "where id = ?";
    return _stringBuilder;
  }
}
