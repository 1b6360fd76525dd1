/*
 * Supplies the INSERT OR REPLACE SQL for mst_stamps and binds one Stamps to it;
 * StampsDao_Impl.insertStamps runs it inside a transaction.
 */
package jp.soltara.tixpluslib.database.model;

import androidx.annotation.NonNull;

import jp.soltara.tixpluslib.database.table.Stamps;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class StampsInsertAdapter extends EntityInsertionAdapter<Stamps> {
  public StampsInsertAdapter(@NonNull final RoomDatabase __db) {
    super(__db);
  }

  @NonNull
  @Override
  public String createQuery() {
    // OR REPLACE deletes any row that clashes on a key and then writes the new one, so a repeat
    // insert for the same mst_stamp_id keeps the latest values.
    return "INSERT OR REPLACE INTO `mst_stamps` (`mst_stamp_id`,`stamp_passcode`,`stamp_cancel_passcode`,`stamp_image_url`) VALUES (?,?,?,?)";
  }

  @Override
  public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Stamps preData) {
    statement.bindLong(1, preData.getMst_stamp_id());
    // Each String field binds NULL when it is null, because bindString needs a value. Positions 2
    // to 4 follow the column list in the SQL.
    if (preData.getStamp_passcode() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, preData.getStamp_passcode());
    }
    if (preData.getStamp_cancel_passcode() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, preData.getStamp_cancel_passcode());
    }
    if (preData.getStamp_image_url() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, preData.getStamp_image_url());
    }
  }
}
