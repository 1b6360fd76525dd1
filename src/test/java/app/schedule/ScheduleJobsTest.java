package app.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.navigation.MainTab;
import app.ui.fragment.ContainerFragment;
import jp.co.jalmevel.emtgapp.activities.MainActivity;
import start.StandIns;

@RunWith(RobolectricTestRunner.class)
public class ScheduleJobsTest {

    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
    }

    @AfterClass
    public static void stopStandIns() throws Exception {
        StandIns.stop();
    }

    @Test
    public void theNextMonthButtonShowsAndAsksForTheNextMonth() throws Exception {
        MainActivity activity = StandIns.startToHome().get();
        activity.selectMenuItem(MainTab.SCHEDULE);
        StandIns.run(2000);
        ScheduleFragment schedule = (ScheduleFragment) ((ContainerFragment) activity.getTabFragmentHolder(MainTab.SCHEDULE)).child;
        Calendar next = Calendar.getInstance();
        next.add(Calendar.MONTH, 1);

        schedule.binding2.nextMonthButton.performClick();
        StandIns.run(2000);
        assertEquals(new SimpleDateFormat("yyyy/MM", Locale.US).format(next.getTime()), schedule.binding2.monthTitle.getText().toString());
        String month = new SimpleDateFormat("yyyyMM", Locale.US).format(next.getTime());
        assertTrue(StandIns.server.requests.stream().anyMatch(p -> p.contains("/news/list?") && p.contains("date=" + month)));
    }
}
