/*
 * Supplies the SQL that sets warning_message_showed on one mst_tickets row. The new value is bound
 * first and the row id second, and Room reuses the compiled statement.
 */
package jp.soltara.tixpluslib.database.model;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ChangeWarningMessageShowedStatement extends SharedSQLiteStatement {
  public ChangeWarningMessageShowedStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
        String _stringBuilder = "update mst_tickets set warning_message_showed = ? " + "where id = ?";
    return _stringBuilder;
  }
}
