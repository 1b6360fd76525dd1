/*
 * Binds one ConsumptionTicket to an INSERT OR REPLACE on consumption_ticket, so a ticket that
 * conflicts with a stored row overwrites that whole row, deleted_at included.
 */
package jp.soltara.tixpluslib.database.model;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import jp.soltara.tixpluslib.database.table.ConsumptionTicket;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class ConsumptionTicketInsertionAdapter extends EntityInsertionAdapter<ConsumptionTicket> {
  public ConsumptionTicketInsertionAdapter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    return "INSERT OR REPLACE INTO `consumption_ticket` (`ticket_id`,`stamped_id`,`status`,`date`,`deleted_at`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, ConsumptionTicket value) {
    // ticket_id and status are always bound as numbers. stamped_id, date and deleted_at become SQL
    // NULL when their getters return null. Writing a ticket whose deleted_at is null therefore
    // makes that ticket visible again to the not-deleted query.
    stmt.bindLong(1, value.getTicket_id());
    if (value.getStamped_id() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindLong(2, value.getStamped_id());
    }
    stmt.bindLong(3, value.getStatus());
    if (value.getDate() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getDate());
    }
    if (value.getDeleted_at() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindLong(5, value.getDeleted_at());
    }
  }
}
