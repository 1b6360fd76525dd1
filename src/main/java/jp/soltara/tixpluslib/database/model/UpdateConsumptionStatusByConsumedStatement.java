/*
 * Holds the SQL that records a stamp on one ticket: parameters 1 to 7 set stamped_mst_id, the five
 * date parts and stamped_at_milli, and parameter 8 selects the row by user_ticket_id.
 */
package jp.soltara.tixpluslib.database.model;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateConsumptionStatusByConsumedStatement extends SharedSQLiteStatement {
    public UpdateConsumptionStatusByConsumedStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        String _query = "update user_tickets set stamped_mst_id = ?, stamped_at_year = ?, stamped_at_month = ?, stamped_at_day = ?, stamped_at_hour = ?, stamped_at_minute = ?, stamped_at_milli = ? where user_ticket_id = ?";
        return _query;
    }
}
