/*
 * Holds the SQL that sets seat_type_detail (parameter 1, which may be NULL) on the ticket whose
 * user_ticket_id is parameter 2, leaving all other columns unchanged.
 */
package jp.soltara.tixpluslib.database.model;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateUserTicketSeatsTypeDetailStatement extends SharedSQLiteStatement {
    public UpdateUserTicketSeatsTypeDetailStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        String _query = "update user_tickets set seat_type_detail = ? where user_ticket_id = ?";
        return _query;
    }
}
