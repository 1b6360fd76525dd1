/*
 * Maps one Artists object onto a one-row insert into mst_artists that replaces any existing row it
 * conflicts with.
 */
package jp.soltara.tixpluslib.database.model;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import jp.soltara.tixpluslib.database.table.Artists;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class ArtistsInsertionAdapter extends EntityInsertionAdapter<Artists> {
  public ArtistsInsertionAdapter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    // bind fills these three placeholders in column order: index 1 is the artist id, index 2 the
    // visible name and index 3 the thumbnail URL.
    return "INSERT OR REPLACE INTO `mst_artists` (`mst_artist_id`,`name_visible`,`thumbnail_url`) VALUES (?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, Artists value) {
    // Each null getter result is bound as SQL NULL instead of being passed to bindString.
    if (value.getArtist_id() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getArtist_id());
    }
    if (value.getName_visible() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getName_visible());
    }
    if (value.getThumbnail_url() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getThumbnail_url());
    }
  }
}
