/*
 * Writes Artists rows into the Room database: the constructor builds one ArtistsInsertionAdapter
 * over the given database, and insertArtists runs that adapter inside a transaction.
 */
package jp.soltara.tixpluslib.database.model;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;

import java.util.Collections;
import java.util.List;

import jp.soltara.tixpluslib.database.table.Artists;

public final class ArtistsDao_Impl implements ArtistsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Artists> __insertionAdapterOfArtists;

  public ArtistsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfArtists = new ArtistsInsertionAdapter(__db);
  }

  @Override
  public void insertArtists(final Artists artist) {
    // The transaction is committed only when setTransactionSuccessful is reached; if insert
    // throws, endTransaction in finally rolls the write back.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfArtists.insert(artist);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
