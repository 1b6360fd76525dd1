/*
 * Binds a Tickets entity to an insert of all 45 columns of mst_tickets. Room compiles createQuery
 * once, then calls bind for each entity before running the statement from insertTickets. Positions
 * 1 to 45 in bind must line up with the column list in createQuery, so adding or moving a column
 * means editing both in the same order.
 */
package jp.soltara.tixpluslib.database.model;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import jp.soltara.tixpluslib.database.table.Tickets;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class TicketsInsertAdapter extends EntityInsertionAdapter<Tickets> {
  public TicketsInsertAdapter(RoomDatabase __db) {
    super(__db);
  }

  /**
   * INSERT OR IGNORE makes SQLite skip, without an error, a row that breaks a unique or primary
   * key constraint, so the stored row is kept. The nullif(?, 0) around the first placeholder
   * stores NULL when the bound id is 0 and the value itself otherwise. For example, id 0 becomes
   * NULL and id 7 stays 7. What NULL turns into depends on how the id column is declared.
   */
  @Override
  public final String createQuery() {
    return "INSERT OR IGNORE INTO `mst_tickets` (`id`,`mst_concert_id`,`precede_id`,`mst_stamp_id`,`is_artist_name_visible`,`is_tour_name_visible`,`mst_ticket_passcode`,`mst_ticket_passcode_mirror`,`seat_display_at_year`,`seat_display_at_month`,`seat_display_at_day`,`seat_display_at_milli`,`ticket_image_url`,`bg_picture_url`,`ticket_face_type`,`stamp_start_at_milli`,`stamp_end_at_milli`,`auction_level`,`mst_ticket_is_new_memocolle`,`mst_ticket_memocolle_link_type`,`mst_ticket_privilege_url`,`ticket_price`,`stamp_type`,`privilege_id`,`warning_message`,`warning_message_showed`,`is_user_name_visible`,`is_seat_visible`,`is_concert_date_visible`,`is_concert_time_visible`,`is_seat_in_title`,`label_artist`,`label_venue`,`label_concert_date`,`label_open`,`label_start`,`label_name`,`label_seat`,`label_color_concert`,`label_color_ticket`,`text_color_concert`,`text_color_ticket`,`text_color_guidance`,`tokutei_kogyo_flg`,`ticket_image_margin_color`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Nullable fields, Integer or String, are checked and bound with bindNull when null. Primitive
   * fields are bound straight through bindLong, with int widened to long.
   */
  @Override
  public final void bind(SupportSQLiteStatement stmt, Tickets entity) {
    // This is the value the nullif wraps, so an entity id of 0 never reaches the table as 0.
    stmt.bindLong(1, entity.getId());
    stmt.bindLong(2, entity.getMst_concert_id());
    stmt.bindLong(3, entity.getPrecede_id());
    // bindLong takes a primitive, so binding a null Integer would throw NullPointerException on
    // unboxing. The check stores NULL instead.
    if (entity.getMst_stamp_id() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindLong(4, entity.getMst_stamp_id());
    }
    // Visibility and similar int flags are stored exactly as the entity holds them, with no range
    // check.
    stmt.bindLong(5, entity.is_artist_name_visible());
    stmt.bindLong(6, entity.is_tour_name_visible());
    // The platform's bindString rejects null, so each String column takes this null check and
    // stores NULL.
    if (entity.getTicket_passcode() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, entity.getTicket_passcode());
    }
    if (entity.getTicket_passcode_mirror() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, entity.getTicket_passcode_mirror());
    }
    if (entity.getSeat_display_at_year() == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, entity.getSeat_display_at_year());
    }
    if (entity.getSeat_display_at_month() == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindString(10, entity.getSeat_display_at_month());
    }
    if (entity.getSeat_display_at_day() == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindString(11, entity.getSeat_display_at_day());
    }
    // The millisecond longs at positions 12, 16 and 17 are bound as given, and a 0 is stored as 0,
    // not NULL.
    stmt.bindLong(12, entity.getSeat_display_at_milli());
    if (entity.getTicket_image_url() == null) {
      stmt.bindNull(13);
    } else {
      stmt.bindString(13, entity.getTicket_image_url());
    }
    if (entity.getBg_picture_url() == null) {
      stmt.bindNull(14);
    } else {
      stmt.bindString(14, entity.getBg_picture_url());
    }
    stmt.bindLong(15, entity.getTicket_face_type());
    stmt.bindLong(16, entity.getStamp_start_at_milli());
    stmt.bindLong(17, entity.getStamp_end_at_milli());
    if (entity.getAuction_level() == null) {
      stmt.bindNull(18);
    } else {
      stmt.bindString(18, entity.getAuction_level());
    }
    stmt.bindLong(19, entity.getMst_ticket_is_new_memocolle());
    stmt.bindLong(20, entity.getMst_ticket_memocolle_link_type());
    if (entity.getMst_ticket_privilege_url() == null) {
      stmt.bindNull(21);
    } else {
      stmt.bindString(21, entity.getMst_ticket_privilege_url());
    }
    // ticket_price and privilege_id are the other nullable Integers, handled like mst_stamp_id.
    if (entity.getTicket_price() == null) {
      stmt.bindNull(22);
    } else {
      stmt.bindLong(22, entity.getTicket_price());
    }
    stmt.bindLong(23, entity.getStamp_type());
    if (entity.getPrivilege_id() == null) {
      stmt.bindNull(24);
    } else {
      stmt.bindLong(24, entity.getPrivilege_id());
    }
    if (entity.getWarning_message() == null) {
      stmt.bindNull(25);
    } else {
      stmt.bindString(25, entity.getWarning_message());
    }
    stmt.bindLong(26, entity.getWarning_message_showed());
    stmt.bindLong(27, entity.is_user_name_visible());
    stmt.bindLong(28, entity.is_seat_visible());
    stmt.bindLong(29, entity.is_concert_date_visible());
    stmt.bindLong(30, entity.is_concert_time_visible());
    stmt.bindLong(31, entity.is_seat_in_title());
    if (entity.getLabel_artist() == null) {
      stmt.bindNull(32);
    } else {
      stmt.bindString(32, entity.getLabel_artist());
    }
    if (entity.getLabel_venue() == null) {
      stmt.bindNull(33);
    } else {
      stmt.bindString(33, entity.getLabel_venue());
    }
    if (entity.getLabel_concert_date() == null) {
      stmt.bindNull(34);
    } else {
      stmt.bindString(34, entity.getLabel_concert_date());
    }
    if (entity.getLabel_open() == null) {
      stmt.bindNull(35);
    } else {
      stmt.bindString(35, entity.getLabel_open());
    }
    if (entity.getLabel_start() == null) {
      stmt.bindNull(36);
    } else {
      stmt.bindString(36, entity.getLabel_start());
    }
    if (entity.getLabel_name() == null) {
      stmt.bindNull(37);
    } else {
      stmt.bindString(37, entity.getLabel_name());
    }
    if (entity.getLabel_seat() == null) {
      stmt.bindNull(38);
    } else {
      stmt.bindString(38, entity.getLabel_seat());
    }
    if (entity.getLabel_color_concert() == null) {
      stmt.bindNull(39);
    } else {
      stmt.bindString(39, entity.getLabel_color_concert());
    }
    if (entity.getLabel_color_ticket() == null) {
      stmt.bindNull(40);
    } else {
      stmt.bindString(40, entity.getLabel_color_ticket());
    }
    if (entity.getText_color_concert() == null) {
      stmt.bindNull(41);
    } else {
      stmt.bindString(41, entity.getText_color_concert());
    }
    if (entity.getText_color_ticket() == null) {
      stmt.bindNull(42);
    } else {
      stmt.bindString(42, entity.getText_color_ticket());
    }
    if (entity.getText_color_guidance() == null) {
      stmt.bindNull(43);
    } else {
      stmt.bindString(43, entity.getText_color_guidance());
    }
    // tokutei_kogyo_flg is a primitive int and is bound without a null check, unlike its
    // neighbours.
    stmt.bindLong(44, entity.getTokutei_kogyo_flg());
    // Position 45 is the last of the 45 placeholders in VALUES, so nothing is left unbound.
    if (entity.getTicket_image_margin_color() == null) {
      stmt.bindNull(45);
    } else {
      stmt.bindString(45, entity.getTicket_image_margin_color());
    }
  }
}
