/*
 * Supplies the INSERT OR REPLACE SQL for mst_ticket_info and binds one TicketInfo to it;
 * TicketInfoDao_Impl.insertTicketInfo runs it inside a transaction.
 */
package jp.soltara.tixpluslib.database.model;

import androidx.annotation.NonNull;

import jp.soltara.tixpluslib.database.table.TicketInfo;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class TicketInfoInsertAdapter extends EntityInsertionAdapter<TicketInfo> {
  public TicketInfoInsertAdapter(@NonNull final RoomDatabase __db) {
    super(__db);
  }

  @NonNull
  @Override
  public String createQuery() {
    // OR REPLACE makes a second insert that clashes on a key replace the earlier row instead of
    // failing.
    return "INSERT OR REPLACE INTO `mst_ticket_info` (`order_no`,`win_ticket_detail_sp_content`) VALUES (?,?)";
  }

  @Override
  public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final TicketInfo preData) {
    // Both fields bind NULL when they are null, because bindString needs a value; position 1 is
    // order_no and position 2 is the content.
    if (preData.getOrder_no() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, preData.getOrder_no());
    }
    if (preData.getWin_ticket_detail_sp_content() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, preData.getWin_ticket_detail_sp_content());
    }
  }
}
