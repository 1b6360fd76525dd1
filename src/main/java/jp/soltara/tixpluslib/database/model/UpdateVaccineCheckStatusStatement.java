/*
 * Holds the SQL that sets vaccine_check (parameter 1) on the ticket whose user_ticket_id is
 * parameter 2; an id with no row updates nothing and raises no error.
 */
package jp.soltara.tixpluslib.database.model;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateVaccineCheckStatusStatement extends SharedSQLiteStatement {
    public UpdateVaccineCheckStatusStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        String _query = "update user_tickets set vaccine_check = ? where user_ticket_id = ?";
        return _query;
    }
}
