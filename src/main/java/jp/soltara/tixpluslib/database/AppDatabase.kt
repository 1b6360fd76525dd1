/*
 * Defines the Room database class, whose abstract DAO getters Room implements, and four schema
 * migrations covering versions 1 through 5. MIGRATION_1_2 and MIGRATION_2_3 each add one nullable
 * TEXT column. MIGRATION_3_4 and MIGRATION_4_5 rebuild whole tables with a create, drop and rename
 * sequence. MIGRATION_3_4 also drops trade_info and extends mst_tours. Room runs a Migration when
 * the stored version equals its start version and chains them in version order, so each migrate
 * body can assume the schema the previous step left. After the last step the tables must match the
 * schema Room expects, or opening the database fails.
 */
package jp.soltara.tixpluslib.database

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import jp.soltara.tixpluslib.database.model.ArtistsDao
import jp.soltara.tixpluslib.database.model.ConcertsDao
import jp.soltara.tixpluslib.database.model.ConsumptionTicketDao
import jp.soltara.tixpluslib.database.model.FacePictureDao
import jp.soltara.tixpluslib.database.model.StampCoordinateDao
import jp.soltara.tixpluslib.database.model.StampsDao
import jp.soltara.tixpluslib.database.model.TicketInfoDao
import jp.soltara.tixpluslib.database.model.TicketListDao
import jp.soltara.tixpluslib.database.model.TicketPageDao
import jp.soltara.tixpluslib.database.model.TicketsDao
import jp.soltara.tixpluslib.database.model.ToursDao
import jp.soltara.tixpluslib.database.model.UserTicketSeatsDao
import jp.soltara.tixpluslib.database.model.UserTicketsDao
import jp.soltara.tixpluslib.database.model.UsersDao
import jp.soltara.tixpluslib.database.model.VaccineCertificateDao

/**
 * Room generates the concrete subclass and supplies each getter body. The nested Migration objects
 * are stateless singletons that receive the database only as a parameter.
 */
abstract class AppDatabase : RoomDatabase() {
  /**
   * Callers obtain DAOs only through these fifteen getters, since the class itself is abstract and
   * cannot be built directly.
   */
  abstract fun usersDao(): UsersDao
  abstract fun ticketListDao(): TicketListDao
  abstract fun ticketInfoDao(): TicketInfoDao
  abstract fun ticketsDao(): TicketsDao
  abstract fun concertsDao(): ConcertsDao
  abstract fun toursDao(): ToursDao
  abstract fun artistsDao(): ArtistsDao
  abstract fun facePictureDao(): FacePictureDao
  abstract fun ticketPageDao(): TicketPageDao
  abstract fun userTicketsDao(): UserTicketsDao
  abstract fun vaccineCertificateDao(): VaccineCertificateDao
  abstract fun userTicketSeatsDao(): UserTicketSeatsDao
  abstract fun stampsDao(): StampsDao
  abstract fun stampCoordinateDao(): StampCoordinateDao
  abstract fun consumptionTicketDao(): ConsumptionTicketDao

  /**
   * Runs only on a version-1 database. SQLite accepts ADD without the COLUMN keyword. Existing
   * mst_tickets rows read NULL in the new column, which is allowed because it has no NOT NULL
   * constraint.
   */
  object MIGRATION_1_2 : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
      database.execSQL("ALTER TABLE mst_tickets ADD win_ticket_detail_sp_content TEXT")
    }
  }

  /**
   * Same single-column pattern for user_tickets: rows already present keep their data and read
   * NULL for seat_type_detail. MIGRATION_3_4 later recreates the table with this column included.
   */
  object MIGRATION_2_3 : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
      database.execSQL("ALTER TABLE user_tickets ADD seat_type_detail TEXT")
    }
  }

  /**
   * Touches six tables: five replaced, trade_info removed, and mst_tours altered in place. Only
   * mst_tours keeps its existing layout plus one new column.
   */
  object MIGRATION_3_4 : Migration(3, 4) {
    // Each replace* creates the new schema under a temporary name, drops the old table
    // and renames the new one in its place; the rebuilt table starts out empty.
    private fun replaceConcerts(database: SupportSQLiteDatabase) {
      // If a table with this name is left over with another layout, IF NOT EXISTS keeps it
      // unchanged, and the rename below would install that layout as mst_concerts.
      val tmp = "mst_concerts_tmp"
      // Dates are stored both as TEXT parts (year, month, day, weekday) and as INTEGER millisecond
      // values. The end-date text parts are nullable, but concert_end_date_milli is NOT NULL with
      // no default, so every insert must supply it.
      database.execSQL(
        "CREATE TABLE IF NOT EXISTS $tmp" +
            "(" +
            "mst_concert_id INTEGER NOT NULL PRIMARY KEY," +
            "mst_tour_id INTEGER NOT NULL," +
            "name TEXT," +
            "concert_date_year TEXT NOT NULL," +
            "concert_date_month TEXT NOT NULL," +
            "concert_date_day TEXT NOT NULL," +
            "concert_date_week_of_day TEXT NOT NULL," +
            "concert_date_milli INTEGER NOT NULL," +
            "concert_open_date_milli INTEGER NOT NULL," +
            "concert_end_date_year TEXT," +
            "concert_end_date_month TEXT," +
            "concert_end_date_day TEXT," +
            "concert_end_date_week_of_day TEXT," +
            "concert_end_date_milli INTEGER NOT NULL," +
            "op_time_hour TEXT NOT NULL," +
            "op_time_minute TEXT NOT NULL," +
            "st_time_hour TEXT NOT NULL," +
            "st_time_minute TEXT NOT NULL," +
            "ed_time_hour TEXT NOT NULL," +
            "ed_time_minute TEXT NOT NULL," +
            "venue_name TEXT," +
            "venue_latitude TEXT," +
            "venue_longitude TEXT," +
            "concert_color TEXT," +
            "require_vaccination INTEGER NOT NULL," +
            "ticket_notice TEXT" +
            ")"
      )
      // DROP TABLE has no IF EXISTS, so a database lacking mst_concerts makes execSQL throw and
      // the migration stops here.
      database.execSQL("DROP TABLE mst_concerts")
      // The rename can only succeed once the old name is free, which is why it follows the DROP.
      // In the reverse order SQLite rejects the rename because mst_concerts still exists.
      database.execSQL("ALTER TABLE $tmp RENAME TO mst_concerts")
    }

    /**
     * id is AUTOINCREMENT, so inserts may omit it. user_id has no unique constraint, so one user
     * can own several rows.
     */
    private fun replaceFacePicture(database: SupportSQLiteDatabase) {
      val tmp = "face_picture_tmp"
      database.execSQL(
        "CREATE TABLE IF NOT EXISTS $tmp" +
            "(" +
            "id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT," +
            "user_id INTEGER NOT NULL," +
            "fpid INTEGER," +
            "image_url_base TEXT," +
            "local_updated_at INTEGER NOT NULL" +
            ")"
      )

      database.execSQL("DROP TABLE face_picture")
      database.execSQL("ALTER TABLE $tmp RENAME TO face_picture")
    }

    /**
     * This version-4 layout still lists win_ticket_detail_sp_content, so the 1→2 column keeps its
     * name but not its values. Many columns are NOT NULL without a DEFAULT, which SQLite refuses
     * to add through ALTER TABLE ADD. Creating a fresh table is what allows them.
     */
    private fun replaceTickets(database: SupportSQLiteDatabase) {
      val tmp = "mst_tickets_tmp"
      database.execSQL(
        "CREATE TABLE IF NOT EXISTS $tmp" +
            "(" +
            "id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT," +
            "mst_concert_id INTEGER NOT NULL," +
            "precede_id INTEGER NOT NULL," +
            "mst_stamp_id INTEGER," +
            "is_artist_name_visible INTEGER NOT NULL," +
            "is_tour_name_visible INTEGER NOT NULL," +
            "mst_ticket_passcode TEXT NOT NULL," +
            "mst_ticket_passcode_mirror TEXT," +
            "seat_display_at_year TEXT NOT NULL," +
            "seat_display_at_month TEXT NOT NULL," +
            "seat_display_at_day TEXT NOT NULL," +
            "seat_display_at_milli INTEGER NOT NULL," +
            "ticket_image_url TEXT," +
            "bg_picture_url TEXT," +
            "ticket_face_type INTEGER NOT NULL," +
            "stamp_start_at_milli INTEGER NOT NULL," +
            "stamp_end_at_milli INTEGER NOT NULL," +
            "auction_level TEXT NOT NULL," +
            "mst_ticket_is_new_memocolle INTEGER NOT NULL," +
            "mst_ticket_memocolle_link_type INTEGER NOT NULL," +
            "mst_ticket_privilege_url TEXT," +
            "ticket_price INTEGER," +
            "stamp_type INTEGER NOT NULL," +
            "privilege_id INTEGER," +
            "warning_message TEXT," +
            "warning_message_showed INTEGER NOT NULL," +
            "is_user_name_visible INTEGER NOT NULL," +
            "is_seat_visible INTEGER NOT NULL," +
            "is_concert_date_visible INTEGER NOT NULL," +
            "is_concert_time_visible INTEGER NOT NULL," +
            "is_seat_in_title INTEGER NOT NULL," +
            "label_artist TEXT NOT NULL," +
            "label_venue TEXT NOT NULL," +
            "label_concert_date TEXT NOT NULL," +
            "label_open TEXT NOT NULL," +
            "label_start TEXT NOT NULL," +
            "label_name TEXT NOT NULL," +
            "label_seat TEXT NOT NULL," +
            "label_color_concert TEXT NOT NULL," +
            "label_color_ticket TEXT NOT NULL," +
            "text_color_concert TEXT NOT NULL," +
            "text_color_ticket TEXT NOT NULL," +
            "tokutei_kogyo_flg INTEGER NOT NULL," +
            "win_ticket_detail_sp_content TEXT," +
            "ticket_image_margin_color TEXT" +
            ")"
      )

      // Same drop-then-rename order as replaceConcerts. A missing mst_tickets table makes the DROP
      // throw.
      database.execSQL("DROP TABLE mst_tickets")
      database.execSQL("ALTER TABLE $tmp RENAME TO mst_tickets")
    }

    /**
     * user_ticket_id is an INTEGER PRIMARY KEY without AUTOINCREMENT, so SQLite uses it as the
     * rowid alias and assigns one when an insert omits it. trade_status and is_trade_sendback
     * exist only in this layout; MIGRATION_4_5 removes them.
     */
    private fun replaceUserTickets(database: SupportSQLiteDatabase) {
      val tmp = "user_tickets_tmp"
      database.execSQL(
        "CREATE TABLE IF NOT EXISTS $tmp" +
            "(" +
            "user_ticket_id INTEGER NOT NULL PRIMARY KEY," +
            "right_user_id INTEGER NOT NULL," +
            "user_id INTEGER NOT NULL," +
            "order_no TEXT NOT NULL," +
            "branch_no INTEGER NOT NULL," +
            "mst_concert_id INTEGER NOT NULL," +
            "precede_id INTEGER NOT NULL," +
            "trade_status INTEGER NOT NULL," +
            "is_trade_sendback INTEGER NOT NULL," +
            "distribution_expired_at_year TEXT," +
            "distribution_expired_at_month TEXT," +
            "distribution_expired_at_day TEXT," +
            "distribution_expired_at_hour TEXT," +
            "distribution_expired_at_minute TEXT," +
            "can_distribute_status INTEGER NOT NULL," +
            "can_share_status INTEGER NOT NULL," +
            "can_return_flag INTEGER NOT NULL," +
            "seat_user_name TEXT," +
            "seat_name TEXT," +
            "stamped_at_year TEXT," +
            "stamped_at_month TEXT," +
            "stamped_at_day TEXT," +
            "stamped_at_hour TEXT," +
            "stamped_at_minute TEXT," +
            "stamped_at_milli INTEGER NOT NULL," +
            "stamped_mst_id TEXT," +
            "tx_info_detail_main TEXT," +
            "tx_info_detail_copy TEXT," +
            "fpid INTEGER," +
            "vp_status INTEGER NOT NULL," +
            "vaccine_check INTEGER NOT NULL," +
            "first_name TEXT," +
            "second_name TEXT," +
            "seat_type_detail TEXT," +
            "face_pic_load_type INTEGER NOT NULL," +
            "blur_status INTEGER NOT NULL" +
            ")"
      )

      // Same order requirement as the other replace steps: the old user_tickets must be gone
      // before the rename.
      database.execSQL("DROP TABLE user_tickets")
      database.execSQL("ALTER TABLE $tmp RENAME TO user_tickets")
    }

    /**
     * user_id is the primary key, so the table holds at most one row per user. vp_status is
     * nullable here, while user_tickets declares its vp_status NOT NULL.
     */
    private fun replaceVaccineCertificate(database: SupportSQLiteDatabase) {
      val tmp = "vaccine_certificate_tmp"
      database.execSQL(
        "CREATE TABLE IF NOT EXISTS $tmp" +
            "(" +
            "user_id INTEGER NOT NULL PRIMARY KEY," +
            "vp_status INTEGER," +
            "image_url_base TEXT," +
            "expired_at INTEGER NOT NULL," +
            "vp_vaccinated_at_year TEXT," +
            "vp_vaccinated_at_month TEXT," +
            "vp_vaccinated_at_day TEXT," +
            "vp_vaccinated_at_hour TEXT," +
            "vp_vaccinated_at_minute TEXT," +
            "local_updated_at INTEGER NOT NULL" +
            ")"
      )

      database.execSQL("DROP TABLE vaccine_certificate")
      database.execSQL("ALTER TABLE $tmp RENAME TO vaccine_certificate")
    }

    /**
     * Unlike the replace steps, nothing takes trade_info's place. Without IF EXISTS, the DROP
     * throws when the table is absent.
     */
    private fun dropTradeInfo(database: SupportSQLiteDatabase) {
      database.execSQL("DROP TABLE trade_info")
    }

    /**
     * No step reads another table, so a different call order gives the same end schema. An
     * exception from any step prevents the ones after it from running.
     */
    override fun migrate(database: SupportSQLiteDatabase) {
      replaceConcerts(database)
      replaceTickets(database)
      replaceUserTickets(database)
      replaceFacePicture(database)
      replaceVaccineCertificate(database)
      dropTradeInfo(database)
      // Unlike the rebuilt tables, mst_tours keeps its rows, which read NULL for
      // thumbnail_margin_color.
      database.execSQL("ALTER TABLE mst_tours ADD thumbnail_margin_color TEXT")
    }
  }

  /**
   * Rebuilds only mst_tickets and user_tickets. For example, a version-2 database upgraded to 5
   * with all four migrations registered runs 2→3, 3→4 and 4→5. It therefore rebuilds both tables
   * twice, once in MIGRATION_3_4 and once here.
   */
  object MIGRATION_4_5 : Migration(4, 5) {
    // Same rebuild pattern as MIGRATION_3_4: create temp table, drop old, rename.
    private fun replaceTickets(database: SupportSQLiteDatabase) {
      // The same temporary name as in MIGRATION_3_4. That migration's rename freed it, so normally
      // the CREATE below builds a fresh table, with the same IF NOT EXISTS caveat.
      val tmp = "mst_tickets_tmp"
      database.execSQL(
        "CREATE TABLE IF NOT EXISTS $tmp" +
            "(" +
            "id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT," +
            "mst_concert_id INTEGER NOT NULL," +
            "precede_id INTEGER NOT NULL," +
            "mst_stamp_id INTEGER," +
            "is_artist_name_visible INTEGER NOT NULL," +
            "is_tour_name_visible INTEGER NOT NULL," +
            "mst_ticket_passcode TEXT NOT NULL," +
            "mst_ticket_passcode_mirror TEXT," +
            "seat_display_at_year TEXT NOT NULL," +
            "seat_display_at_month TEXT NOT NULL," +
            "seat_display_at_day TEXT NOT NULL," +
            "seat_display_at_milli INTEGER NOT NULL," +
            "ticket_image_url TEXT," +
            "bg_picture_url TEXT," +
            "ticket_face_type INTEGER NOT NULL," +
            "stamp_start_at_milli INTEGER NOT NULL," +
            "stamp_end_at_milli INTEGER NOT NULL," +
            "auction_level TEXT NOT NULL," +
            "mst_ticket_is_new_memocolle INTEGER NOT NULL," +
            "mst_ticket_memocolle_link_type INTEGER NOT NULL," +
            "mst_ticket_privilege_url TEXT," +
            "ticket_price INTEGER," +
            "stamp_type INTEGER NOT NULL," +
            "privilege_id INTEGER," +
            "warning_message TEXT," +
            "warning_message_showed INTEGER NOT NULL," +
            "is_user_name_visible INTEGER NOT NULL," +
            "is_seat_visible INTEGER NOT NULL," +
            "is_concert_date_visible INTEGER NOT NULL," +
            "is_concert_time_visible INTEGER NOT NULL," +
            "is_seat_in_title INTEGER NOT NULL," +
            "label_artist TEXT NOT NULL," +
            "label_venue TEXT NOT NULL," +
            "label_concert_date TEXT NOT NULL," +
            "label_open TEXT NOT NULL," +
            "label_start TEXT NOT NULL," +
            "label_name TEXT NOT NULL," +
            "label_seat TEXT NOT NULL," +
            "label_color_concert TEXT NOT NULL," +
            "label_color_ticket TEXT NOT NULL," +
            "text_color_concert TEXT NOT NULL," +
            "text_color_guidance TEXT NOT NULL," +
            "text_color_ticket TEXT NOT NULL," +
            "tokutei_kogyo_flg INTEGER NOT NULL," +
            "ticket_image_margin_color TEXT" +
            ")"
      )

      database.execSQL("DROP TABLE mst_tickets")
      database.execSQL("ALTER TABLE $tmp RENAME TO mst_tickets")
    }

    /**
     * Drops trade_status and is_trade_sendback and adds cancel_distribute_all_tickets_flag,
     * can_trade_flag and owner_tguard_id. All three new columns are NOT NULL without defaults, so
     * every insert after this step must supply them.
     */
    private fun replaceUserTickets(database: SupportSQLiteDatabase) {
      val tmp = "user_tickets_tmp"
      database.execSQL(
        "CREATE TABLE IF NOT EXISTS $tmp" +
            "(" +
            "user_ticket_id INTEGER NOT NULL PRIMARY KEY," +
            "right_user_id INTEGER NOT NULL," +
            "user_id INTEGER NOT NULL," +
            "order_no TEXT NOT NULL," +
            "branch_no INTEGER NOT NULL," +
            "mst_concert_id INTEGER NOT NULL," +
            "precede_id INTEGER NOT NULL," +
            "distribution_expired_at_year TEXT," +
            "distribution_expired_at_month TEXT," +
            "distribution_expired_at_day TEXT," +
            "distribution_expired_at_hour TEXT," +
            "distribution_expired_at_minute TEXT," +
            "can_distribute_status INTEGER NOT NULL," +
            "cancel_distribute_all_tickets_flag INTEGER NOT NULL," +
            "can_share_status INTEGER NOT NULL," +
            "can_return_flag INTEGER NOT NULL," +
            "seat_user_name TEXT," +
            "seat_name TEXT," +
            "stamped_at_year TEXT," +
            "stamped_at_month TEXT," +
            "stamped_at_day TEXT," +
            "stamped_at_hour TEXT," +
            "stamped_at_minute TEXT," +
            "stamped_at_milli INTEGER NOT NULL," +
            "stamped_mst_id TEXT," +
            "tx_info_detail_main TEXT," +
            "tx_info_detail_copy TEXT," +
            "fpid INTEGER," +
            "vp_status INTEGER NOT NULL," +
            "vaccine_check INTEGER NOT NULL," +
            "first_name TEXT," +
            "second_name TEXT," +
            "seat_type_detail TEXT," +
            "face_pic_load_type INTEGER NOT NULL," +
            "blur_status INTEGER NOT NULL," +
            "can_trade_flag INTEGER NOT NULL," +
            "owner_tguard_id TEXT NOT NULL" +
            ")"
      )

      // A missing user_tickets table makes this DROP throw before the rename runs.
      database.execSQL("DROP TABLE user_tickets")
      database.execSQL("ALTER TABLE $tmp RENAME TO user_tickets")
    }

    /**
     * The two steps touch different tables and share no state. mst_tickets is handled first, so an
     * exception there means user_tickets is never rebuilt in this call.
     */
    override fun migrate(database: SupportSQLiteDatabase) {
      replaceTickets(database)
      replaceUserTickets(database)
    }
  }
}
