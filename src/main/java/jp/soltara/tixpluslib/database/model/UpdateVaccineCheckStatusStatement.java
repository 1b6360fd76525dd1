package jp.soltara.tixpluslib.database.model;

import data.Database;
import data.CloseClickListener;

/**
 * Shared statement that sets vaccine_check. It binds the value first and the ticket id second.
 */
public final class UpdateVaccineCheckStatusStatement extends CloseClickListener {
    public UpdateVaccineCheckStatusStatement(Database database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        String _query = "update user_tickets set vaccine_check = ? where user_ticket_id = ?";
        return _query;
    }
}
