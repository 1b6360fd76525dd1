/*
 * Maps a Tours object onto an INSERT OR REPLACE into mst_tours. createQuery supplies the SQL with
 * seven placeholders, and bind fills them in column order.
 */
package jp.soltara.tixpluslib.database.model;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import jp.soltara.tixpluslib.database.table.Tours;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class ToursInsertionAdapter extends EntityInsertionAdapter<Tours> {

	public ToursInsertionAdapter(RoomDatabase db) {
		super(db);
	}

	@Override
	public final String createQuery() {
		// With OR REPLACE, a row that conflicts on a primary key or unique constraint is removed
		// and the new one written, instead of the insert failing.
		return "INSERT OR REPLACE INTO `mst_tours` (`mst_tour_id`,`mst_artist_id`,`name`,`name_visible`,`image_url`,`thumbnail_url`,`thumbnail_margin_color`) VALUES (?,?,?,?,?,?,?)";
	}

	@Override
	public final void bind(SupportSQLiteStatement stmt, Tours value) {
		stmt.bindLong(1, value.getMst_tour_id());
		if (value.getMst_artist_id() == null) {
			stmt.bindNull(2);
		} else {
			stmt.bindString(2, value.getMst_artist_id());
		}
		if (value.getName() == null) {
			stmt.bindNull(3);
		} else {
			stmt.bindString(3, value.getName());
		}
		if (value.getName_visible() == null) {
			stmt.bindNull(4);
		} else {
			stmt.bindString(4, value.getName_visible());
		}
		if (value.getImage_url() == null) {
			stmt.bindNull(5);
		} else {
			stmt.bindString(5, value.getImage_url());
		}
		// Position 6 is the thumbnail_url column and position 7 is thumbnail_margin_color, both
		// filled from the list_ getters.
		if (value.getList_thumbnail_url() == null) {
			stmt.bindNull(6);
		} else {
			stmt.bindString(6, value.getList_thumbnail_url());
		}
		if (value.getList_thumbnail_margin_color() == null) {
			stmt.bindNull(7);
		} else {
			stmt.bindString(7, value.getList_thumbnail_margin_color());
		}
	}
}
