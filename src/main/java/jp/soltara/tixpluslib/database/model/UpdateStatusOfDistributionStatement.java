package jp.soltara.tixpluslib.database.model;

import data.Database;
import data.CloseClickListener;

/**
 * Sets the five distribution expiry parts for one ticket. The ticket id is the sixth argument.
 */
public final class UpdateStatusOfDistributionStatement extends CloseClickListener {
    public UpdateStatusOfDistributionStatement(Database database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        String _query = "update user_tickets set distribution_expired_at_year = ?, distribution_expired_at_month = ?, distribution_expired_at_day = ?, distribution_expired_at_hour = ?, distribution_expired_at_minute = ? where user_ticket_id = ?";
        return _query;
    }
}
