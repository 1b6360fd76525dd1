package jp.soltara.tixpluslib.database.model;

import data.Database;
import data.CloseClickListener;

/**
 * Sets blur and share status together in one statement, with the ticket id as argument 3.
 */
public final class UpdateSharedTicketStatusStatement extends CloseClickListener {
    public UpdateSharedTicketStatusStatement(Database database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        String _query = "update user_tickets set blur_status = ?, can_share_status = ? where user_ticket_id = ?";
        return _query;
    }
}
