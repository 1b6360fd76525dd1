/*
 * Holds the SQL that rewrites the five distribution expiry parts, year through minute as
 * parameters 1 to 5, on the ticket whose user_ticket_id is parameter 6; a NULL argument clears
 * that part.
 */
package jp.soltara.tixpluslib.database.model;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateStatusOfDistributionStatement extends SharedSQLiteStatement {
    public UpdateStatusOfDistributionStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        String _query = "update user_tickets set distribution_expired_at_year = ?, distribution_expired_at_month = ?, distribution_expired_at_day = ?, distribution_expired_at_hour = ?, distribution_expired_at_minute = ? where user_ticket_id = ?";
        return _query;
    }
}
