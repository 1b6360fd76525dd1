/*
 * Tests the Room AppDatabase stored in app_database.db, built with the four migrations from 1 to 5
 * and with main-thread queries allowed, so tests can query directly. One test checks that saving a
 * stamp's coordinates replaces its earlier set. Another checks that a new file opens at version 5
 * with 13 tables. A third checks that a hand-written version 1 file holding a tour row reaches the
 * same 13 tables with the row kept. After each test the database is closed and its file deleted,
 * so no test sees another's data or version.
 */
package jp.soltara.tixpluslib.database;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.soltara.tixpluslib.database.model.StampCoordinateDao;
import jp.soltara.tixpluslib.database.table.StampCoordinate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {

    private static final String NAME = "app_database.db";

    /** The version 1 tables: those no migration touches as in version 5, the others as the migrations expect them. */
    private static final String[] VERSION_1 = {
            "CREATE TABLE IF NOT EXISTS `mst_artists` (`mst_artist_id` TEXT NOT NULL, `name_visible` TEXT NOT NULL, `thumbnail_url` TEXT, PRIMARY KEY(`mst_artist_id`))",
            "CREATE TABLE IF NOT EXISTS `consumption_ticket` (`ticket_id` INTEGER NOT NULL, `stamped_id` INTEGER, `status` INTEGER NOT NULL, `date` TEXT, `deleted_at` INTEGER, PRIMARY KEY(`ticket_id`))",
            "CREATE TABLE IF NOT EXISTS `stamp_coordinate` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mst_stamp_id` INTEGER NOT NULL, `coordinate_x` INTEGER, `coordinate_y` INTEGER)",
            "CREATE TABLE IF NOT EXISTS `mst_stamps` (`mst_stamp_id` INTEGER NOT NULL, `stamp_passcode` TEXT, `stamp_cancel_passcode` TEXT, `stamp_image_url` TEXT, PRIMARY KEY(`mst_stamp_id`))",
            "CREATE TABLE IF NOT EXISTS `mst_ticket_info` (`order_no` TEXT NOT NULL, `win_ticket_detail_sp_content` TEXT, PRIMARY KEY(`order_no`))",
            "CREATE TABLE IF NOT EXISTS `users` (`user_id` INTEGER NOT NULL, `image_url` TEXT, `plusmember_id` TEXT, `tguard_id` TEXT NOT NULL, `mail_address` TEXT, `phone_Int` TEXT, `familyname` TEXT, `firstname` TEXT, `nickname` TEXT, `familyname_kana` TEXT, `firstname_kana` TEXT, PRIMARY KEY(`user_id`))",
            "CREATE TABLE IF NOT EXISTS `user_ticket_seats` (`user_ticket_id` INTEGER NOT NULL, `gate` TEXT, `floor` TEXT, `block` TEXT, `row` TEXT, `seat1` TEXT, `seat2` TEXT, `seat3` TEXT, `seat4` TEXT, PRIMARY KEY(`user_ticket_id`))",
            "CREATE TABLE IF NOT EXISTS `mst_tours` (`mst_tour_id` INTEGER NOT NULL, `mst_artist_id` TEXT NOT NULL, `name` TEXT, `name_visible` TEXT, `image_url` TEXT NOT NULL, `thumbnail_url` TEXT NOT NULL, PRIMARY KEY(`mst_tour_id`))",
            "CREATE TABLE `mst_tickets` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
            "CREATE TABLE `user_tickets` (`user_ticket_id` INTEGER PRIMARY KEY NOT NULL)",
            "CREATE TABLE `mst_concerts` (`mst_concert_id` INTEGER PRIMARY KEY NOT NULL)",
            "CREATE TABLE `face_picture` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
            "CREATE TABLE `vaccine_certificate` (`user_id` INTEGER PRIMARY KEY NOT NULL)",
            "CREATE TABLE `trade_info` (`id` INTEGER PRIMARY KEY NOT NULL)"
    };

    private final Context context = RuntimeEnvironment.getApplication();
    private AppDatabase database;

    /**
     * database is still null when a test fails before build(), hence the check; closing first
     * releases Room's connection before the file is deleted.
     */
    @After
    public void close() {
        if (database != null) {
            database.close();
        }
        context.deleteDatabase(NAME);
    }

    /**
     * The four INSTANCE objects let Room walk an older file one step at a time up to 5, while a
     * new file is created at 5 directly.
     */
    private AppDatabase build() {
        return Room.databaseBuilder(context, AppDatabase.class, NAME)
                .addMigrations(AppDatabase.MIGRATION_1_2.INSTANCE, AppDatabase.MIGRATION_2_3.INSTANCE,
                        AppDatabase.MIGRATION_3_4.INSTANCE, AppDatabase.MIGRATION_4_5.INSTANCE)
                .allowMainThreadQueries()
                .build();
    }

    /**
     * Leaves out the three tables that are not the schema's own: android_metadata from Android,
     * room_master_table from Room, and sqlite_sequence, which SQLite adds for AUTOINCREMENT
     * columns such as stamp_coordinate.id.
     */
    private static int tableCount(AppDatabase db) {
        try (Cursor cursor = db.getOpenHelper().getReadableDatabase().query(
                "SELECT count(*) FROM sqlite_master WHERE type = 'table' AND name NOT IN (?, ?, ?)",
                new Object[]{"android_metadata", "room_master_table", "sqlite_sequence"})) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    /**
     * Every coordinate gets 9 as its second argument and the given x as its third; the tests read
     * them back through getSelectStampCoordinates(9) and getCoordinate_x.
     */
    private static List<StampCoordinate> coordinates(int... xs) {
        List<StampCoordinate> list = new ArrayList<>();
        for (int x : xs) {
            list.add(new StampCoordinate(0, 9, x, 0));
        }
        return list;
    }

    /**
     * Keeps list order, so the assertions compare order as well as values.
     */
    private static List<Integer> xs(List<StampCoordinate> coordinates) {
        List<Integer> list = new ArrayList<>();
        for (StampCoordinate coordinate : coordinates) {
            list.add(coordinate.getCoordinate_x());
        }
        return list;
    }

    @Test
    public void aStampsCoordinatesSavedAgainAreExactlyTheNewOnes() {
        database = build();
        StampCoordinateDao dao = database.stampCoordinateDao();
        dao.insertOrUpdateStampCoordinate(coordinates(1, 2));
        // Second save for the same stamp: only 5, 6, 7 may remain, so 1 and 2 must be gone, not
        // merged in.
        dao.insertOrUpdateStampCoordinate(coordinates(5, 6, 7));
        assertEquals(Arrays.asList(5, 6, 7), xs(dao.getSelectStampCoordinates(9)));
        // A smaller set, one row, also replaces all three before it.
        dao.insertOrUpdateStampCoordinate(coordinates(8));
        assertEquals(Arrays.asList(8), xs(dao.getSelectStampCoordinates(9)));
    }

    @Test
    public void newDatabaseOpensAtVersion5() {
        database = build();
        assertEquals(5, database.getOpenHelper().getWritableDatabase().getVersion());
        // VERSION_1 creates 14 tables, so both paths must end with one table fewer than the
        // version 1 file starts with.
        assertEquals(13, tableCount(database));
    }

    @Test
    public void version1MigratesTo5() {
        // Written with plain SQLiteDatabase at the path Room will open, before Room touches it.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(NAME), null);
        for (String sql : VERSION_1) {
            old.execSQL(sql);
        }
        // A tour row filling only the NOT NULL columns; it must survive every migration step.
        old.execSQL("INSERT INTO mst_tours (mst_tour_id, mst_artist_id, image_url, thumbnail_url) VALUES (?, ?, ?, ?)",
                new Object[]{7, "a1", "img", "thumb"});
        // Room reads this version to choose its migrations; 1 makes it run all four, up to 5.
        old.setVersion(1);
        old.close();

        database = build();
        assertEquals(5, database.getOpenHelper().getWritableDatabase().getVersion());
        assertEquals(13, tableCount(database));
        // The tour with id 7 must still be there exactly once.
        try (Cursor cursor = database.getOpenHelper().getReadableDatabase().query(
                "SELECT count(*) FROM mst_tours WHERE mst_tour_id = ?", new Object[]{7})) {
            cursor.moveToFirst();
            assertEquals(1, cursor.getInt(0));
        }
    }
}
