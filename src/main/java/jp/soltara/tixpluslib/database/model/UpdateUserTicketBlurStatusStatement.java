/*
 * Holds the SQL that changes only blur_status (parameter 1) on the ticket whose user_ticket_id is
 * parameter 2; callers reuse it through acquire and release.
 */
package jp.soltara.tixpluslib.database.model;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateUserTicketBlurStatusStatement extends SharedSQLiteStatement {
    public UpdateUserTicketBlurStatusStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        String _query = "update user_tickets set blur_status = ? where user_ticket_id = ?";
        return _query;
    }
}
