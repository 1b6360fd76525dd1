/*
 * Loads what one ticket page shows about a concert in a single query: artist, tour, concert dates,
 * op, st and ed times, venue, color, vaccination flag and notice. getCommonItemByCid binds the
 * concert id and runs the query on the shared db. It maps the first row onto a ConcertTour, or
 * returns null when there is none, and closes the cursor and releases the pooled query in finally.
 */
package jp.soltara.tixpluslib.database.model;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;

public final class TicketPageDao_Impl implements TicketPageDao {

	/**
	 * The only field; the single query method runs through it.
	 */
	private final RoomDatabase db;

	public TicketPageDao_Impl(RoomDatabase database) {
		db = database;
	}

	/**
	 * Looks up one concert by mst_concert_id and builds a ConcertTour from the first row, or
	 * returns null when no row matches.
	 */
	@Override
	public ConcertTour getCommonItemByCid(final int cid) {
		// The query starts from mst_concerts with inner joins to tours and artists, so a concert
		// with no tour or artist returns no row.
		final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire(
				("select a.mst_artist_id as artistId,a.name_visible as artistName, t" +
						".mst_tour_id as tourId, " +
						"t.name_visible as tourTitle, t.image_url as tourImg, c.name as " +
						"concertName, " +
						"c.concert_date_year as concertDateYear, c.concert_date_month as " +
						"concertDateMonth, " +
						"c.concert_date_day as concertDateDay, c.concert_date_week_of_day as " +
						"concertDateWeekOfDay, " +
						"c.concert_date_milli as concertDateMilli, c.concert_open_date_milli " +
						"as concertOpenDateMilli, " +
						"c.concert_end_date_year as concertEndDateYear, c.concert_end_date_month " +
						"as concertEndDateMonth, " +
						"c.concert_end_date_day as concertEndDateDay, c.concert_end_date_week_of_day " +
						"as concertEndDateWeekOfDay, " +
						"c.concert_end_date_milli as concertEndDateMilli, c.op_time_hour as " +
						"opTimeHour, " +
						"c.op_time_minute as opTimeMinute, c.st_time_hour as stTimeHour, c" +
						".st_time_minute as stTimeMinute, " +
						"c.ed_time_hour as edTimeHour, c.ed_time_minute as edTimeMinute, c" +
						".venue_name as venue, " +
						"c.concert_color as concertColor, c.require_vaccination as " +
						"requireVaccine, c.ticket_notice as ticketNotice " +
						"from mst_concerts as c " +
						"inner join mst_tours as t on c.mst_tour_id = t.mst_tour_id " +
						"inner join mst_artists as a on t.mst_artist_id = a.mst_artist_id " +
						"where c.mst_concert_id = ?"),
				1);
		// cid is widened to long for bindLong; acquire was given 1, matching the single
		// placeholder.
		int _argIndex = 1;
		_sql.bindLong(_argIndex, cid);
		db.assertNotSuspendingTransaction();
		final Cursor _cursor = db.query(_sql, null);
		try {
			// All 27 column indices are resolved by alias before the cursor moves. Reordering the
			// select list needs no change here, but renaming an alias does, because each string
			// must equal an alias in the SQL.
			final int _cursorIndexOfArtistId = CursorUtil.getColumnIndex(_cursor, "artistId");
			final int _cursorIndexOfArtistName = CursorUtil.getColumnIndex(_cursor, "artistName");
			final int _cursorIndexOfTourId = CursorUtil.getColumnIndex(_cursor, "tourId");
			final int _cursorIndexOfTourTitle = CursorUtil.getColumnIndex(_cursor, "tourTitle");
			final int _cursorIndexOfTourImg = CursorUtil.getColumnIndex(_cursor, "tourImg");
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
			final int _cursorIndexOfOpTimeHour = CursorUtil.getColumnIndex(_cursor, "opTimeHour");
			final int _cursorIndexOfOpTimeMinute = CursorUtil.getColumnIndex(_cursor, "opTimeMinute");
			final int _cursorIndexOfStTimeHour = CursorUtil.getColumnIndex(_cursor, "stTimeHour");
			final int _cursorIndexOfStTimeMinute = CursorUtil.getColumnIndex(_cursor, "stTimeMinute");
			final int _cursorIndexOfEdTimeHour = CursorUtil.getColumnIndex(_cursor, "edTimeHour");
			final int _cursorIndexOfEdTimeMinute = CursorUtil.getColumnIndex(_cursor, "edTimeMinute");
			final int _cursorIndexOfVenue = CursorUtil.getColumnIndex(_cursor, "venue");
			final int _cursorIndexOfConcertColor = CursorUtil.getColumnIndex(_cursor, "concertColor");
			final int _cursorIndexOfRequireVaccine = CursorUtil.getColumnIndex(_cursor, "requireVaccine");
			final int _cursorIndexOfTicketNotice = CursorUtil.getColumnIndex(_cursor, "ticketNotice");
			final ConcertTour _result;
			if (_cursor.moveToFirst()) {
				// artistId and tourId are read with getString, so ConcertTour receives both ids as
				// String values.
				final String _tmpArtistId;
				if (_cursor.isNull(_cursorIndexOfArtistId)) {
					_tmpArtistId = null;
				} else {
					_tmpArtistId = _cursor.getString(_cursorIndexOfArtistId);
				}
				final String _tmpArtistName;
				if (_cursor.isNull(_cursorIndexOfArtistName)) {
					_tmpArtistName = null;
				} else {
					_tmpArtistName = _cursor.getString(_cursorIndexOfArtistName);
				}
				final String _tmpTourId;
				if (_cursor.isNull(_cursorIndexOfTourId)) {
					_tmpTourId = null;
				} else {
					_tmpTourId = _cursor.getString(_cursorIndexOfTourId);
				}
				final String _tmpTourTitle;
				if (_cursor.isNull(_cursorIndexOfTourTitle)) {
					_tmpTourTitle = null;
				} else {
					_tmpTourTitle = _cursor.getString(_cursorIndexOfTourTitle);
				}
				final String _tmpTourImg;
				if (_cursor.isNull(_cursorIndexOfTourImg)) {
					_tmpTourImg = null;
				} else {
					_tmpTourImg = _cursor.getString(_cursorIndexOfTourImg);
				}
				final String _tmpConcertName;
				if (_cursor.isNull(_cursorIndexOfConcertName)) {
					_tmpConcertName = null;
				} else {
					_tmpConcertName = _cursor.getString(_cursorIndexOfConcertName);
				}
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
				// concertDateMilli, concertOpenDateMilli and concertEndDateMilli are read into
				// longs with no isNull check, so a null in them never reaches the caller as null.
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
				final String _tmpOpTimeHour;
				if (_cursor.isNull(_cursorIndexOfOpTimeHour)) {
					_tmpOpTimeHour = null;
				} else {
					_tmpOpTimeHour = _cursor.getString(_cursorIndexOfOpTimeHour);
				}
				final String _tmpOpTimeMinute;
				if (_cursor.isNull(_cursorIndexOfOpTimeMinute)) {
					_tmpOpTimeMinute = null;
				} else {
					_tmpOpTimeMinute = _cursor.getString(_cursorIndexOfOpTimeMinute);
				}
				final String _tmpStTimeHour;
				if (_cursor.isNull(_cursorIndexOfStTimeHour)) {
					_tmpStTimeHour = null;
				} else {
					_tmpStTimeHour = _cursor.getString(_cursorIndexOfStTimeHour);
				}
				final String _tmpStTimeMinute;
				if (_cursor.isNull(_cursorIndexOfStTimeMinute)) {
					_tmpStTimeMinute = null;
				} else {
					_tmpStTimeMinute = _cursor.getString(_cursorIndexOfStTimeMinute);
				}
				final String _tmpEdTimeHour;
				if (_cursor.isNull(_cursorIndexOfEdTimeHour)) {
					_tmpEdTimeHour = null;
				} else {
					_tmpEdTimeHour = _cursor.getString(_cursorIndexOfEdTimeHour);
				}
				final String _tmpEdTimeMinute;
				if (_cursor.isNull(_cursorIndexOfEdTimeMinute)) {
					_tmpEdTimeMinute = null;
				} else {
					_tmpEdTimeMinute = _cursor.getString(_cursorIndexOfEdTimeMinute);
				}
				final String _tmpVenue;
				if (_cursor.isNull(_cursorIndexOfVenue)) {
					_tmpVenue = null;
				} else {
					_tmpVenue = _cursor.getString(_cursorIndexOfVenue);
				}
				final String _tmpConcertColor;
				if (_cursor.isNull(_cursorIndexOfConcertColor)) {
					_tmpConcertColor = null;
				} else {
					_tmpConcertColor = _cursor.getString(_cursorIndexOfConcertColor);
				}
				// requireVaccine is the one column read as an int, also without a null check.
				final int _tmpRequireVaccine;
				_tmpRequireVaccine = _cursor.getInt(_cursorIndexOfRequireVaccine);
				final String _tmpTicketNotice;
				if (_cursor.isNull(_cursorIndexOfTicketNotice)) {
					_tmpTicketNotice = null;
				} else {
					_tmpTicketNotice = _cursor.getString(_cursorIndexOfTicketNotice);
				}
				// The 27 arguments are passed in select order; most are Strings, so a reordered
				// ConcertTour constructor would still compile but put values into the wrong
				// fields.
				_result = new ConcertTour(_tmpArtistId, _tmpArtistName, _tmpTourId, _tmpTourTitle, _tmpTourImg, _tmpConcertName, _tmpConcertDateYear, _tmpConcertDateMonth, _tmpConcertDateDay, _tmpConcertDateWeekOfDay, _tmpConcertDateMilli, _tmpConcertOpenDateMilli, _tmpConcertEndDateYear, _tmpConcertEndDateMonth, _tmpConcertEndDateDay, _tmpConcertEndDateWeekOfDay, _tmpConcertEndDateMilli, _tmpOpTimeHour, _tmpOpTimeMinute, _tmpStTimeHour, _tmpStTimeMinute, _tmpEdTimeHour, _tmpEdTimeMinute, _tmpVenue, _tmpConcertColor, _tmpRequireVaccine, _tmpTicketNotice);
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
	 * Returns an empty list because this query needs no type converter classes.
	 */
	public static List<Class<?>> getRequiredConverters() {
		return Collections.emptyList();
	}
}
