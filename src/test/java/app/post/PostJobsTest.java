package app.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.lang.reflect.Field;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.helper.AppIdentity;
import jp.co.jalmevel.emtgapp.activities.MainActivity;
import jp.quatedor.momentsdk.R;
import app.post.media.MomentPostMediaFragment;
import app.post.media.PostTextFragment;
import app.post.media.MomentPreviewFragment;
import android.widget.EditText;
import android.app.AlertDialog;
import java.net.URL;
import java.util.Scanner;
import okhttp3.Response;
import org.robolectric.shadows.ShadowDialog;
import static org.robolectric.Shadows.shadowOf;
import start.StandIns;

@RunWith(RobolectricTestRunner.class)
public class PostJobsTest {

    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
    }

    @AfterClass
    public static void stopStandIns() throws Exception {
        StandIns.stop();
    }

    static void dump(Fragment f, String indent) {
        System.out.println("FRAG " + indent + f.getClass().getName() + " visible=" + f.isVisible());
        for (Fragment c : f.getChildFragmentManager().getFragments()) {
            dump(c, indent + "  ");
        }
    }

    static void texts(View v) {
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) texts(g.getChildAt(i));
        } else if (v instanceof TextView && v.isShown()) {
            System.out.println("TEXT " + (v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "-") + ": " + ((TextView) v).getText());
        }
    }

    /** The home tab of a writer (Sora), signed in on this device as the web login would, with the top reloaded. */
    static MainActivity writerHome() throws Exception {
        MainActivity activity = StandIns.startToHome().get();
        new OkHttpClient().newCall(new Request.Builder().url(StandIns.server.momentBaseUrl() + "common/v3/authorize/check")
                .header("X_SMARTPHONE_UID", AppIdentity.INSTANCE.uid)
                .post(new FormBody.Builder().add("token", "token-sora").build()).build()).execute().close();
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) activity.container.child.getView();
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        StandIns.run(3000);
        return activity;
    }

    /** The writer's post menu, then the media post screen and, with textButton, the text post screen. */
    static MainActivity openPost(boolean text) throws Exception {
        MainActivity activity = writerHome();
        activity.findViewById(R.id.blogger_button).performClick();
        activity.findViewById(R.id.blogger_button_moment).performClick();
        StandIns.run(2000);
        if (text) {
            activity.findViewById(R.id.textButton).performClick();
            StandIns.run(1000);
        }
        return activity;
    }

    /** The screen on top: the text post lies over the media post. */
    static View top(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_contents_gonext).getView();
    }

    static void confirm() throws Exception {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        StandIns.run(2000);
    }

    static String adminList() throws Exception {
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(StandIns.server.momentBaseUrl() + "new-app/v1/aop-blog/admin-moment-list")
                .post(new FormBody.Builder().add("blog_category_id", "4").build()).build()).execute()) {
            return r.body().string();
        }
    }

    @Test
    public void theWritersMomentButtonOpensTheMediaPostWithTheWriters() throws Exception {
        MainActivity activity = openPost(false);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.main_contents_gonext) instanceof MomentPostMediaFragment);
        assertEquals("Sora", ((TextView) activity.findViewById(R.id.selectedItemText)).getText().toString());
        // Posting with no media picked is refused.
        activity.findViewById(R.id.publishOptionText).performClick();
        assertEquals(activity.getString(R.string.post_dialog_media_not_selected_error_message_text),
                shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
    }

    @Test
    public void aTextMomentPostedDirectlyReachesTheMoments() throws Exception {
        MainActivity activity = openPost(true);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.main_contents_gonext) instanceof PostTextFragment);
        ((EditText) top(activity).findViewById(R.id.dateTimeText)).setText("Soundcheck done");
        top(activity).findViewById(R.id.publishOptionText).performClick();
        confirm();
        try (Scanner in = new Scanner(new URL(StandIns.server.momentBaseUrl() + "new-app/v1/aop-blog/moment-detail?writer_id=1&sub_category_flg=1").openStream(), "UTF-8")) {
            assertTrue(in.useDelimiter("\\A").next().contains("Soundcheck done"));
        }
        assertEquals(activity.getString(R.string.post_dialog_send_post_finish_message_text),
                shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
    }

    @Test
    public void aReservedTextMomentKeepsItsDate() throws Exception {
        MainActivity activity = openPost(true);
        ((EditText) top(activity).findViewById(R.id.dateTimeText)).setText("See you in 2030");
        top(activity).findViewById(R.id.reservationSelectSwitch).performClick();
        ((EditText) top(activity).findViewById(R.id.inputText)).setText("2030/01/02 10:30");
        top(activity).findViewById(R.id.publishOptionText).performClick();
        confirm();
        String list = adminList();
        assertTrue(list, list.contains("\"start_time\":\"2030-01-02 10:30:00\",\"end_time\":null,\"inspection_status\":\"1\",\"title\":\"\",\"body\":\"See you in 2030\""));
    }

    @Test
    public void aSavedTextMomentIsPreviewedAndSentFromThePreview() throws Exception {
        MainActivity activity = openPost(true);
        ((EditText) top(activity).findViewById(R.id.dateTimeText)).setText("Preview me");
        top(activity).findViewById(R.id.commonButton).performClick();
        StandIns.run(3000);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.main_contents_gonext) instanceof MomentPreviewFragment);
        assertTrue(adminList().contains("\"inspection_status\":\"-3\",\"title\":\"\",\"body\":\"Preview me\""));
        // Sora may publish, so the preview's first button publishes.
        TextView send = top(activity).findViewById(R.id.firstButton);
        assertEquals(activity.getString(R.string.post_publish_button_text), send.getText().toString());
        send.performClick();
        StandIns.run(2000);
        assertTrue(adminList().contains("\"inspection_status\":\"1\",\"title\":\"\",\"body\":\"Preview me\""));
    }
}
