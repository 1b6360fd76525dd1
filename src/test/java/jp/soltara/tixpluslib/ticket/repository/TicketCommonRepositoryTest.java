/*
 * Checks TicketCommonRepository's ticket rules against a fresh in-memory Room database for each
 * test. Rows are inserted with raw SQL for user 1, the user stored in the preferences, and every
 * ticket belongs to order "A001" of concert 10 with precede id 2. A test without a user shows that
 * each rule then gives false or null.
 */
package jp.soltara.tixpluslib.ticket.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Arrays;
import java.util.Collections;

import jp.soltara.tixpluslib.Application;
import jp.soltara.tixpluslib.database.AppDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The ticket rules as the view models reach them: through TicketCommonRepository over the database. */
@RunWith(RobolectricTestRunner.class)
public class TicketCommonRepositoryTest {

    private static final String ORDER = "A001";

    private final Context context = RuntimeEnvironment.getApplication();
    private AppDatabase database;
    private TicketCommonRepository repository;

    @Before
    public void setUp() {
        // Main-thread queries are allowed because the repository is called directly on the test
        // thread.
        database = Room.inMemoryDatabaseBuilder(context, AppDatabase.class).allowMainThreadQueries().build();
        // The repository takes its context and database from the Application's companion, so both
        // are replaced here before it is constructed.
        Application.Companion.setAppContext(context);
        Application.Companion.setDatabase(database);
        // The repository finds its user through this preference, and the inserted rows carry
        // user_id 1 to match it.
        context.getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE).edit()
                .putString("emtg_key_user_id", "1").commit();
        repository = new TicketCommonRepository();
    }

    @After
    public void close() {
        database.close();
    }

    /** A ticket of ORDER; blurStatus 0 is NONE, stampedMstId null means not stamped yet. */
    private void ticket(int id, int branchNo, int blurStatus, String stampedMstId, int vpStatus, int vaccineCheck) {
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        db.execSQL("INSERT INTO user_tickets (user_ticket_id, right_user_id, user_id, order_no, branch_no, mst_concert_id,"
                        + " precede_id, can_distribute_status, cancel_distribute_all_tickets_flag, can_share_status,"
                        + " can_return_flag, stamped_at_milli, stamped_mst_id, vp_status, vaccine_check, face_pic_load_type,"
                        + " blur_status, can_trade_flag, owner_tguard_id) VALUES (?, 1, 1, ?, ?, 10, 2, 0, 0, 0, 0, 0, ?, ?, ?, 0, ?, 0, '')",
                new Object[]{id, ORDER, branchNo, stampedMstId, vpStatus, vaccineCheck, blurStatus});
    }

    @Test
    public void canDisplayOnlyUnblurredTickets() {
        ticket(1, 1, 0, null, 0, 0);
        ticket(2, 2, 1, null, 0, 0);

        assertTrue(repository.canDisplayTicket(1));
        assertFalse(repository.canDisplayTicket(2));
        // Only ticket 1 is unblurred, so the order's displayable ids are the one-element list [1].
        assertEquals(Collections.singletonList(1), repository.canDisplayTickets(ORDER));
    }

    @Test
    public void canStampOnlyUnblurredUnstampedTickets() {
        ticket(1, 1, 0, null, 0, 0);
        ticket(2, 2, 0, "5", 0, 0);
        ticket(3, 3, 1, null, 0, 0);

        // Ticket 2 is excluded for its stamp id "5" and ticket 3 for its blur, so only ticket 1
        // remains.
        assertEquals(Collections.singletonList(1), repository.canStampTickets(ORDER));
    }

    @Test
    public void canUnlockOnlyUncheckedTicketsWithoutVaccineStatus2() {
        ticket(1, 1, 0, null, 0, 0);
        ticket(2, 2, 0, null, 2, 0);
        ticket(3, 3, 0, null, 0, 1);
        ticket(4, 4, 0, "5", 0, 0);
        ticket(5, 5, 1, null, 0, 0);
        ticket(6, 6, 0, null, 1, 0);

        // Tickets 2 (vp_status 2), 3 (vaccine_check 1), 4 (stamped) and 5 (blurred) are each
        // excluded for one reason. Ticket 6 shows that a vp_status of 1 does not exclude a ticket.
        assertEquals(Arrays.asList(1, 6), repository.canUnlockTickets(ORDER));
    }

    @Test
    public void stampIdIsTheConcertAndPrecedeIdsStamp() {
        // One master row for concert 10 and precede id 2 with stamp id 77. The other columns are
        // filled only to meet the table's columns.
        database.getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO mst_tickets (mst_concert_id, precede_id, mst_stamp_id, is_artist_name_visible,"
                        + " is_tour_name_visible, mst_ticket_passcode, seat_display_at_year, seat_display_at_month,"
                        + " seat_display_at_day, seat_display_at_milli, ticket_face_type, stamp_start_at_milli,"
                        + " stamp_end_at_milli, auction_level, mst_ticket_is_new_memocolle, mst_ticket_memocolle_link_type,"
                        + " stamp_type, warning_message_showed, is_user_name_visible, is_seat_visible,"
                        + " is_concert_date_visible, is_concert_time_visible, is_seat_in_title, label_artist, label_venue,"
                        + " label_concert_date, label_open, label_start, label_name, label_seat, label_color_concert,"
                        + " label_color_ticket, text_color_concert, text_color_ticket, text_color_guidance, tokutei_kogyo_flg)"
                        + " VALUES (10, 2, 77, 0, 0, '', '', '', '', 0, 0, 0, 0, '', 0, 0, 0, 0, 0, 0, 0, 0, 0,"
                        + " '', '', '', '', '', '', '', '', '', '', '', '', 0)");

        assertEquals(Integer.valueOf(77), repository.getStampId(10, 2));
        // No master row exists for precede id 3, so the stamp id is null and not 0.
        assertNull(repository.getStampId(10, 3));
    }

    @Test
    public void withoutUserNothingCanBeDisplayedStampedOrUnlocked() {
        ticket(1, 1, 0, null, 0, 0);
        // Clearing every preference removes the user id, and each rule below answers as if no user
        // were signed in.
        context.getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE).edit().clear().commit();

        assertFalse(repository.canDisplayTicket(1));
        assertNull(repository.canDisplayTickets(ORDER));
        assertNull(repository.canStampTickets(ORDER));
        assertNull(repository.canUnlockTickets(ORDER));
        // Online without a user, the login check reports a logout rather than being offline.
        assertTrue(repository.loginCheck() instanceof jp.soltara.tixpluslib.api.dataclass.ApiLogoutError);
    }

    @Test
    public void theLastInoculationDateShowsTheStoredDate() {
        database.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO vaccine_certificate (user_id, vp_status, expired_at,"
                + " vp_vaccinated_at_year, vp_vaccinated_at_month, vp_vaccinated_at_day, vp_vaccinated_at_hour,"
                + " vp_vaccinated_at_minute, local_updated_at) VALUES (1, 2, 0, '2025', '01', '10', '10', '00', 0)");
        // Only the end of the text is checked: year, month and day, each followed by its label
        // from the library's strings. The stored hour and minute do not take part in the check.
        String date = new jp.soltara.tixpluslib.ticket.BaseViewModel().setLastInoculationDate(1);
        assertTrue(date, date.endsWith("2025" + context.getString(jp.soltara.tixpluslib.R.string.label_year_tix) + "01"
                + context.getString(jp.soltara.tixpluslib.R.string.label_month_tix) + "10"
                + context.getString(jp.soltara.tixpluslib.R.string.label_day_tix)));
    }
}
