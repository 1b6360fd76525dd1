/*
 * Supplies the update SQL for face_picture and binds one FacePicture to it, keyed on id;
 * FacePictureDao_Impl runs it for updateFacePicture.
 */
package jp.soltara.tixpluslib.database.model;

import androidx.annotation.NonNull;

import jp.soltara.tixpluslib.database.table.FacePicture;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class FacePictureUpdateAdapter extends EntityDeletionOrUpdateAdapter<FacePicture> {
  public FacePictureUpdateAdapter(@NonNull final RoomDatabase __db) {
    super(__db);
  }

  @NonNull
  @Override
  public String createQuery() {
    // OR ABORT makes a constraint violation throw, so the caller's transaction rolls back. A
    // FacePicture whose id has no row changes nothing.
    return "UPDATE OR ABORT `face_picture` SET `id` = ?,`user_id` = ?,`fpid` = ?,`image_url_base` = ?,`local_updated_at` = ? WHERE `id` = ?";
  }

  @Override
  public void bind(@NonNull final SupportSQLiteStatement statement,
      @NonNull final FacePicture preData) {
    statement.bindLong(1, preData.getId());
    statement.bindLong(2, preData.getUser_id());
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
    // The sixth placeholder is the WHERE id. Position 1 writes the same id back, so the key itself
    // never changes.
    statement.bindLong(6, preData.getId());
  }
}
