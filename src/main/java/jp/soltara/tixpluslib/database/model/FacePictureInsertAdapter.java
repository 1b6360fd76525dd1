/*
 * Supplies the insert SQL for face_picture and binds one FacePicture to it; the base class
 * compiles the statement once and calls bind for each entity it inserts.
 */
package jp.soltara.tixpluslib.database.model;

import androidx.annotation.NonNull;

import jp.soltara.tixpluslib.database.table.FacePicture;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class FacePictureInsertAdapter extends EntityInsertionAdapter<FacePicture> {
  public FacePictureInsertAdapter(@NonNull final RoomDatabase __db) {
    super(__db);
  }

  @NonNull
  @Override
  public String createQuery() {
    // nullif(?, 0) stores NULL when the id is 0, so an unset id lets the database assign the key.
    // A row that clashes with an existing key is ignored.
    return "INSERT OR IGNORE INTO `face_picture` (`id`,`user_id`,`fpid`,`image_url_base`,`local_updated_at`) VALUES (nullif(?, 0),?,?,?,?)";
  }

  @Override
  public void bind(@NonNull final SupportSQLiteStatement statement,
      @NonNull final FacePicture preData) {
    statement.bindLong(1, preData.getId());
    statement.bindLong(2, preData.getUser_id());
    // Nullable fields bind NULL explicitly. Positions 1 to 5 follow the column list in the SQL.
    if (preData.getFpid() == null) {
      statement.bindNull(3);
    } else {
      statement.bindLong(3, preData.getFpid());
    }
    if (preData.getImage_url_base() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, preData.getImage_url_base());
    }
    statement.bindLong(5, preData.getLocal_updated_at());
  }
}
