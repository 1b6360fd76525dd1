/*
 * Maps a Users object onto an INSERT OR REPLACE of eleven columns in users, binding one
 * placeholder per getter in column order.
 */
package jp.soltara.tixpluslib.database.model;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import jp.soltara.tixpluslib.database.table.Users;

public final class UsersInsertAdapter extends EntityInsertionAdapter<Users> {
  public UsersInsertAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // A new row with an existing key replaces the stored one, so insertUsers also refreshes a
    // user. The column order here fixes the placeholder indexes used in bind.
    return "INSERT OR REPLACE INTO `users` (`user_id`,`image_url`,`plusmember_id`,`tguard_id`,`mail_address`,`phone_Int`,`familyname`,`firstname`,`nickname`,`familyname_kana`,`firstname_kana`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, Users entity) {
    // user_id comes from a primitive getter and is always bound. The other ten values are nullable
    // text.
    statement.bindLong(1, entity.getUser_id());
    // Each nullable value binds NULL when absent because bindString rejects null. The pattern
    // repeats for indexes 2 through 11; for example, a user without a nickname binds NULL at 9
    // while the other fields keep their values.
    if (entity.getImage_url() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getImage_url());
    }
    if (entity.getPlusmember_id() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getPlusmember_id());
    }
    if (entity.getTguard_id() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.getTguard_id());
    }
    if (entity.getMail_address() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.getMail_address());
    }
    // Column 6 is bound as text through bindString, so getPhone_Int returns a String here.
    if (entity.getPhone_Int() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.getPhone_Int());
    }
    if (entity.getFamilyname() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, entity.getFamilyname());
    }
    if (entity.getFirstname() == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, entity.getFirstname());
    }
    if (entity.getNickname() == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, entity.getNickname());
    }
    if (entity.getFamilyname_kana() == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, entity.getFamilyname_kana());
    }
    if (entity.getFirstname_kana() == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, entity.getFirstname_kana());
    }
  }
}
