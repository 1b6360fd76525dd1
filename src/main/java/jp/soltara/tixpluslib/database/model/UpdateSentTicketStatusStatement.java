package jp.soltara.tixpluslib.database.model;

import data.Database;
import data.CloseClickListener;

/**
 * Always sets can_distribute_status to 0. The caller supplies only the cancel flag and the ticket
 * id.
 */
public final class UpdateSentTicketStatusStatement extends CloseClickListener {
    public UpdateSentTicketStatusStatement(Database database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        String _query = "update user_tickets set can_distribute_status = 0, cancel_distribute_all_tickets_flag = ? where user_ticket_id = ?";
        return _query;
    }
}
