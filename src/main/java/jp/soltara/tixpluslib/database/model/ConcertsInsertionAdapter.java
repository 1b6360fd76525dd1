/*
 * Turns one Concerts object into the parameters of an INSERT OR REPLACE on mst_concerts, so
 * writing a concert that conflicts with a stored row overwrites that row. createQuery supplies the
 * 26-column statement and bind fills its placeholders. The two must agree on order: placeholder n
 * receives the value for the n-th listed column. Text fields are bound as NULL when their getter
 * returns null. Ids, millisecond values and require_vaccination are bound as longs with no null
 * case.
 */
package jp.soltara.tixpluslib.database.model;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import jp.soltara.tixpluslib.database.table.Concerts;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class ConcertsInsertionAdapter extends EntityInsertionAdapter<Concerts> {
  public ConcertsInsertionAdapter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    // Adding or removing a column here means adding or removing a placeholder and shifting every
    // bind index after it. For example, inserting a column after name would move concert_date_year
    // from index 4 to 5.
    return "INSERT OR REPLACE INTO `mst_concerts` (`mst_concert_id`,`mst_tour_id`,`name`,`concert_date_year`,`concert_date_month`,`concert_date_day`,`concert_date_week_of_day`,`concert_date_milli`,`concert_open_date_milli`,`concert_end_date_year`,`concert_end_date_month`,`concert_end_date_day`,`concert_end_date_week_of_day`,`concert_end_date_milli`,`op_time_hour`,`op_time_minute`,`st_time_hour`,`st_time_minute`,`ed_time_hour`,`ed_time_minute`,`venue_name`,`venue_latitude`,`venue_longitude`,`concert_color`,`require_vaccination`,`ticket_notice`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, Concerts value) {
    // Both ids are bound with bindLong and no null branch, so these columns always receive a
    // number from this adapter.
    stmt.bindLong(1, value.getMst_concert_id());
    stmt.bindLong(2, value.getMst_tour_id());
    if (value.getName() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getName());
    }
    // The start date's year, month, day and weekday are each stored as a separate string.
    if (value.getConcert_date_year() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getConcert_date_year());
    }
    if (value.getConcert_date_month() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getConcert_date_month());
    }
    if (value.getConcert_date_day() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getConcert_date_day());
    }
    if (value.getConcert_date_week_of_day() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.getConcert_date_week_of_day());
    }
    // Indexes 8 and 9 take the two millisecond values as longs, alongside the string date parts at
    // 4 to 7.
    stmt.bindLong(8, value.getConcert_date_milli());
    stmt.bindLong(9, value.getConcert_open_date_milli());
    if (value.getConcert_end_date_year() == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindString(10, value.getConcert_end_date_year());
    }
    if (value.getConcert_end_date_month() == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindString(11, value.getConcert_end_date_month());
    }
    if (value.getConcert_end_date_day() == null) {
      stmt.bindNull(12);
    } else {
      stmt.bindString(12, value.getConcert_end_date_day());
    }
    if (value.getConcert_end_date_week_of_day() == null) {
      stmt.bindNull(13);
    } else {
      stmt.bindString(13, value.getConcert_end_date_week_of_day());
    }
    // Index 14 is the end millisecond value, and the end-date string parts occupy indexes 10 to 13
    // just before it.
    stmt.bindLong(14, value.getConcert_end_date_milli());
    // The op, st and ed times each take an hour string and a minute string, filling indexes 15 to
    // 20.
    if (value.getOp_time_hour() == null) {
      stmt.bindNull(15);
    } else {
      stmt.bindString(15, value.getOp_time_hour());
    }
    if (value.getOp_time_minute() == null) {
      stmt.bindNull(16);
    } else {
      stmt.bindString(16, value.getOp_time_minute());
    }
    if (value.getSt_time_hour() == null) {
      stmt.bindNull(17);
    } else {
      stmt.bindString(17, value.getSt_time_hour());
    }
    if (value.getSt_time_minute() == null) {
      stmt.bindNull(18);
    } else {
      stmt.bindString(18, value.getSt_time_minute());
    }
    if (value.getEd_time_hour() == null) {
      stmt.bindNull(19);
    } else {
      stmt.bindString(19, value.getEd_time_hour());
    }
    if (value.getEd_time_minute() == null) {
      stmt.bindNull(20);
    } else {
      stmt.bindString(20, value.getEd_time_minute());
    }
    if (value.getVenue_name() == null) {
      stmt.bindNull(21);
    } else {
      stmt.bindString(21, value.getVenue_name());
    }
    // Latitude and longitude are stored as text, which is why ConcertsDao_Impl reads them back
    // with getString.
    if (value.getVenue_latitude() == null) {
      stmt.bindNull(22);
    } else {
      stmt.bindString(22, value.getVenue_latitude());
    }
    if (value.getVenue_longitude() == null) {
      stmt.bindNull(23);
    } else {
      stmt.bindString(23, value.getVenue_longitude());
    }
    if (value.getConcert_color() == null) {
      stmt.bindNull(24);
    } else {
      stmt.bindString(24, value.getConcert_color());
    }
    stmt.bindLong(25, value.getRequire_vaccination());
    if (value.getTicket_notice() == null) {
      stmt.bindNull(26);
    } else {
      stmt.bindString(26, value.getTicket_notice());
    }
  }
}
