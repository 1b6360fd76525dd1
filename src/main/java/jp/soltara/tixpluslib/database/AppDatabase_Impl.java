/*
 * Implements the Room database for the ticket data: it tells Room how to create, drop, validate
 * and observe thirteen data tables at schema version 5, and hands out DAO implementations.
 * RoomOpenHelper drives the delegate. A new file gets createAllTables and then onCreate. A later
 * open checks the stored identity hash and may run onValidateSchema. Every open ends in onOpen,
 * which records the connection and starts invalidation tracking. The same table names recur in
 * createAllTables, dropAllTables, onValidateSchema, clearAllTables and createInvalidationTracker,
 * so they must be kept in step. Each DAO getter builds its DAO once per database instance, behind
 * double-checked locking.
 */
package jp.soltara.tixpluslib.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import jp.soltara.tixpluslib.database.model.ArtistsDao;
import jp.soltara.tixpluslib.database.model.ArtistsDao_Impl;
import jp.soltara.tixpluslib.database.model.ConcertsDao;
import jp.soltara.tixpluslib.database.model.ConcertsDao_Impl;
import jp.soltara.tixpluslib.database.model.ConsumptionTicketDao;
import jp.soltara.tixpluslib.database.model.ConsumptionTicketDao_Impl;
import jp.soltara.tixpluslib.database.model.FacePictureDao;
import jp.soltara.tixpluslib.database.model.FacePictureDao_Impl;
import jp.soltara.tixpluslib.database.model.StampCoordinateDao;
import jp.soltara.tixpluslib.database.model.StampCoordinateDao_Impl;
import jp.soltara.tixpluslib.database.model.StampsDao;
import jp.soltara.tixpluslib.database.model.StampsDao_Impl;
import jp.soltara.tixpluslib.database.model.TicketInfoDao;
import jp.soltara.tixpluslib.database.model.TicketInfoDao_Impl;
import jp.soltara.tixpluslib.database.model.TicketListDao;
import jp.soltara.tixpluslib.database.model.TicketListDao_Impl;
import jp.soltara.tixpluslib.database.model.TicketPageDao;
import jp.soltara.tixpluslib.database.model.TicketPageDao_Impl;
import jp.soltara.tixpluslib.database.model.TicketsDao;
import jp.soltara.tixpluslib.database.model.TicketsDao_Impl;
import jp.soltara.tixpluslib.database.model.ToursDao;
import jp.soltara.tixpluslib.database.model.ToursDao_Impl;
import jp.soltara.tixpluslib.database.model.UserTicketSeatsDao;
import jp.soltara.tixpluslib.database.model.UserTicketSeatsDao_Impl;
import jp.soltara.tixpluslib.database.model.UserTicketsDao;
import jp.soltara.tixpluslib.database.model.UserTicketsDao_Impl;
import jp.soltara.tixpluslib.database.model.UsersDao;
import jp.soltara.tixpluslib.database.model.UsersDao_Impl;
import jp.soltara.tixpluslib.database.model.VaccineCertificateDao;
import jp.soltara.tixpluslib.database.model.VaccineCertificateDao_Impl;

/**
 * Concrete database behind AppDatabase. It overrides each abstract DAO accessor and the schema
 * hooks. The base RoomDatabase supplies mDatabase, mCallbacks, the transaction calls and
 * getOpenHelper, which are used below.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Cached DAO instances, one per accessor. Each starts null and is assigned at most once, under
     * the monitor of this database. Because the field is volatile, a thread that reads it without
     * the lock and sees a non-null value also sees a fully constructed object.
     */
    private volatile ArtistsDao _artistsDao;
    private volatile ConcertsDao _concertsDao;
    private volatile ConsumptionTicketDao _consumptionTicketDao;
    private volatile FacePictureDao _facePictureDao;
    private volatile StampCoordinateDao _stampCoordinateDao;
    private volatile StampsDao _stampsDao;
    private volatile TicketInfoDao _ticketInfoDao;
    /**
     * _ticketListDao and _ticketPageDao back DAOs that have no table name of their own in the
     * table lists of this class. They are still registered in getRequiredTypeConverters like the
     * other thirteen.
     */
    private volatile TicketListDao _ticketListDao;
    private volatile TicketPageDao _ticketPageDao;
    private volatile TicketsDao _ticketsDao;
    private volatile ToursDao _toursDao;
    private volatile UserTicketSeatsDao _userTicketSeatsDao;
    private volatile UserTicketsDao _userTicketsDao;
    private volatile UsersDao _usersDao;
    private volatile VaccineCertificateDao _vaccineCertificateDao;

    /**
     * Builds the SQLite open helper. It wraps the schema delegate in a RoomOpenHelper together
     * with the identity hash, then asks the configured factory for a helper bound to the
     * configured file name and that callback. No delegate method runs during this call. They run
     * later, when the returned helper first opens or creates the file.
     */
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration dataBaseDataSource) {
        // Delegate(5) declares schema version 5. The open helper compares it with the version
        // stored in the file to decide whether to create the schema, migrate it or open the file
        // as it is.
        RoomOpenHelper openHelperCallback = new RoomOpenHelper(dataBaseDataSource, new RoomOpenHelper.Delegate(5) {
            // Removes every data table so the schema can be rebuilt from scratch; RoomOpenHelper
            // calls it during a destructive migration. room_master_table is not in the list, so it
            // survives. IF EXISTS lets the loop finish even when some tables were never created,
            // for example on a partly built file.
            @Override
            public final void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // The names follow the same order as createAllTables. The expected schema declares
                // no foreign keys, so dropping the tables in this order cannot be blocked by
                // references between them.
                for (String table : new String[]{"mst_artists", "mst_concerts", "consumption_ticket", "face_picture", "stamp_coordinate", "mst_stamps", "mst_tickets", "mst_ticket_info", "mst_tours", "users", "user_tickets", "user_ticket_seats", "vaccine_certificate"}) {
                    // Each name is wrapped in backticks so it is quoted as an identifier. The
                    // array holds only literals, so no outside text is joined into this statement.
                    supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                }
            }

            // Runs right after createAllTables when the file is brand new. It only forwards the
            // event to the callbacks registered on the builder, in list order. When mCallbacks is
            // null, nothing is notified and the method returns.
            @Override
            public final void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onCreate(supportSQLiteDatabase);
                    }
                }
            }

            // Runs on every open, after creation or migration has finished. The order matters: the
            // connection is recorded first, then the invalidation tracker is set up, and only then
            // are user callbacks told the database is open.
            @Override
            public final void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Stores the open connection in the base class field. The base class's isOpen
                // reports on this field, so it must be set before callbacks or DAOs run against
                // the database.
                mDatabase = supportSQLiteDatabase;
                // Prepares the invalidation tracker on this connection before any user callback
                // runs, so change tracking is ready by the time a callback can touch the tables.
                internalInitInvalidationTracker(supportSQLiteDatabase);
                // mCallbacks is null when no callback was added to the builder. In that case the
                // open finishes without notifying anyone.
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onOpen(supportSQLiteDatabase);
                    }
                }
            }

            // Creates the thirteen data tables plus room_master_table in one pass. IF NOT EXISTS
            // lets a rerun on a partly built file skip tables that are already there. Every column
            // name, type, NOT NULL flag and primary key here must agree exactly with
            // onValidateSchema, or the next validation of this file fails.
            @Override
            public final void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // mst_artist_id is a text primary key, so callers supply the id. thumbnail_url is
                // the only nullable column of the three.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `mst_artists` (`mst_artist_id` TEXT NOT NULL, `name_visible` TEXT NOT NULL, `thumbnail_url` TEXT, PRIMARY KEY(`mst_artist_id`))");
                // Concert dates appear both as text parts (year, month, day, weekday) and as
                // integer columns ending in _milli. The end-date text parts are nullable, while
                // concert_end_date_milli is NOT NULL, so a row always carries a number there.
                // mst_tour_id is not declared as a reference to mst_tours.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `mst_concerts` (`mst_concert_id` INTEGER NOT NULL, `mst_tour_id` INTEGER NOT NULL, `name` TEXT, `concert_date_year` TEXT NOT NULL, `concert_date_month` TEXT NOT NULL, `concert_date_day` TEXT NOT NULL, `concert_date_week_of_day` TEXT NOT NULL, `concert_date_milli` INTEGER NOT NULL, `concert_open_date_milli` INTEGER NOT NULL, `concert_end_date_year` TEXT, `concert_end_date_month` TEXT, `concert_end_date_day` TEXT, `concert_end_date_week_of_day` TEXT, `concert_end_date_milli` INTEGER NOT NULL, `op_time_hour` TEXT NOT NULL, `op_time_minute` TEXT NOT NULL, `st_time_hour` TEXT NOT NULL, `st_time_minute` TEXT NOT NULL, `ed_time_hour` TEXT NOT NULL, `ed_time_minute` TEXT NOT NULL, `venue_name` TEXT, `venue_latitude` TEXT, `venue_longitude` TEXT, `concert_color` TEXT, `require_vaccination` INTEGER NOT NULL, `ticket_notice` TEXT, PRIMARY KEY(`mst_concert_id`))");
                // ticket_id is supplied by callers rather than assigned by SQLite. status must
                // always be present, while stamped_id, date and deleted_at may each be NULL.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `consumption_ticket` (`ticket_id` INTEGER NOT NULL, `stamped_id` INTEGER, `status` INTEGER NOT NULL, `date` TEXT, `deleted_at` INTEGER, PRIMARY KEY(`ticket_id`))");
                // id is AUTOINCREMENT, so SQLite assigns ids and never reuses the id of a deleted
                // row. No unique constraint is placed on user_id, so one user id may appear in
                // several rows.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `face_picture` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT NULL, `fpid` INTEGER, `image_url_base` TEXT, `local_updated_at` INTEGER NOT NULL)");
                // Only id is a key, so several coordinate rows may share one mst_stamp_id. Both
                // coordinate columns may be NULL.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `stamp_coordinate` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mst_stamp_id` INTEGER NOT NULL, `coordinate_x` INTEGER, `coordinate_y` INTEGER)");
                // mst_stamp_id is the caller-supplied key. Both passcode columns and the image URL
                // are nullable.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `mst_stamps` (`mst_stamp_id` INTEGER NOT NULL, `stamp_passcode` TEXT, `stamp_cancel_passcode` TEXT, `stamp_image_url` TEXT, PRIMARY KEY(`mst_stamp_id`))");
                // Forty-five columns with an AUTOINCREMENT id. mst_concert_id and precede_id are
                // plain NOT NULL integers with no uniqueness, so several rows may belong to one
                // concert. Every is_*, label_* and text_color_* column is NOT NULL, so each insert
                // must give them a value. Only the URLs, the mirror passcode, the warning message,
                // privilege_id, ticket_price, mst_stamp_id and the margin colour may be NULL.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `mst_tickets` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mst_concert_id` INTEGER NOT NULL, `precede_id` INTEGER NOT NULL, `mst_stamp_id` INTEGER, `is_artist_name_visible` INTEGER NOT NULL, `is_tour_name_visible` INTEGER NOT NULL, `mst_ticket_passcode` TEXT NOT NULL, `mst_ticket_passcode_mirror` TEXT, `seat_display_at_year` TEXT NOT NULL, `seat_display_at_month` TEXT NOT NULL, `seat_display_at_day` TEXT NOT NULL, `seat_display_at_milli` INTEGER NOT NULL, `ticket_image_url` TEXT, `bg_picture_url` TEXT, `ticket_face_type` INTEGER NOT NULL, `stamp_start_at_milli` INTEGER NOT NULL, `stamp_end_at_milli` INTEGER NOT NULL, `auction_level` TEXT NOT NULL, `mst_ticket_is_new_memocolle` INTEGER NOT NULL, `mst_ticket_memocolle_link_type` INTEGER NOT NULL, `mst_ticket_privilege_url` TEXT, `ticket_price` INTEGER, `stamp_type` INTEGER NOT NULL, `privilege_id` INTEGER, `warning_message` TEXT, `warning_message_showed` INTEGER NOT NULL, `is_user_name_visible` INTEGER NOT NULL, `is_seat_visible` INTEGER NOT NULL, `is_concert_date_visible` INTEGER NOT NULL, `is_concert_time_visible` INTEGER NOT NULL, `is_seat_in_title` INTEGER NOT NULL, `label_artist` TEXT NOT NULL, `label_venue` TEXT NOT NULL, `label_concert_date` TEXT NOT NULL, `label_open` TEXT NOT NULL, `label_start` TEXT NOT NULL, `label_name` TEXT NOT NULL, `label_seat` TEXT NOT NULL, `label_color_concert` TEXT NOT NULL, `label_color_ticket` TEXT NOT NULL, `text_color_concert` TEXT NOT NULL, `text_color_ticket` TEXT NOT NULL, `text_color_guidance` TEXT NOT NULL, `tokutei_kogyo_flg` INTEGER NOT NULL, `ticket_image_margin_color` TEXT)");
                // Keyed by the text order_no. The same column name appears in user_tickets, but no
                // reference between the two tables is declared.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `mst_ticket_info` (`order_no` TEXT NOT NULL, `win_ticket_detail_sp_content` TEXT, PRIMARY KEY(`order_no`))");
                // mst_artist_id is TEXT, matching the text key of mst_artists, but no reference is
                // enforced. image_url and thumbnail_url are NOT NULL here, unlike thumbnail_url in
                // mst_artists.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `mst_tours` (`mst_tour_id` INTEGER NOT NULL, `mst_artist_id` TEXT NOT NULL, `name` TEXT, `name_visible` TEXT, `image_url` TEXT NOT NULL, `thumbnail_url` TEXT NOT NULL, `thumbnail_margin_color` TEXT, PRIMARY KEY(`mst_tour_id`))");
                // Only user_id and tguard_id are NOT NULL. The column spelled phone_Int is matched
                // by that exact name during validation, so renaming it changes the schema and
                // needs a migration.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `users` (`user_id` INTEGER NOT NULL, `image_url` TEXT, `plusmember_id` TEXT, `tguard_id` TEXT NOT NULL, `mail_address` TEXT, `phone_Int` TEXT, `familyname` TEXT, `firstname` TEXT, `nickname` TEXT, `familyname_kana` TEXT, `firstname_kana` TEXT, PRIMARY KEY(`user_id`))");
                // user_ticket_id is the caller-supplied key. right_user_id, user_id and
                // owner_tguard_id are separate NOT NULL columns. The stamped_at text parts are
                // nullable, but stamped_at_milli is NOT NULL, so every row holds a number there
                // even when the text parts are empty.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `user_tickets` (`user_ticket_id` INTEGER NOT NULL, `right_user_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `order_no` TEXT NOT NULL, `branch_no` INTEGER NOT NULL, `mst_concert_id` INTEGER NOT NULL, `precede_id` INTEGER NOT NULL, `distribution_expired_at_year` TEXT, `distribution_expired_at_month` TEXT, `distribution_expired_at_day` TEXT, `distribution_expired_at_hour` TEXT, `distribution_expired_at_minute` TEXT, `can_distribute_status` INTEGER NOT NULL, `cancel_distribute_all_tickets_flag` INTEGER NOT NULL, `can_share_status` INTEGER NOT NULL, `can_return_flag` INTEGER NOT NULL, `seat_user_name` TEXT, `seat_name` TEXT, `stamped_at_year` TEXT, `stamped_at_month` TEXT, `stamped_at_day` TEXT, `stamped_at_hour` TEXT, `stamped_at_minute` TEXT, `stamped_at_milli` INTEGER NOT NULL, `stamped_mst_id` TEXT, `tx_info_detail_main` TEXT, `tx_info_detail_copy` TEXT, `fpid` INTEGER, `vp_status` INTEGER NOT NULL, `vaccine_check` INTEGER NOT NULL, `first_name` TEXT, `second_name` TEXT, `seat_type_detail` TEXT, `face_pic_load_type` INTEGER NOT NULL, `blur_status` INTEGER NOT NULL, `can_trade_flag` INTEGER NOT NULL, `owner_tguard_id` TEXT NOT NULL, PRIMARY KEY(`user_ticket_id`))");
                // user_ticket_id is also this table's own primary key, so it holds at most one
                // seat row per user ticket id. Every seat part may be NULL.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `user_ticket_seats` (`user_ticket_id` INTEGER NOT NULL, `gate` TEXT, `floor` TEXT, `block` TEXT, `row` TEXT, `seat1` TEXT, `seat2` TEXT, `seat3` TEXT, `seat4` TEXT, PRIMARY KEY(`user_ticket_id`))");
                // Keyed by user_id, so it holds at most one certificate row per user. expired_at
                // and local_updated_at must always be present, while vp_status and the
                // vaccinated-at parts are optional.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `vaccine_certificate` (`user_id` INTEGER NOT NULL, `vp_status` INTEGER, `image_url_base` TEXT, `expired_at` INTEGER NOT NULL, `vp_vaccinated_at_year` TEXT, `vp_vaccinated_at_month` TEXT, `vp_vaccinated_at_day` TEXT, `vp_vaccinated_at_hour` TEXT, `vp_vaccinated_at_minute` TEXT, `local_updated_at` INTEGER NOT NULL, PRIMARY KEY(`user_id`))");
                // Bookkeeping table that RoomOpenHelper reads to check that the file's schema
                // identity matches this code. No entity or DAO uses it, and dropAllTables and
                // clearAllTables leave it alone.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id keeps a single row even if createAllTables
                // runs again. The hash literal must equal the one passed to RoomOpenHelper below,
                // otherwise the identity check fails on the next open.
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '41f25e1186e4f6d9e6cb70052b791a3a')");
            }

            // Checks every data table against its expected shape, in the same order as
            // createAllTables, and stops at the first mismatch. For each table it builds the
            // expected TableInfo, reads the real one from the file and compares the two with
            // equals. Only when all thirteen match does it return a valid result.
            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Each map's initial capacity equals its table's column count, three here. The
                // capacity only sizes the map and has no effect on the comparison.
                HashMap hashMap = new HashMap(3);
                // Column arguments are the name, the declared type, the NOT NULL flag and the
                // position in the primary key (1 for the first key column, 0 for a column outside
                // the key). The default value is null for every column in this method.
                hashMap.put("mst_artist_id", new TableInfo.Column("mst_artist_id", "TEXT", true, 1, null, 1));
                hashMap.put("name_visible", new TableInfo.Column("name_visible", "TEXT", true, 0, null, 1));
                hashMap.put("thumbnail_url", new TableInfo.Column("thumbnail_url", "TEXT", false, 0, null, 1));
                // The two empty sets state that the table is expected to have no foreign keys and
                // no indices.
                TableInfo tableInfo = new TableInfo("mst_artists", hashMap, new HashSet(0), new HashSet(0));
                // Reads the real columns, keys and indices from the open file. A table missing
                // from the file reads back with no columns, so it fails the comparison too.
                TableInfo read = TableInfo.read(supportSQLiteDatabase, "mst_artists");
                // A match moves on to the next table's check. A mismatch skips to this block's
                // final return, which names the table and its entity class and prints both shapes.
                // For example, if the file declared thumbnail_url NOT NULL, the column's NOT NULL
                // flag would differ and the mst_artists failure would be returned without checking
                // any later table.
                if (tableInfo.equals(read)) {
                    // mst_concerts is expected to have 26 columns, with mst_concert_id as the only
                    // key column.
                    HashMap hashMap2 = new HashMap(26);
                    hashMap2.put("mst_concert_id", new TableInfo.Column("mst_concert_id", "INTEGER", true, 1, null, 1));
                    hashMap2.put("mst_tour_id", new TableInfo.Column("mst_tour_id", "INTEGER", true, 0, null, 1));
                    hashMap2.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                    hashMap2.put("concert_date_year", new TableInfo.Column("concert_date_year", "TEXT", true, 0, null, 1));
                    hashMap2.put("concert_date_month", new TableInfo.Column("concert_date_month", "TEXT", true, 0, null, 1));
                    hashMap2.put("concert_date_day", new TableInfo.Column("concert_date_day", "TEXT", true, 0, null, 1));
                    hashMap2.put("concert_date_week_of_day", new TableInfo.Column("concert_date_week_of_day", "TEXT", true, 0, null, 1));
                    hashMap2.put("concert_date_milli", new TableInfo.Column("concert_date_milli", "INTEGER", true, 0, null, 1));
                    hashMap2.put("concert_open_date_milli", new TableInfo.Column("concert_open_date_milli", "INTEGER", true, 0, null, 1));
                    hashMap2.put("concert_end_date_year", new TableInfo.Column("concert_end_date_year", "TEXT", false, 0, null, 1));
                    hashMap2.put("concert_end_date_month", new TableInfo.Column("concert_end_date_month", "TEXT", false, 0, null, 1));
                    hashMap2.put("concert_end_date_day", new TableInfo.Column("concert_end_date_day", "TEXT", false, 0, null, 1));
                    hashMap2.put("concert_end_date_week_of_day", new TableInfo.Column("concert_end_date_week_of_day", "TEXT", false, 0, null, 1));
                    hashMap2.put("concert_end_date_milli", new TableInfo.Column("concert_end_date_milli", "INTEGER", true, 0, null, 1));
                    hashMap2.put("op_time_hour", new TableInfo.Column("op_time_hour", "TEXT", true, 0, null, 1));
                    hashMap2.put("op_time_minute", new TableInfo.Column("op_time_minute", "TEXT", true, 0, null, 1));
                    hashMap2.put("st_time_hour", new TableInfo.Column("st_time_hour", "TEXT", true, 0, null, 1));
                    hashMap2.put("st_time_minute", new TableInfo.Column("st_time_minute", "TEXT", true, 0, null, 1));
                    hashMap2.put("ed_time_hour", new TableInfo.Column("ed_time_hour", "TEXT", true, 0, null, 1));
                    hashMap2.put("ed_time_minute", new TableInfo.Column("ed_time_minute", "TEXT", true, 0, null, 1));
                    hashMap2.put("venue_name", new TableInfo.Column("venue_name", "TEXT", false, 0, null, 1));
                    hashMap2.put("venue_latitude", new TableInfo.Column("venue_latitude", "TEXT", false, 0, null, 1));
                    hashMap2.put("venue_longitude", new TableInfo.Column("venue_longitude", "TEXT", false, 0, null, 1));
                    hashMap2.put("concert_color", new TableInfo.Column("concert_color", "TEXT", false, 0, null, 1));
                    hashMap2.put("require_vaccination", new TableInfo.Column("require_vaccination", "INTEGER", true, 0, null, 1));
                    hashMap2.put("ticket_notice", new TableInfo.Column("ticket_notice", "TEXT", false, 0, null, 1));
                    TableInfo tableInfo2 = new TableInfo("mst_concerts", hashMap2, new HashSet(0), new HashSet(0));
                    TableInfo read2 = TableInfo.read(supportSQLiteDatabase, "mst_concerts");
                    // Only on a match does validation reach the five-column consumption_ticket
                    // check; otherwise the mst_concerts failure near the end is returned.
                    if (tableInfo2.equals(read2)) {
                        // consumption_ticket is expected to have five columns, with ticket_id as
                        // the key.
                        HashMap hashMap3 = new HashMap(5);
                        hashMap3.put("ticket_id", new TableInfo.Column("ticket_id", "INTEGER", true, 1, null, 1));
                        hashMap3.put("stamped_id", new TableInfo.Column("stamped_id", "INTEGER", false, 0, null, 1));
                        hashMap3.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
                        hashMap3.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
                        hashMap3.put("deleted_at", new TableInfo.Column("deleted_at", "INTEGER", false, 0, null, 1));
                        TableInfo tableInfo3 = new TableInfo("consumption_ticket", hashMap3, new HashSet(0), new HashSet(0));
                        TableInfo read3 = TableInfo.read(supportSQLiteDatabase, "consumption_ticket");
                        if (tableInfo3.equals(read3)) {
                            // face_picture is expected to have five columns. Its AUTOINCREMENT id
                            // reads back as a NOT NULL INTEGER key column.
                            HashMap hashMap4 = new HashMap(5);
                            hashMap4.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                            hashMap4.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
                            hashMap4.put("fpid", new TableInfo.Column("fpid", "INTEGER", false, 0, null, 1));
                            hashMap4.put("image_url_base", new TableInfo.Column("image_url_base", "TEXT", false, 0, null, 1));
                            hashMap4.put("local_updated_at", new TableInfo.Column("local_updated_at", "INTEGER", true, 0, null, 1));
                            TableInfo tableInfo4 = new TableInfo("face_picture", hashMap4, new HashSet(0), new HashSet(0));
                            TableInfo read4 = TableInfo.read(supportSQLiteDatabase, "face_picture");
                            // From face_picture on, some checks return early on a mismatch and let
                            // the code below run only after a match. The nested checks instead
                            // return from their closing branches. Either way, the first table that
                            // differs decides the result.
                            if (!tableInfo4.equals(read4)) {
                                return new RoomOpenHelper.ValidationResult(false, "face_picture(jp.soltara.tixpluslib.database.table.FacePicture).\n Expected:\n" + tableInfo4 + "\n Found:\n" + read4);
                            }
                            // stamp_coordinate is expected to have four columns, with only id in
                            // the key.
                            HashMap hashMap5 = new HashMap(4);
                            hashMap5.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                            hashMap5.put("mst_stamp_id", new TableInfo.Column("mst_stamp_id", "INTEGER", true, 0, null, 1));
                            hashMap5.put("coordinate_x", new TableInfo.Column("coordinate_x", "INTEGER", false, 0, null, 1));
                            hashMap5.put("coordinate_y", new TableInfo.Column("coordinate_y", "INTEGER", false, 0, null, 1));
                            TableInfo tableInfo5 = new TableInfo("stamp_coordinate", hashMap5, new HashSet(0), new HashSet(0));
                            TableInfo read5 = TableInfo.read(supportSQLiteDatabase, "stamp_coordinate");
                            if (tableInfo5.equals(read5)) {
                                // mst_stamps is expected to have four columns, keyed by
                                // mst_stamp_id.
                                HashMap hashMap6 = new HashMap(4);
                                hashMap6.put("mst_stamp_id", new TableInfo.Column("mst_stamp_id", "INTEGER", true, 1, null, 1));
                                hashMap6.put("stamp_passcode", new TableInfo.Column("stamp_passcode", "TEXT", false, 0, null, 1));
                                hashMap6.put("stamp_cancel_passcode", new TableInfo.Column("stamp_cancel_passcode", "TEXT", false, 0, null, 1));
                                hashMap6.put("stamp_image_url", new TableInfo.Column("stamp_image_url", "TEXT", false, 0, null, 1));
                                TableInfo tableInfo6 = new TableInfo("mst_stamps", hashMap6, new HashSet(0), new HashSet(0));
                                TableInfo read6 = TableInfo.read(supportSQLiteDatabase, "mst_stamps");
                                if (tableInfo6.equals(read6)) {
                                    // mst_tickets is expected to have 45 columns, the widest
                                    // table, so any new ticket column must be added both here and
                                    // to its CREATE TABLE statement.
                                    HashMap hashMap7 = new HashMap(45);
                                    hashMap7.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                                    hashMap7.put("mst_concert_id", new TableInfo.Column("mst_concert_id", "INTEGER", true, 0, null, 1));
                                    hashMap7.put("precede_id", new TableInfo.Column("precede_id", "INTEGER", true, 0, null, 1));
                                    hashMap7.put("mst_stamp_id", new TableInfo.Column("mst_stamp_id", "INTEGER", false, 0, null, 1));
                                    hashMap7.put("is_artist_name_visible", new TableInfo.Column("is_artist_name_visible", "INTEGER", true, 0, null, 1));
                                    hashMap7.put("is_tour_name_visible", new TableInfo.Column("is_tour_name_visible", "INTEGER", true, 0, null, 1));
                                    hashMap7.put("mst_ticket_passcode", new TableInfo.Column("mst_ticket_passcode", "TEXT", true, 0, null, 1));
                                    hashMap7.put("mst_ticket_passcode_mirror", new TableInfo.Column("mst_ticket_passcode_mirror", "TEXT", false, 0, null, 1));
                                    hashMap7.put("seat_display_at_year", new TableInfo.Column("seat_display_at_year", "TEXT", true, 0, null, 1));
                                    hashMap7.put("seat_display_at_month", new TableInfo.Column("seat_display_at_month", "TEXT", true, 0, null, 1));
                                    hashMap7.put("seat_display_at_day", new TableInfo.Column("seat_display_at_day", "TEXT", true, 0, null, 1));
                                    hashMap7.put("seat_display_at_milli", new TableInfo.Column("seat_display_at_milli", "INTEGER", true, 0, null, 1));
                                    hashMap7.put("ticket_image_url", new TableInfo.Column("ticket_image_url", "TEXT", false, 0, null, 1));
                                    hashMap7.put("bg_picture_url", new TableInfo.Column("bg_picture_url", "TEXT", false, 0, null, 1));
                                    hashMap7.put("ticket_face_type", new TableInfo.Column("ticket_face_type", "INTEGER", true, 0, null, 1));
                                    hashMap7.put("stamp_start_at_milli", new TableInfo.Column("stamp_start_at_milli", "INTEGER", true, 0, null, 1));
                                    hashMap7.put("stamp_end_at_milli", new TableInfo.Column("stamp_end_at_milli", "INTEGER", true, 0, null, 1));
                                    hashMap7.put("auction_level", new TableInfo.Column("auction_level", "TEXT", true, 0, null, 1));
                                    hashMap7.put("mst_ticket_is_new_memocolle", new TableInfo.Column("mst_ticket_is_new_memocolle", "INTEGER", true, 0, null, 1));
                                    hashMap7.put("mst_ticket_memocolle_link_type", new TableInfo.Column("mst_ticket_memocolle_link_type", "INTEGER", true, 0, null, 1));
                                    hashMap7.put("mst_ticket_privilege_url", new TableInfo.Column("mst_ticket_privilege_url", "TEXT", false, 0, null, 1));
                                    hashMap7.put("ticket_price", new TableInfo.Column("ticket_price", "INTEGER", false, 0, null, 1));
                                    hashMap7.put("stamp_type", new TableInfo.Column("stamp_type", "INTEGER", true, 0, null, 1));
                                    hashMap7.put("privilege_id", new TableInfo.Column("privilege_id", "INTEGER", false, 0, null, 1));
                                    hashMap7.put("warning_message", new TableInfo.Column("warning_message", "TEXT", false, 0, null, 1));
                                    hashMap7.put("warning_message_showed", new TableInfo.Column("warning_message_showed", "INTEGER", true, 0, null, 1));
                                    hashMap7.put("is_user_name_visible", new TableInfo.Column("is_user_name_visible", "INTEGER", true, 0, null, 1));
                                    hashMap7.put("is_seat_visible", new TableInfo.Column("is_seat_visible", "INTEGER", true, 0, null, 1));
                                    hashMap7.put("is_concert_date_visible", new TableInfo.Column("is_concert_date_visible", "INTEGER", true, 0, null, 1));
                                    hashMap7.put("is_concert_time_visible", new TableInfo.Column("is_concert_time_visible", "INTEGER", true, 0, null, 1));
                                    hashMap7.put("is_seat_in_title", new TableInfo.Column("is_seat_in_title", "INTEGER", true, 0, null, 1));
                                    hashMap7.put("label_artist", new TableInfo.Column("label_artist", "TEXT", true, 0, null, 1));
                                    hashMap7.put("label_venue", new TableInfo.Column("label_venue", "TEXT", true, 0, null, 1));
                                    hashMap7.put("label_concert_date", new TableInfo.Column("label_concert_date", "TEXT", true, 0, null, 1));
                                    hashMap7.put("label_open", new TableInfo.Column("label_open", "TEXT", true, 0, null, 1));
                                    hashMap7.put("label_start", new TableInfo.Column("label_start", "TEXT", true, 0, null, 1));
                                    hashMap7.put("label_name", new TableInfo.Column("label_name", "TEXT", true, 0, null, 1));
                                    hashMap7.put("label_seat", new TableInfo.Column("label_seat", "TEXT", true, 0, null, 1));
                                    hashMap7.put("label_color_concert", new TableInfo.Column("label_color_concert", "TEXT", true, 0, null, 1));
                                    hashMap7.put("label_color_ticket", new TableInfo.Column("label_color_ticket", "TEXT", true, 0, null, 1));
                                    hashMap7.put("text_color_concert", new TableInfo.Column("text_color_concert", "TEXT", true, 0, null, 1));
                                    hashMap7.put("text_color_ticket", new TableInfo.Column("text_color_ticket", "TEXT", true, 0, null, 1));
                                    hashMap7.put("text_color_guidance", new TableInfo.Column("text_color_guidance", "TEXT", true, 0, null, 1));
                                    hashMap7.put("tokutei_kogyo_flg", new TableInfo.Column("tokutei_kogyo_flg", "INTEGER", true, 0, null, 1));
                                    hashMap7.put("ticket_image_margin_color", new TableInfo.Column("ticket_image_margin_color", "TEXT", false, 0, null, 1));
                                    TableInfo tableInfo7 = new TableInfo("mst_tickets", hashMap7, new HashSet(0), new HashSet(0));
                                    TableInfo read7 = TableInfo.read(supportSQLiteDatabase, "mst_tickets");
                                    if (tableInfo7.equals(read7)) {
                                        // mst_ticket_info is expected to have two columns, keyed
                                        // by the text order_no.
                                        HashMap hashMap8 = new HashMap(2);
                                        hashMap8.put("order_no", new TableInfo.Column("order_no", "TEXT", true, 1, null, 1));
                                        hashMap8.put("win_ticket_detail_sp_content", new TableInfo.Column("win_ticket_detail_sp_content", "TEXT", false, 0, null, 1));
                                        TableInfo tableInfo8 = new TableInfo("mst_ticket_info", hashMap8, new HashSet(0), new HashSet(0));
                                        TableInfo read8 = TableInfo.read(supportSQLiteDatabase, "mst_ticket_info");
                                        // A mismatch here returns at once, before mst_tours is
                                        // read.
                                        if (!tableInfo8.equals(read8)) {
                                            return new RoomOpenHelper.ValidationResult(false, "mst_ticket_info(jp.soltara.tixpluslib.database.table.TicketInfo).\n Expected:\n" + tableInfo8 + "\n Found:\n" + read8);
                                        }
                                        // mst_tours is expected to have seven columns. Its
                                        // image_url and thumbnail_url must read back as NOT NULL.
                                        HashMap hashMap9 = new HashMap(7);
                                        hashMap9.put("mst_tour_id", new TableInfo.Column("mst_tour_id", "INTEGER", true, 1, null, 1));
                                        hashMap9.put("mst_artist_id", new TableInfo.Column("mst_artist_id", "TEXT", true, 0, null, 1));
                                        hashMap9.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                                        hashMap9.put("name_visible", new TableInfo.Column("name_visible", "TEXT", false, 0, null, 1));
                                        hashMap9.put("image_url", new TableInfo.Column("image_url", "TEXT", true, 0, null, 1));
                                        hashMap9.put("thumbnail_url", new TableInfo.Column("thumbnail_url", "TEXT", true, 0, null, 1));
                                        hashMap9.put("thumbnail_margin_color", new TableInfo.Column("thumbnail_margin_color", "TEXT", false, 0, null, 1));
                                        TableInfo tableInfo9 = new TableInfo("mst_tours", hashMap9, new HashSet(0), new HashSet(0));
                                        TableInfo read9 = TableInfo.read(supportSQLiteDatabase, "mst_tours");
                                        if (tableInfo9.equals(read9)) {
                                            // users is expected to have eleven columns, with
                                            // user_id as the key and tguard_id the only other NOT
                                            // NULL column.
                                            HashMap hashMap10 = new HashMap(11);
                                            hashMap10.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 1, null, 1));
                                            hashMap10.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, 1));
                                            hashMap10.put("plusmember_id", new TableInfo.Column("plusmember_id", "TEXT", false, 0, null, 1));
                                            hashMap10.put("tguard_id", new TableInfo.Column("tguard_id", "TEXT", true, 0, null, 1));
                                            hashMap10.put("mail_address", new TableInfo.Column("mail_address", "TEXT", false, 0, null, 1));
                                            hashMap10.put("phone_Int", new TableInfo.Column("phone_Int", "TEXT", false, 0, null, 1));
                                            hashMap10.put("familyname", new TableInfo.Column("familyname", "TEXT", false, 0, null, 1));
                                            hashMap10.put("firstname", new TableInfo.Column("firstname", "TEXT", false, 0, null, 1));
                                            hashMap10.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, 1));
                                            hashMap10.put("familyname_kana", new TableInfo.Column("familyname_kana", "TEXT", false, 0, null, 1));
                                            hashMap10.put("firstname_kana", new TableInfo.Column("firstname_kana", "TEXT", false, 0, null, 1));
                                            TableInfo tableInfo10 = new TableInfo("users", hashMap10, new HashSet(0), new HashSet(0));
                                            TableInfo read10 = TableInfo.read(supportSQLiteDatabase, "users");
                                            // An early return like this one means user_tickets,
                                            // user_ticket_seats and vaccine_certificate are never
                                            // read when users differs.
                                            if (!tableInfo10.equals(read10)) {
                                                return new RoomOpenHelper.ValidationResult(false, "users(jp.soltara.tixpluslib.database.table.Users).\n Expected:\n" + tableInfo10 + "\n Found:\n" + read10);
                                            }
                                            // user_tickets is expected to have 37 columns, keyed
                                            // by user_ticket_id.
                                            HashMap hashMap11 = new HashMap(37);
                                            hashMap11.put("user_ticket_id", new TableInfo.Column("user_ticket_id", "INTEGER", true, 1, null, 1));
                                            hashMap11.put("right_user_id", new TableInfo.Column("right_user_id", "INTEGER", true, 0, null, 1));
                                            hashMap11.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
                                            hashMap11.put("order_no", new TableInfo.Column("order_no", "TEXT", true, 0, null, 1));
                                            hashMap11.put("branch_no", new TableInfo.Column("branch_no", "INTEGER", true, 0, null, 1));
                                            hashMap11.put("mst_concert_id", new TableInfo.Column("mst_concert_id", "INTEGER", true, 0, null, 1));
                                            hashMap11.put("precede_id", new TableInfo.Column("precede_id", "INTEGER", true, 0, null, 1));
                                            hashMap11.put("distribution_expired_at_year", new TableInfo.Column("distribution_expired_at_year", "TEXT", false, 0, null, 1));
                                            hashMap11.put("distribution_expired_at_month", new TableInfo.Column("distribution_expired_at_month", "TEXT", false, 0, null, 1));
                                            hashMap11.put("distribution_expired_at_day", new TableInfo.Column("distribution_expired_at_day", "TEXT", false, 0, null, 1));
                                            hashMap11.put("distribution_expired_at_hour", new TableInfo.Column("distribution_expired_at_hour", "TEXT", false, 0, null, 1));
                                            hashMap11.put("distribution_expired_at_minute", new TableInfo.Column("distribution_expired_at_minute", "TEXT", false, 0, null, 1));
                                            hashMap11.put("can_distribute_status", new TableInfo.Column("can_distribute_status", "INTEGER", true, 0, null, 1));
                                            hashMap11.put("cancel_distribute_all_tickets_flag", new TableInfo.Column("cancel_distribute_all_tickets_flag", "INTEGER", true, 0, null, 1));
                                            hashMap11.put("can_share_status", new TableInfo.Column("can_share_status", "INTEGER", true, 0, null, 1));
                                            hashMap11.put("can_return_flag", new TableInfo.Column("can_return_flag", "INTEGER", true, 0, null, 1));
                                            hashMap11.put("seat_user_name", new TableInfo.Column("seat_user_name", "TEXT", false, 0, null, 1));
                                            hashMap11.put("seat_name", new TableInfo.Column("seat_name", "TEXT", false, 0, null, 1));
                                            hashMap11.put("stamped_at_year", new TableInfo.Column("stamped_at_year", "TEXT", false, 0, null, 1));
                                            hashMap11.put("stamped_at_month", new TableInfo.Column("stamped_at_month", "TEXT", false, 0, null, 1));
                                            hashMap11.put("stamped_at_day", new TableInfo.Column("stamped_at_day", "TEXT", false, 0, null, 1));
                                            hashMap11.put("stamped_at_hour", new TableInfo.Column("stamped_at_hour", "TEXT", false, 0, null, 1));
                                            hashMap11.put("stamped_at_minute", new TableInfo.Column("stamped_at_minute", "TEXT", false, 0, null, 1));
                                            hashMap11.put("stamped_at_milli", new TableInfo.Column("stamped_at_milli", "INTEGER", true, 0, null, 1));
                                            hashMap11.put("stamped_mst_id", new TableInfo.Column("stamped_mst_id", "TEXT", false, 0, null, 1));
                                            hashMap11.put("tx_info_detail_main", new TableInfo.Column("tx_info_detail_main", "TEXT", false, 0, null, 1));
                                            hashMap11.put("tx_info_detail_copy", new TableInfo.Column("tx_info_detail_copy", "TEXT", false, 0, null, 1));
                                            hashMap11.put("fpid", new TableInfo.Column("fpid", "INTEGER", false, 0, null, 1));
                                            hashMap11.put("vp_status", new TableInfo.Column("vp_status", "INTEGER", true, 0, null, 1));
                                            hashMap11.put("vaccine_check", new TableInfo.Column("vaccine_check", "INTEGER", true, 0, null, 1));
                                            hashMap11.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, 1));
                                            hashMap11.put("second_name", new TableInfo.Column("second_name", "TEXT", false, 0, null, 1));
                                            hashMap11.put("seat_type_detail", new TableInfo.Column("seat_type_detail", "TEXT", false, 0, null, 1));
                                            hashMap11.put("face_pic_load_type", new TableInfo.Column("face_pic_load_type", "INTEGER", true, 0, null, 1));
                                            hashMap11.put("blur_status", new TableInfo.Column("blur_status", "INTEGER", true, 0, null, 1));
                                            hashMap11.put("can_trade_flag", new TableInfo.Column("can_trade_flag", "INTEGER", true, 0, null, 1));
                                            hashMap11.put("owner_tguard_id", new TableInfo.Column("owner_tguard_id", "TEXT", true, 0, null, 1));
                                            TableInfo tableInfo11 = new TableInfo("user_tickets", hashMap11, new HashSet(0), new HashSet(0));
                                            TableInfo read11 = TableInfo.read(supportSQLiteDatabase, "user_tickets");
                                            if (!tableInfo11.equals(read11)) {
                                                return new RoomOpenHelper.ValidationResult(false, "user_tickets(jp.soltara.tixpluslib.database.table.UserTickets).\n Expected:\n" + tableInfo11 + "\n Found:\n" + read11);
                                            }
                                            // user_ticket_seats is expected to have nine columns.
                                            // Its key shares the name user_ticket_id with
                                            // user_tickets but is checked separately.
                                            HashMap hashMap12 = new HashMap(9);
                                            hashMap12.put("user_ticket_id", new TableInfo.Column("user_ticket_id", "INTEGER", true, 1, null, 1));
                                            hashMap12.put("gate", new TableInfo.Column("gate", "TEXT", false, 0, null, 1));
                                            hashMap12.put("floor", new TableInfo.Column("floor", "TEXT", false, 0, null, 1));
                                            hashMap12.put("block", new TableInfo.Column("block", "TEXT", false, 0, null, 1));
                                            hashMap12.put("row", new TableInfo.Column("row", "TEXT", false, 0, null, 1));
                                            hashMap12.put("seat1", new TableInfo.Column("seat1", "TEXT", false, 0, null, 1));
                                            hashMap12.put("seat2", new TableInfo.Column("seat2", "TEXT", false, 0, null, 1));
                                            hashMap12.put("seat3", new TableInfo.Column("seat3", "TEXT", false, 0, null, 1));
                                            hashMap12.put("seat4", new TableInfo.Column("seat4", "TEXT", false, 0, null, 1));
                                            TableInfo tableInfo12 = new TableInfo("user_ticket_seats", hashMap12, new HashSet(0), new HashSet(0));
                                            TableInfo read12 = TableInfo.read(supportSQLiteDatabase, "user_ticket_seats");
                                            if (!tableInfo12.equals(read12)) {
                                                return new RoomOpenHelper.ValidationResult(false, "user_ticket_seats(jp.soltara.tixpluslib.database.table.UserTicketSeats).\n Expected:\n" + tableInfo12 + "\n Found:\n" + read12);
                                            }
                                            // vaccine_certificate is the last table checked and is
                                            // expected to have ten columns.
                                            HashMap hashMap13 = new HashMap(10);
                                            hashMap13.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 1, null, 1));
                                            hashMap13.put("vp_status", new TableInfo.Column("vp_status", "INTEGER", false, 0, null, 1));
                                            hashMap13.put("image_url_base", new TableInfo.Column("image_url_base", "TEXT", false, 0, null, 1));
                                            hashMap13.put("expired_at", new TableInfo.Column("expired_at", "INTEGER", true, 0, null, 1));
                                            hashMap13.put("vp_vaccinated_at_year", new TableInfo.Column("vp_vaccinated_at_year", "TEXT", false, 0, null, 1));
                                            hashMap13.put("vp_vaccinated_at_month", new TableInfo.Column("vp_vaccinated_at_month", "TEXT", false, 0, null, 1));
                                            hashMap13.put("vp_vaccinated_at_day", new TableInfo.Column("vp_vaccinated_at_day", "TEXT", false, 0, null, 1));
                                            hashMap13.put("vp_vaccinated_at_hour", new TableInfo.Column("vp_vaccinated_at_hour", "TEXT", false, 0, null, 1));
                                            hashMap13.put("vp_vaccinated_at_minute", new TableInfo.Column("vp_vaccinated_at_minute", "TEXT", false, 0, null, 1));
                                            hashMap13.put("local_updated_at", new TableInfo.Column("local_updated_at", "INTEGER", true, 0, null, 1));
                                            TableInfo tableInfo13 = new TableInfo("vaccine_certificate", hashMap13, new HashSet(0), new HashSet(0));
                                            TableInfo read13 = TableInfo.read(supportSQLiteDatabase, "vaccine_certificate");
                                            if (tableInfo13.equals(read13)) {
                                                // Reached only after all thirteen comparisons have
                                                // matched. The null message means there is no error
                                                // to report.
                                                return new RoomOpenHelper.ValidationResult(true, null);
                                            }
                                            return new RoomOpenHelper.ValidationResult(false, "vaccine_certificate(jp.soltara.tixpluslib.database.table.VaccineCertificate).\n Expected:\n" + tableInfo13 + "\n Found:\n" + read13);
                                        }
                                        // The failure returns of the nested checks unwind in
                                        // reverse table order: mst_tours here, then mst_tickets,
                                        // mst_stamps, stamp_coordinate, consumption_ticket and
                                        // mst_concerts, and finally mst_artists.
                                        return new RoomOpenHelper.ValidationResult(false, "mst_tours(jp.soltara.tixpluslib.database.table.Tours).\n Expected:\n" + tableInfo9 + "\n Found:\n" + read9);
                                    }
                                    return new RoomOpenHelper.ValidationResult(false, "mst_tickets(jp.soltara.tixpluslib.database.table.Tickets).\n Expected:\n" + tableInfo7 + "\n Found:\n" + read7);
                                }
                                return new RoomOpenHelper.ValidationResult(false, "mst_stamps(jp.soltara.tixpluslib.database.table.Stamps).\n Expected:\n" + tableInfo6 + "\n Found:\n" + read6);
                            }
                            return new RoomOpenHelper.ValidationResult(false, "stamp_coordinate(jp.soltara.tixpluslib.database.table.StampCoordinate).\n Expected:\n" + tableInfo5 + "\n Found:\n" + read5);
                        }
                        return new RoomOpenHelper.ValidationResult(false, "consumption_ticket(jp.soltara.tixpluslib.database.table.ConsumptionTicket).\n Expected:\n" + tableInfo3 + "\n Found:\n" + read3);
                    }
                    return new RoomOpenHelper.ValidationResult(false, "mst_concerts(jp.soltara.tixpluslib.database.table.Concerts).\n Expected:\n" + tableInfo2 + "\n Found:\n" + read2);
                }
                // Reached only when the very first table differs, so no other table has been read
                // yet.
                return new RoomOpenHelper.ValidationResult(false, "mst_artists(jp.soltara.tixpluslib.database.table.Artists).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
            }
        }, "41f25e1186e4f6d9e6cb70052b791a3a");
        // The context and file name come straight from the configuration Room built. They are read
        // after the delegate is set up but before the factory is called.
        Context context = dataBaseDataSource.context;
        String name = dataBaseDataSource.name;
        // A null context stops here with IllegalArgumentException, so the factory is never called
        // without one.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The returned helper has not opened the file yet. The delegate's methods run on the first
        // read or write through it, for example from clearAllTables or a DAO call.
        return dataBaseDataSource.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(openHelperCallback).build());
    }

    /**
     * Returns the single ArtistsDao for this database, building it on first use. If two threads
     * call it at the same time on first use, both may see null, but only the first to take the
     * lock builds ArtistsDao_Impl. The second then finds the field set and returns the same
     * instance. Later calls return from the unlocked check.
     */
    @Override // jp.soltara.tixpluslib.database.AppDatabase
    public ArtistsDao artistsDao() {
        ArtistsDao artistsDao;
        // Fast path: once the field is set, it is returned without locking.
        if (this._artistsDao != null) {
            return this._artistsDao;
        }
        // All fifteen getters lock on this database, so first-time creation of different DAOs
        // happens one at a time. The lock is held only for a null check and a constructor call.
        synchronized (this) {
            // Checked again inside the lock, because another thread may have built the DAO between
            // the unlocked check and taking the monitor.
            if (this._artistsDao == null) {
                this._artistsDao = new ArtistsDao_Impl(this);
            }
            // Read into a local while still holding the lock, so the method returns the instance
            // this thread saw under the lock.
            artistsDao = this._artistsDao;
        }
        return artistsDao;
    }

    /**
     * Empties every data table but keeps the schema, then compacts the file. Tables,
     * room_master_table and the identity hash stay in place, so the file still passes validation
     * on the next open.
     */
    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless the builder allowed main-thread queries,
        // because the deletes, checkpoint and VACUUM below all do disk work.
        super.assertNotMainThread();
        // Getting the writable database opens the file if it is not open yet, which runs the open
        // helper's delegate first.
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // All thirteen deletes run in one transaction. If any DELETE throws,
            // setTransactionSuccessful is skipped and endTransaction rolls back, so no table is
            // left half-cleared.
            super.beginTransaction();
            // DELETE without a WHERE clause removes all rows of a table. With AUTOINCREMENT
            // tables, SQLite keeps its sequence counters, so new ids keep rising after a clear.
            writableDatabase.execSQL("DELETE FROM `mst_artists`");
            writableDatabase.execSQL("DELETE FROM `mst_concerts`");
            writableDatabase.execSQL("DELETE FROM `consumption_ticket`");
            writableDatabase.execSQL("DELETE FROM `face_picture`");
            writableDatabase.execSQL("DELETE FROM `stamp_coordinate`");
            writableDatabase.execSQL("DELETE FROM `mst_stamps`");
            writableDatabase.execSQL("DELETE FROM `mst_tickets`");
            writableDatabase.execSQL("DELETE FROM `mst_ticket_info`");
            writableDatabase.execSQL("DELETE FROM `mst_tours`");
            writableDatabase.execSQL("DELETE FROM `users`");
            writableDatabase.execSQL("DELETE FROM `user_tickets`");
            writableDatabase.execSQL("DELETE FROM `user_ticket_seats`");
            writableDatabase.execSQL("DELETE FROM `vaccine_certificate`");
            // Marks the transaction to commit. Without this call, endTransaction would roll back
            // every delete above.
            super.setTransactionSuccessful();
        } finally {
            // Runs even when a delete threw. The checkpoint and VACUUM below also run in that
            // case, before the exception leaves the method.
            super.endTransaction();
            // A FULL write-ahead-log checkpoint copies committed changes into the main database
            // file before compaction. The returned cursor is closed at once because only the side
            // effect is needed.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses to run VACUUM inside a transaction, so compaction is skipped when the
            // caller still holds an outer transaction around this call.
            if (!writableDatabase.inTransaction()) {
                // Rebuilds the database file so the space freed by the deletes is given back.
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    /**
     * Returns the single ConcertsDao for this database, built from ConcertsDao_Impl on first use
     * with the same locked re-check as artistsDao. The DAO receives this database and so shares
     * its connection and invalidation tracker.
     */
    @Override // jp.soltara.tixpluslib.database.AppDatabase
    public ConcertsDao concertsDao() {
        ConcertsDao concertsDao;
        if (this._concertsDao != null) {
            return this._concertsDao;
        }
        synchronized (this) {
            if (this._concertsDao == null) {
                this._concertsDao = new ConcertsDao_Impl(this);
            }
            concertsDao = this._concertsDao;
        }
        return concertsDao;
    }

    /**
     * Returns the single ConsumptionTicketDao, built once under the shared lock. Repeated calls
     * return the same instance, so a caller may cache it or call this getter each time with the
     * same result.
     */
    @Override // jp.soltara.tixpluslib.database.AppDatabase
    public ConsumptionTicketDao consumptionTicketDao() {
        ConsumptionTicketDao consumptionTicketDao;
        if (this._consumptionTicketDao != null) {
            return this._consumptionTicketDao;
        }
        synchronized (this) {
            if (this._consumptionTicketDao == null) {
                this._consumptionTicketDao = new ConsumptionTicketDao_Impl(this);
            }
            consumptionTicketDao = this._consumptionTicketDao;
        }
        return consumptionTicketDao;
    }

    /**
     * Lists the tables whose changes observers can watch. The first empty map means no shadow
     * tables are involved, and the second means there are no views. A table left out of this list
     * would never be reported as changed, even when its DAO writes to it.
     */
    @Override
    public InvalidationTracker createInvalidationTracker() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // These are the same thirteen names, in the same order, as createAllTables. The two DAOs
        // without a table of their own need no entry here.
        return new InvalidationTracker(this, hashMap, hashMap2, "mst_artists", "mst_concerts", "consumption_ticket", "face_picture", "stamp_coordinate", "mst_stamps", "mst_tickets", "mst_ticket_info", "mst_tours", "users", "user_tickets", "user_ticket_seats", "vaccine_certificate");
    }

    /**
     * Returns the single FacePictureDao, built once. The field is written only inside the
     * synchronized block, so no two instances can exist for one database.
     */
    @Override // jp.soltara.tixpluslib.database.AppDatabase
    public FacePictureDao facePictureDao() {
        FacePictureDao facePictureDao;
        if (this._facePictureDao != null) {
            return this._facePictureDao;
        }
        synchronized (this) {
            if (this._facePictureDao == null) {
                this._facePictureDao = new FacePictureDao_Impl(this);
            }
            facePictureDao = this._facePictureDao;
        }
        return facePictureDao;
    }

    /**
     * Maps each DAO interface to the converter classes its implementation asks for. When the
     * database is built, Room checks this against the converters supplied to the builder. A fresh
     * map is filled on each call with fifteen entries, one for every DAO getter in this class.
     */
    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(ArtistsDao.class, ArtistsDao_Impl.getRequiredConverters());
        hashMap.put(ConcertsDao.class, ConcertsDao_Impl.getRequiredConverters());
        hashMap.put(ConsumptionTicketDao.class, ConsumptionTicketDao_Impl.getRequiredConverters());
        hashMap.put(FacePictureDao.class, FacePictureDao_Impl.getRequiredConverters());
        hashMap.put(StampCoordinateDao.class, StampCoordinateDao_Impl.getRequiredConverters());
        hashMap.put(StampsDao.class, StampsDao_Impl.getRequiredConverters());
        hashMap.put(TicketsDao.class, TicketsDao_Impl.getRequiredConverters());
        hashMap.put(TicketInfoDao.class, TicketInfoDao_Impl.getRequiredConverters());
        hashMap.put(ToursDao.class, ToursDao_Impl.getRequiredConverters());
        hashMap.put(UsersDao.class, UsersDao_Impl.getRequiredConverters());
        hashMap.put(UserTicketsDao.class, UserTicketsDao_Impl.getRequiredConverters());
        hashMap.put(UserTicketSeatsDao.class, UserTicketSeatsDao_Impl.getRequiredConverters());
        hashMap.put(VaccineCertificateDao.class, VaccineCertificateDao_Impl.getRequiredConverters());
        // TicketListDao and TicketPageDao are listed too, although no table of theirs appears
        // elsewhere in this class, so their converter needs are checked like the rest.
        hashMap.put(TicketListDao.class, TicketListDao_Impl.getRequiredConverters());
        hashMap.put(TicketPageDao.class, TicketPageDao_Impl.getRequiredConverters());
        return hashMap;
    }

    /**
     * Returns the single StampCoordinateDao, built once. As with the other getters, the lock is
     * taken only until the field is first set.
     */
    @Override // jp.soltara.tixpluslib.database.AppDatabase
    public StampCoordinateDao stampCoordinateDao() {
        StampCoordinateDao stampCoordinateDao;
        if (this._stampCoordinateDao != null) {
            return this._stampCoordinateDao;
        }
        synchronized (this) {
            if (this._stampCoordinateDao == null) {
                this._stampCoordinateDao = new StampCoordinateDao_Impl(this);
            }
            stampCoordinateDao = this._stampCoordinateDao;
        }
        return stampCoordinateDao;
    }

    /**
     * Returns the single StampsDao. The local variable holds the value read under the lock, so the
     * result never depends on a second unlocked read of the field.
     */
    @Override // jp.soltara.tixpluslib.database.AppDatabase
    public StampsDao stampsDao() {
        StampsDao stampsDao;
        if (this._stampsDao != null) {
            return this._stampsDao;
        }
        synchronized (this) {
            if (this._stampsDao == null) {
                this._stampsDao = new StampsDao_Impl(this);
            }
            stampsDao = this._stampsDao;
        }
        return stampsDao;
    }

    /**
     * Returns the single TicketInfoDao, built on first use. TicketInfoDao_Impl is given this
     * database, so its queries go through the open helper created in createOpenHelper.
     */
    @Override // jp.soltara.tixpluslib.database.AppDatabase
    public TicketInfoDao ticketInfoDao() {
        TicketInfoDao ticketInfoDao;
        if (this._ticketInfoDao != null) {
            return this._ticketInfoDao;
        }
        synchronized (this) {
            if (this._ticketInfoDao == null) {
                this._ticketInfoDao = new TicketInfoDao_Impl(this);
            }
            ticketInfoDao = this._ticketInfoDao;
        }
        return ticketInfoDao;
    }

    /**
     * Returns the single TicketListDao, built on first use. It has no table of its own in this
     * class but is cached and locked the same way as the others.
     */
    @Override // jp.soltara.tixpluslib.database.AppDatabase
    public TicketListDao ticketListDao() {
        TicketListDao ticketListDao;
        if (this._ticketListDao != null) {
            return this._ticketListDao;
        }
        synchronized (this) {
            if (this._ticketListDao == null) {
                this._ticketListDao = new TicketListDao_Impl(this);
            }
            ticketListDao = this._ticketListDao;
        }
        return ticketListDao;
    }

    /**
     * Returns the single TicketPageDao. It is created lazily, so a process that never asks for it
     * never builds TicketPageDao_Impl.
     */
    @Override // jp.soltara.tixpluslib.database.AppDatabase
    public TicketPageDao ticketPageDao() {
        TicketPageDao ticketPageDao;
        if (this._ticketPageDao != null) {
            return this._ticketPageDao;
        }
        synchronized (this) {
            if (this._ticketPageDao == null) {
                this._ticketPageDao = new TicketPageDao_Impl(this);
            }
            ticketPageDao = this._ticketPageDao;
        }
        return ticketPageDao;
    }

    /**
     * Returns the single TicketsDao. Its accessor name differs from the mst_tickets table it
     * shares wording with, but the caching rule is the same: at most one instance per database
     * object.
     */
    @Override // jp.soltara.tixpluslib.database.AppDatabase
    public TicketsDao ticketsDao() {
        TicketsDao ticketsDao;
        if (this._ticketsDao != null) {
            return this._ticketsDao;
        }
        synchronized (this) {
            if (this._ticketsDao == null) {
                this._ticketsDao = new TicketsDao_Impl(this);
            }
            ticketsDao = this._ticketsDao;
        }
        return ticketsDao;
    }

    /**
     * Returns the single ToursDao, built once under the monitor of this database and then returned
     * without locking.
     */
    @Override // jp.soltara.tixpluslib.database.AppDatabase
    public ToursDao toursDao() {
        ToursDao toursDao;
        if (this._toursDao != null) {
            return this._toursDao;
        }
        synchronized (this) {
            if (this._toursDao == null) {
                this._toursDao = new ToursDao_Impl(this);
            }
            toursDao = this._toursDao;
        }
        return toursDao;
    }

    /**
     * Returns the single UserTicketSeatsDao. Constructing it does not open the file; the open
     * happens on its first query.
     */
    @Override // jp.soltara.tixpluslib.database.AppDatabase
    public UserTicketSeatsDao userTicketSeatsDao() {
        UserTicketSeatsDao userTicketSeatsDao;
        if (this._userTicketSeatsDao != null) {
            return this._userTicketSeatsDao;
        }
        synchronized (this) {
            if (this._userTicketSeatsDao == null) {
                this._userTicketSeatsDao = new UserTicketSeatsDao_Impl(this);
            }
            userTicketSeatsDao = this._userTicketSeatsDao;
        }
        return userTicketSeatsDao;
    }

    /**
     * Returns the single UserTicketsDao. Concurrent first calls are serialized by the shared lock,
     * and every caller gets the same object.
     */
    @Override // jp.soltara.tixpluslib.database.AppDatabase
    public UserTicketsDao userTicketsDao() {
        UserTicketsDao userTicketsDao;
        if (this._userTicketsDao != null) {
            return this._userTicketsDao;
        }
        synchronized (this) {
            if (this._userTicketsDao == null) {
                this._userTicketsDao = new UserTicketsDao_Impl(this);
            }
            userTicketsDao = this._userTicketsDao;
        }
        return userTicketsDao;
    }

    /**
     * Returns the single UsersDao, created from UsersDao_Impl on first request and reused for the
     * life of this database instance.
     */
    @Override // jp.soltara.tixpluslib.database.AppDatabase
    public UsersDao usersDao() {
        UsersDao usersDao;
        if (this._usersDao != null) {
            return this._usersDao;
        }
        synchronized (this) {
            if (this._usersDao == null) {
                this._usersDao = new UsersDao_Impl(this);
            }
            usersDao = this._usersDao;
        }
        return usersDao;
    }

    /**
     * Returns the single VaccineCertificateDao. It is the last of the fifteen getters, and like
     * the rest it builds its DAO at most once per database instance.
     */
    @Override // jp.soltara.tixpluslib.database.AppDatabase
    public VaccineCertificateDao vaccineCertificateDao() {
        VaccineCertificateDao vaccineCertificateDao;
        if (this._vaccineCertificateDao != null) {
            return this._vaccineCertificateDao;
        }
        synchronized (this) {
            if (this._vaccineCertificateDao == null) {
                this._vaccineCertificateDao = new VaccineCertificateDao_Impl(this);
            }
            vaccineCertificateDao = this._vaccineCertificateDao;
        }
        return vaccineCertificateDao;
    }
}
