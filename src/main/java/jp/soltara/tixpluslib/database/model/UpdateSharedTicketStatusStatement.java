/*
 * Holds the SQL that sets blur_status (parameter 1) and can_share_status (parameter 2) in one
 * statement on the ticket whose user_ticket_id is parameter 3.
 */
package jp.soltara.tixpluslib.database.model;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateSharedTicketStatusStatement extends SharedSQLiteStatement {
    public UpdateSharedTicketStatusStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        String _query = "update user_tickets set blur_status = ?, can_share_status = ? where user_ticket_id = ?";
        return _query;
    }
}
