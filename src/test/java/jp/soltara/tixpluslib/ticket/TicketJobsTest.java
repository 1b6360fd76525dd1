package jp.soltara.tixpluslib.ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.navigation.MainTab;
import jp.co.jalmevel.emtgapp.activities.MainActivity;
import jp.soltara.tixpluslib.Application;
import jp.soltara.tixpluslib.ticket.tickets.TicketPageFragment;
import mrsgreenapple.app.R;
import start.StandIns;

/** The ticket module's screens as the ticket tab opens them, for a user the ticket login left signed in. */
@RunWith(RobolectricTestRunner.class)
public class TicketJobsTest {

    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
    }

    @AfterClass
    public static void stopStandIns() throws Exception {
        StandIns.stop();
    }

    @Before
    public void signedIn() {
        // What the login web page's JS bridge stores.
        RuntimeEnvironment.getApplication().getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE).edit()
                .putString("emtg_key_user_id", "5001").putString("emtg_login_session_id", "uuid-hanako")
                .putString("smsFinish", "true").putString("showTicketList", "true").commit();
    }

    private ActivityController<MainActivity> controller;

    @After
    public void close() {
        // The list's status LiveData are static: a screen left open would take the next one's events.
        controller.pause().stop().destroy();
    }

    private MainActivity ticketTab() throws Exception {
        controller = StandIns.startToHome();
        MainActivity activity = controller.get();
        activity.selectMenuItem(MainTab.TICKET);
        StandIns.run(8000);
        // The seed's concerts are over: their tickets stand under "Past".
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(1).select();
        StandIns.run(2000);
        return activity;
    }

    private static void shown(View v, int id, List<View> out) {
        if (!v.isShown()) {
            return;
        }
        if (v.getId() == id) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                shown(((ViewGroup) v).getChildAt(i), id, out);
            }
        }
    }

    private static List<View> shown(View root, int id) {
        List<View> out = new ArrayList<>();
        shown(root, id, out);
        return out;
    }

    private static int count(String sql) {
        Cursor c = Application.database.getOpenHelper().getReadableDatabase().query(sql);
        c.moveToFirst();
        return c.getInt(0);
    }

    @Test
    public void theTicketTabListsTheUsersTicketsLoadedFromTheServer() throws Exception {
        MainActivity activity = ticketTab();
        assertTrue(StandIns.server.requests.contains("POST /api/list_load/mga"));
        assertEquals(3, count("select count(*) from user_tickets"));
        // One row per order: ORD-1001 and ORD-1002.
        assertEquals(2, shown(activity.getWindow().getDecorView(), R.id.see_ticket).size());
    }

    @Test
    public void aRowOpensItsTicketPageWhereThePasscodeStampsTheTicket() throws Exception {
        StandIns.server.stampTermNow(402);
        MainActivity activity = ticketTab();
        List<View> rows = shown(activity.getWindow().getDecorView(), R.id.see_ticket);
        View row = (View) rows.get(0).getParent();
        row.performClick();
        StandIns.run(3000);
        FragmentManager fm = activity.getTabFragmentHolder(MainTab.TICKET).getChildFragmentManager();
        Fragment page = fm.findFragmentById(R.id.ticket_replace_base_fragment);
        assertTrue(String.valueOf(page), page instanceof TicketPageFragment);

        // The footer's consume button (its only ImageButton) asks for the passcode.
        ViewGroup footer = (ViewGroup) page.getView().findViewById(R.id.ticket_footer_button_area).getParent();
        for (int i = 0; i < footer.getChildCount(); i++) {
            if (footer.getChildAt(i) instanceof android.widget.ImageButton) {
                footer.getChildAt(i).performClick();
            }
        }
        StandIns.run(500);
        android.app.Dialog dialog = ((DialogFragment) fm.findFragmentByTag("consumed")).getDialog();
        ((EditText) dialog.findViewById(R.id.passcode_edit_text)).setText("1234");
        dialog.findViewById(R.id.positive_button).performClick();
        StandIns.run(3000);
        assertTrue(StandIns.server.requests.toString(), StandIns.server.requests.contains("POST /api/stamp_ticket/mga"));
        assertEquals(1, count("select count(*) from user_tickets where order_no = 'ORD-1002' and stamped_mst_id is not null"));
    }
}
