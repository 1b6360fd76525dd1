package jp.soltara.tixpluslib.database.model;

import data.Database;
import data.CloseClickListener;

/**
 * Replaces seat_type_detail for one ticket. The value is argument 1 and the ticket id is argument
 * 2.
 */
public final class UpdateUserTicketSeatsTypeDetailStatement extends CloseClickListener {
    public UpdateUserTicketSeatsTypeDetailStatement(Database database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        String _query = "update user_tickets set seat_type_detail = ? where user_ticket_id = ?";
        return _query;
    }
}
