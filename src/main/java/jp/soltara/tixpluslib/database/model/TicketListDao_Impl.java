/*
 * Reads ticket list data from a Room database. Each method acquires a pooled RoomSQLiteQuery sized
 * to its number of ? placeholders and binds arguments from index 1 upward. It then runs the query
 * on the shared db, copies the cursor into a list or a single row object, and closes the cursor
 * and releases the query in a finally block. Where a method filters by time, it compares concert
 * millisecond columns with one caller-supplied nowMilli, so the future, today and past queries
 * split concerts at fixed boundaries. List methods return an empty list when nothing matches, and
 * single-value methods return null when no row comes back.
 */
package jp.soltara.tixpluslib.database.model;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;

public final class TicketListDao_Impl implements TicketListDao {

	/**
	 * The only field; every method queries through it and keeps nothing else between calls.
	 */
	private final RoomDatabase db;

	public TicketListDao_Impl(RoomDatabase database) {
		db = database;
	}

	/**
	 * Returns mst_tour_id for each row of user_tickets, with no where clause, no distinct and no
	 * order by. The left join keeps tickets that have no matching concert row, so every ticket row
	 * adds one entry. Ids can repeat, a null column value is added as null rather than skipped,
	 * and the order is whatever SQLite returns.
	 */
	@Override
	public List<Integer> getAllUniqueTourIds() {
		// The second argument to acquire is the placeholder count, zero here; it must match the
		// binds that follow, which is why each method below passes its own count.
		final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire(
				"select mst_tour_id from user_tickets as ut "
						+ "left join mst_concerts as c on ut.mst_concert_id = c.mst_concert_id",
				0);
		db.assertNotSuspendingTransaction();
		final Cursor _cursor = db.query(_sql, null);
		try {
			// Sizing the list to getCount avoids resizing. moveToNext starts before the first row,
			// so the loop visits each row once, and an empty result leaves an empty list.
			final List<Integer> _result = new ArrayList<>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				final Integer _item;
				// isNull is checked first because getInt cannot return null; the element type is
				// Integer, so nulls reach the caller as nulls.
				if (_cursor.isNull(0)) {
					_item = null;
				} else {
					_item = _cursor.getInt(0);
				}
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
			// release() is called after the cursor is closed and in every path, so the query object is
			// never kept past this call.
			_sql.release();
		}
	}

	/**
	 * Tour ids for tickets whose concert date is strictly after nowMilli, earliest
	 * concert_open_date_milli first, one entry per ticket. The where clause on c columns drops
	 * tickets with no matching concert, since a null date fails the comparison. For example,
	 * nowMilli 1000 keeps a concert dated 1001 and drops one dated 1000, which getTodayTourIds
	 * lists instead if its end is at least 1000.
	 */
	@Override
	public List<Integer> getFutureUniqueTourIds(final long nowMilli) {
		final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire(
				("select mst_tour_id from user_tickets as ut "
						+ "left join mst_concerts as c on ut.mst_concert_id = c.mst_concert_id "
						+ "where c.concert_date_milli > ? "
						+ "order by c.concert_open_date_milli asc"),
				1);
		// Placeholders are 1-based, so the first ? takes index 1.
		int _argIndex = 1;
		_sql.bindLong(_argIndex, nowMilli);
		db.assertNotSuspendingTransaction();
		final Cursor _cursor = db.query(_sql, null);
		try {
			final List<Integer> _result = new ArrayList<>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				final Integer _item;
				if (_cursor.isNull(0)) {
					_item = null;
				} else {
					_item = _cursor.getInt(0);
				}
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
			_sql.release();
		}
	}

	/**
	 * Counts this order's tickets whose blur_status is 0. In SQLite the comparison yields 1 or 0
	 * per row and sum adds them, so statuses 0, 2, 0 give 2. The value is read with getString, so
	 * the caller receives text such as "2". With no matching ticket, sum returns NULL and the
	 * result is null, not "0".
	 */
	@Override
	public String getIsEnableTicketCount(final String order_no) {
		final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire(
				"select sum(blur_status = 0) from user_tickets where order_no = ?", 1);
		int _argIndex = 1;
		// A null order_no is bound as SQL NULL; order_no = NULL is never true, so such a call
		// matches no rows and returns null.
		if (order_no == null) {
			_sql.bindNull(_argIndex);
		} else {
			_sql.bindString(_argIndex, order_no);
		}
		db.assertNotSuspendingTransaction();
		final Cursor _cursor = db.query(_sql, null);
		try {
			final String _result;
			if (_cursor.moveToFirst()) {
				if (_cursor.isNull(0)) {
					_result = null;
				} else {
					_result = _cursor.getString(0);
				}
			} else {
				_result = null;
			}
			return _result;
		} finally {
			_cursor.close();
			_sql.release();
		}
	}

	/**
	 * Fetches the list display fields for one tour: artist name, tour title, thumbnail URL and
	 * margin color. The filter on t.mst_tour_id discards artists without a matching tour, so the
	 * left join behaves like an inner join here. Only the first row is read, and null comes back
	 * when the tour id matches nothing.
	 */
	@Override
	public MainCell getMainCellItem(final int tourId) {
		final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire(
				("select a.name_visible as artistName, t.name_visible as tourTitle, " +
						"t.thumbnail_url as listThumbnail, t.thumbnail_margin_color as " +
						"listThumbnailMarginColor from mst_artists as a " +
						"left join mst_tours as t on a.mst_artist_id = t.mst_artist_id " +
						"where t.mst_tour_id = ?"),
				1);
		int _argIndex = 1;
		_sql.bindLong(_argIndex, tourId);
		db.assertNotSuspendingTransaction();
		final Cursor _cursor = db.query(_sql, null);
		try {
			// Column positions are looked up by the aliases in the select list, so renaming an
			// alias in the SQL without changing the string here breaks the mapping.
			final int _cursorIndexOfArtistName = CursorUtil.getColumnIndex(_cursor, "artistName");
			final int _cursorIndexOfTourTitle = CursorUtil.getColumnIndex(_cursor, "tourTitle");
			final int _cursorIndexOfListThumbnail = CursorUtil.getColumnIndex(_cursor, "listThumbnail");
			final int _cursorIndexOfListThumbnailMarginColor = CursorUtil.getColumnIndex(_cursor, "listThumbnailMarginColor");
			final MainCell _result;
			if (_cursor.moveToFirst()) {
				final String _tmpArtistName;
				if (_cursor.isNull(_cursorIndexOfArtistName)) {
					_tmpArtistName = null;
				} else {
					_tmpArtistName = _cursor.getString(_cursorIndexOfArtistName);
				}
				final String _tmpTourTitle;
				if (_cursor.isNull(_cursorIndexOfTourTitle)) {
					_tmpTourTitle = null;
				} else {
					_tmpTourTitle = _cursor.getString(_cursorIndexOfTourTitle);
				}
				final String _tmpListThumbnail;
				if (_cursor.isNull(_cursorIndexOfListThumbnail)) {
					_tmpListThumbnail = null;
				} else {
					_tmpListThumbnail = _cursor.getString(_cursorIndexOfListThumbnail);
				}
				final String _tmpListThumbnailMarginColor;
				if (_cursor.isNull(_cursorIndexOfListThumbnailMarginColor)) {
					_tmpListThumbnailMarginColor = null;
				} else {
					_tmpListThumbnailMarginColor = _cursor.getString(_cursorIndexOfListThumbnailMarginColor);
				}
				// Values are passed in the order of MainCell's constructor: artist name, tour
				// title, thumbnail, margin color; all are Strings, so a swap would still compile.
				_result = new MainCell(_tmpArtistName, _tmpTourTitle, _tmpListThumbnail, _tmpListThumbnailMarginColor);
			} else {
				_result = null;
			}
			return _result;
		} finally {
			_cursor.close();
			_sql.release();
		}
	}

	/**
	 * Order numbers for one tour's tickets whose concert date is after nowMilli, earliest opening
	 * time first. This uses the same boundary as getFutureUniqueTourIds, so a concert dated
	 * exactly at nowMilli is left out here and listed by getTodayOrderNoByTourId.
	 */
	@Override
	public List<String> getOrderNoByTourId(final int tourId, final long nowMilli) {
		final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire(
				("select order_no from user_tickets as ut "
						+ "left join mst_concerts as c on ut.mst_concert_id = c.mst_concert_id "
						+ "where c.mst_tour_id = ? and c.concert_date_milli > ? "
						+ "order by c.concert_open_date_milli asc"),
				2);
		// Binding follows the order of the ? marks in the SQL: tourId goes to the first and
		// nowMilli to the second; swapping them would compare the tour id against a timestamp.
		int _argIndex = 1;
		_sql.bindLong(_argIndex, tourId);
		_argIndex = 2;
		_sql.bindLong(_argIndex, nowMilli);
		db.assertNotSuspendingTransaction();
		final Cursor _cursor = db.query(_sql, null);
		try {
			final List<String> _result = new ArrayList<>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				final String _item;
				if (_cursor.isNull(0)) {
					_item = null;
				} else {
					_item = _cursor.getString(0);
				}
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
			_sql.release();
		}
	}

	/**
	 * Order numbers for the tour's concerts that ended strictly before nowMilli, latest opening
	 * time first. A concert whose end equals nowMilli still belongs to the today window: with end
	 * 1000 and nowMilli 1000, end < 1000 fails but 1000 <= end holds.
	 */
	@Override
	public List<String> getPastOrderNoByTourId(final int tourId, final long nowMilli) {
		final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire(
				("select order_no from user_tickets as ut "
						+ "left join mst_concerts as c on ut.mst_concert_id = c.mst_concert_id "
						+ "where c.mst_tour_id = ? and c.concert_end_date_milli < ? " +
						"order by c.concert_open_date_milli desc"),
				2);
		int _argIndex = 1;
		_sql.bindLong(_argIndex, tourId);
		_argIndex = 2;
		_sql.bindLong(_argIndex, nowMilli);
		db.assertNotSuspendingTransaction();
		final Cursor _cursor = db.query(_sql, null);
		try {
			final List<String> _result = new ArrayList<>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				final String _item;
				if (_cursor.isNull(0)) {
					_item = null;
				} else {
					_item = _cursor.getString(0);
				}
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
			_sql.release();
		}
	}

	/**
	 * Tour ids across all tickets whose concert ended before nowMilli, newest opening time first,
	 * using the same end boundary as getPastOrderNoByTourId with one entry per ticket.
	 */
	@Override
	public List<Integer> getPastUniqueTourIds(final long nowMilli) {
		final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire(
				("select mst_tour_id from user_tickets as ut "
						+ "left join mst_concerts as c on ut.mst_concert_id = c.mst_concert_id "
						+ "where c.concert_end_date_milli < ? order by c.concert_open_date_milli " +
						"desc"),
				1);
		int _argIndex = 1;
		_sql.bindLong(_argIndex, nowMilli);
		db.assertNotSuspendingTransaction();
		final Cursor _cursor = db.query(_sql, null);
		try {
			final List<Integer> _result = new ArrayList<>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				final Integer _item;
				if (_cursor.isNull(0)) {
					_item = null;
				} else {
					_item = _cursor.getInt(0);
				}
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
			_sql.release();
		}
	}

	/**
	 * Loads one row of concert schedule and ticket fields for the ticket keyed by concert id and
	 * precede_id. The filter uses mst_tickets columns only, so a ticket with no matching concert
	 * still returns a row whose concert columns are null. Returns null when no ticket matches, and
	 * uses only the first of several rows.
	 */
	@Override
	public SubCell getSubCellItem(final int concert_id, final int precede_id) {
		final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire(
				("select c.name as concertName, c.concert_date_year as concertDateYear, c" +
						".concert_date_month as concertDateMonth, " +
						"c.concert_date_day as concertDateDay, c.concert_date_week_of_day as " +
						"concertDateWeekOfDay, " +
						"c.concert_date_milli as concertDateMilli, c.concert_open_date_milli as " +
						"concertOpenDateMilli, " +
						"c.concert_end_date_year as concertEndDateYear, c.concert_end_date_month " +
						"as concertEndDateMonth, " +
						"c.concert_end_date_day as concertEndDateDay, c.concert_end_date_week_of_day " +
						"as concertEndDateWeekOfDay, " +
						"c.concert_end_date_milli as concertEndDateMilli, c.st_time_hour as " +
						"startTimeHour, " +
						"c.st_time_minute as startTimeMinute, ti.stamp_type as stampType, ti" +
						".auction_level as auctionLevel " +
						"from mst_tickets as ti left join mst_concerts as c on ti.mst_concert_id = " +
						"c.mst_concert_id " +
						"where ti.mst_concert_id = ? and ti.precede_id = ?"),
				2);
		// concert_id binds to ti.mst_concert_id and precede_id to ti.precede_id, in the order
		// their placeholders appear.
		int _argIndex = 1;
		_sql.bindLong(_argIndex, concert_id);
		_argIndex = 2;
		_sql.bindLong(_argIndex, precede_id);
		db.assertNotSuspendingTransaction();
		final Cursor _cursor = db.query(_sql, null);
		try {
			final int _cursorIndexOfConcertName = CursorUtil.getColumnIndex(_cursor, "concertName");
			final int _cursorIndexOfConcertDateYear = CursorUtil.getColumnIndex(_cursor, "concertDateYear");
			final int _cursorIndexOfConcertDateMonth = CursorUtil.getColumnIndex(_cursor, "concertDateMonth");
			final int _cursorIndexOfConcertDateDay = CursorUtil.getColumnIndex(_cursor, "concertDateDay");
			final int _cursorIndexOfConcertDateWeekOfDay = CursorUtil.getColumnIndex(_cursor, "concertDateWeekOfDay");
			final int _cursorIndexOfConcertDateMilli = CursorUtil.getColumnIndex(_cursor, "concertDateMilli");
			final int _cursorIndexOfConcertOpenDateMilli = CursorUtil.getColumnIndex(_cursor, "concertOpenDateMilli");
			final int _cursorIndexOfConcertEndDateYear = CursorUtil.getColumnIndex(_cursor, "concertEndDateYear");
			final int _cursorIndexOfConcertEndDateMonth = CursorUtil.getColumnIndex(_cursor, "concertEndDateMonth");
			final int _cursorIndexOfConcertEndDateDay = CursorUtil.getColumnIndex(_cursor, "concertEndDateDay");
			final int _cursorIndexOfConcertEndDateWeekOfDay = CursorUtil.getColumnIndex(_cursor, "concertEndDateWeekOfDay");
			final int _cursorIndexOfConcertEndDateMilli = CursorUtil.getColumnIndex(_cursor, "concertEndDateMilli");
			final int _cursorIndexOfStartTimeHour = CursorUtil.getColumnIndex(_cursor, "startTimeHour");
			final int _cursorIndexOfStartTimeMinute = CursorUtil.getColumnIndex(_cursor, "startTimeMinute");
			final int _cursorIndexOfStampType = CursorUtil.getColumnIndex(_cursor, "stampType");
			final int _cursorIndexOfAuctionLevel = CursorUtil.getColumnIndex(_cursor, "auctionLevel");
			final SubCell _result;
			if (_cursor.moveToFirst()) {
				final String _tmpConcertName;
				if (_cursor.isNull(_cursorIndexOfConcertName)) {
					_tmpConcertName = null;
				} else {
					_tmpConcertName = _cursor.getString(_cursorIndexOfConcertName);
				}
				// Date parts are read with getString, so SubCell receives them as text whatever
				// their stored type.
				final String _tmpConcertDateYear;
				if (_cursor.isNull(_cursorIndexOfConcertDateYear)) {
					_tmpConcertDateYear = null;
				} else {
					_tmpConcertDateYear = _cursor.getString(_cursorIndexOfConcertDateYear);
				}
				final String _tmpConcertDateMonth;
				if (_cursor.isNull(_cursorIndexOfConcertDateMonth)) {
					_tmpConcertDateMonth = null;
				} else {
					_tmpConcertDateMonth = _cursor.getString(_cursorIndexOfConcertDateMonth);
				}
				final String _tmpConcertDateDay;
				if (_cursor.isNull(_cursorIndexOfConcertDateDay)) {
					_tmpConcertDateDay = null;
				} else {
					_tmpConcertDateDay = _cursor.getString(_cursorIndexOfConcertDateDay);
				}
				final String _tmpConcertDateWeekOfDay;
				if (_cursor.isNull(_cursorIndexOfConcertDateWeekOfDay)) {
					_tmpConcertDateWeekOfDay = null;
				} else {
					_tmpConcertDateWeekOfDay = _cursor.getString(_cursorIndexOfConcertDateWeekOfDay);
				}
				// The millisecond columns and stamp type are read as primitives with no isNull
				// check, unlike the text columns around them, so a null there never reaches the
				// caller as null.
				final long _tmpConcertDateMilli;
				_tmpConcertDateMilli = _cursor.getLong(_cursorIndexOfConcertDateMilli);
				final long _tmpConcertOpenDateMilli;
				_tmpConcertOpenDateMilli = _cursor.getLong(_cursorIndexOfConcertOpenDateMilli);
				final String _tmpConcertEndDateYear;
				if (_cursor.isNull(_cursorIndexOfConcertEndDateYear)) {
					_tmpConcertEndDateYear = null;
				} else {
					_tmpConcertEndDateYear = _cursor.getString(_cursorIndexOfConcertEndDateYear);
				}
				final String _tmpConcertEndDateMonth;
				if (_cursor.isNull(_cursorIndexOfConcertEndDateMonth)) {
					_tmpConcertEndDateMonth = null;
				} else {
					_tmpConcertEndDateMonth = _cursor.getString(_cursorIndexOfConcertEndDateMonth);
				}
				final String _tmpConcertEndDateDay;
				if (_cursor.isNull(_cursorIndexOfConcertEndDateDay)) {
					_tmpConcertEndDateDay = null;
				} else {
					_tmpConcertEndDateDay = _cursor.getString(_cursorIndexOfConcertEndDateDay);
				}
				final String _tmpConcertEndDateWeekOfDay;
				if (_cursor.isNull(_cursorIndexOfConcertEndDateWeekOfDay)) {
					_tmpConcertEndDateWeekOfDay = null;
				} else {
					_tmpConcertEndDateWeekOfDay = _cursor.getString(_cursorIndexOfConcertEndDateWeekOfDay);
				}
				final long _tmpConcertEndDateMilli;
				_tmpConcertEndDateMilli = _cursor.getLong(_cursorIndexOfConcertEndDateMilli);
				final String _tmpStartTimeHour;
				if (_cursor.isNull(_cursorIndexOfStartTimeHour)) {
					_tmpStartTimeHour = null;
				} else {
					_tmpStartTimeHour = _cursor.getString(_cursorIndexOfStartTimeHour);
				}
				final String _tmpStartTimeMinute;
				if (_cursor.isNull(_cursorIndexOfStartTimeMinute)) {
					_tmpStartTimeMinute = null;
				} else {
					_tmpStartTimeMinute = _cursor.getString(_cursorIndexOfStartTimeMinute);
				}
				final int _tmpStampType;
				_tmpStampType = _cursor.getInt(_cursorIndexOfStampType);
				final String _tmpAuctionLevel;
				if (_cursor.isNull(_cursorIndexOfAuctionLevel)) {
					_tmpAuctionLevel = null;
				} else {
					_tmpAuctionLevel = _cursor.getString(_cursorIndexOfAuctionLevel);
				}
				// Sixteen values are passed in select order. Many neighbouring parameters are
				// Strings, so the SubCell constructor must take them in exactly this order or
				// fields would be silently swapped.
				_result = new SubCell(_tmpConcertName, _tmpConcertDateYear, _tmpConcertDateMonth, _tmpConcertDateDay, _tmpConcertDateWeekOfDay, _tmpConcertDateMilli, _tmpConcertOpenDateMilli, _tmpConcertEndDateYear, _tmpConcertEndDateMonth, _tmpConcertEndDateDay, _tmpConcertEndDateWeekOfDay, _tmpConcertEndDateMilli, _tmpStartTimeHour, _tmpStartTimeMinute, _tmpStampType, _tmpAuctionLevel);
			} else {
				_result = null;
			}
			return _result;
		} finally {
			_cursor.close();
			_sql.release();
		}
	}

	/**
	 * Order numbers for the tour's concerts under way at nowMilli, meaning date <= nowMilli <=
	 * end, inclusive at both ends, earliest opening first. For example, with date 900 and end
	 * 1100, nowMilli values of 900, 1000 and 1100 all match.
	 */
	@Override
	public List<String> getTodayOrderNoByTourId(final int tourId, final long nowMilli) {
		final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire(
				("select order_no from user_tickets as ut "
						+ "left join mst_concerts as c on ut.mst_concert_id = c.mst_concert_id "
						+ "where c.mst_tour_id = ? and c.concert_date_milli <= ? and ? <= " +
						"c.concert_end_date_milli " +
						"order by c.concert_open_date_milli asc"),
				3);
		// The same nowMilli is bound twice, to placeholders 2 and 3, because the SQL names it
		// twice; acquire was given 3 to cover both.
		int _argIndex = 1;
		_sql.bindLong(_argIndex, tourId);
		_argIndex = 2;
		_sql.bindLong(_argIndex, nowMilli);
		_argIndex = 3;
		_sql.bindLong(_argIndex, nowMilli);
		db.assertNotSuspendingTransaction();
		final Cursor _cursor = db.query(_sql, null);
		try {
			final List<String> _result = new ArrayList<>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				final String _item;
				if (_cursor.isNull(0)) {
					_item = null;
				} else {
					_item = _cursor.getString(0);
				}
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
			_sql.release();
		}
	}

	/**
	 * user_ticket_id values for each ticket whose concert is under way at nowMilli, using the same
	 * inclusive window as getTodayOrderNoByTourId, earliest opening first.
	 */
	@Override
	public List<Integer> getTodayTicketIds(final long nowMilli) {
		final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire(
				("select user_ticket_id from user_tickets as ut "
						+ "left join mst_concerts as c on ut.mst_concert_id = c.mst_concert_id "
						+ "where c.concert_date_milli <= ? and ? <= c.concert_end_date_milli " +
						"order by c.concert_open_date_milli asc"),
				2);
		int _argIndex = 1;
		_sql.bindLong(_argIndex, nowMilli);
		_argIndex = 2;
		_sql.bindLong(_argIndex, nowMilli);
		db.assertNotSuspendingTransaction();
		final Cursor _cursor = db.query(_sql, null);
		try {
			final List<Integer> _result = new ArrayList<>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				final Integer _item;
				if (_cursor.isNull(0)) {
					_item = null;
				} else {
					_item = _cursor.getInt(0);
				}
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
			_sql.release();
		}
	}

	/**
	 * Same window and ordering as getTodayTicketIds, but returns mst_tour_id once per ticket, so a
	 * tour with three current tickets appears three times.
	 */
	@Override
	public List<Integer> getTodayTourIds(final long nowMilli) {
		final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire(
				("select mst_tour_id from user_tickets as ut "
						+ "left join mst_concerts as c on ut.mst_concert_id = c.mst_concert_id "
						+ "where c.concert_date_milli <= ? and ? <= c.concert_end_date_milli " +
						"order by c.concert_open_date_milli asc"),
				2);
		int _argIndex = 1;
		_sql.bindLong(_argIndex, nowMilli);
		_argIndex = 2;
		_sql.bindLong(_argIndex, nowMilli);
		db.assertNotSuspendingTransaction();
		final Cursor _cursor = db.query(_sql, null);
		try {
			final List<Integer> _result = new ArrayList<>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				final Integer _item;
				if (_cursor.isNull(0)) {
					_item = null;
				} else {
					_item = _cursor.getInt(0);
				}
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
			_sql.release();
		}
	}

	/**
	 * Returns an empty list because none of these queries need type converter classes.
	 */
	public static List<Class<?>> getRequiredConverters() {
		return Collections.emptyList();
	}
}
