/*
 * Inserts a Tours row through ToursInsertionAdapter, wrapping each insert in its own transaction
 * on the shared database.
 */
package jp.soltara.tixpluslib.database.model;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

import jp.soltara.tixpluslib.database.table.Tours;

public final class ToursDao_Impl implements ToursDao {

	private final RoomDatabase db;
	private final EntityInsertionAdapter<Tours> tourInsertionAdapter;

	public ToursDao_Impl(RoomDatabase database) {
		db = database;
		tourInsertionAdapter = new ToursInsertionAdapter(database);
	}

	@Override
	public void insertTours(Tours tours) {
		db.assertNotSuspendingTransaction();
		// setTransactionSuccessful runs only after insert returns; an exception skips it, and
		// endTransaction then rolls the insert back.
		db.beginTransaction();
		try {
			tourInsertionAdapter.insert(tours);
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
	}

	public static List<Class<?>> getRequiredConverters() {
		return Collections.emptyList();
	}
}
