/*
 * Holds the SQL that clears a ticket's stamp: it sets stamped_mst_id and the five stamp date parts
 * to NULL and stamped_at_milli to 0 for the one user_ticket_id bound as its only parameter.
 */
package jp.soltara.tixpluslib.database.model;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateConsumptionStatusByCancelStatement extends SharedSQLiteStatement {
    public UpdateConsumptionStatusByCancelStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        String _query = "update user_tickets set stamped_mst_id = null, stamped_at_year = null, stamped_at_month = null, stamped_at_day = null, stamped_at_hour = null, stamped_at_minute = null, stamped_at_milli = 0 where user_ticket_id = ?";
        return _query;
    }
}
