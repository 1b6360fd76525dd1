/*
 * Holds the SQL that sets can_distribute_status to the literal 0 and
 * cancel_distribute_all_tickets_flag to parameter 1 on the ticket whose user_ticket_id is
 * parameter 2.
 */
package jp.soltara.tixpluslib.database.model;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateSentTicketStatusStatement extends SharedSQLiteStatement {
    public UpdateSentTicketStatusStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        String _query = "update user_tickets set can_distribute_status = 0, cancel_distribute_all_tickets_flag = ? where user_ticket_id = ?";
        return _query;
    }
}
