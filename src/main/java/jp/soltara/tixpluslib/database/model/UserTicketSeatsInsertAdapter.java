/*
 * Turns a UserTicketSeats object into one INSERT OR REPLACE on user_ticket_seats. Room calls
 * createQuery to compile the SQL and calls bind for each entity inserted.
 */
package jp.soltara.tixpluslib.database.model;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import jp.soltara.tixpluslib.database.table.UserTicketSeats;

public final class UserTicketSeatsInsertAdapter extends EntityInsertionAdapter<UserTicketSeats> {
  public UserTicketSeatsInsertAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // OR REPLACE removes an existing row that collides on a key before inserting, so saving the
    // same seats again overwrites them instead of failing.
    return "INSERT OR REPLACE INTO `user_ticket_seats` (`user_ticket_id`,`gate`,`floor`,`block`,`row`,`seat1`,`seat2`,`seat3`,`seat4`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, UserTicketSeats entity) {
    // Placeholder positions follow the column list in createQuery: 1 is the id, 2 to 5 are gate,
    // floor, block and row, and 6 to 9 are the four seats.
    statement.bindLong(1, entity.getUser_ticket_id());
    // Each nullable text field binds NULL explicitly because bindString rejects null. For example,
    // a ticket with only seat1 set binds NULL at 7, 8 and 9.
    if (entity.getGate() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getGate());
    }
    if (entity.getFloor() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getFloor());
    }
    if (entity.getBlock() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.getBlock());
    }
    if (entity.getRow() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.getRow());
    }
    if (entity.getSeat1() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.getSeat1());
    }
    if (entity.getSeat2() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, entity.getSeat2());
    }
    if (entity.getSeat3() == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, entity.getSeat3());
    }
    if (entity.getSeat4() == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, entity.getSeat4());
    }
  }
}
