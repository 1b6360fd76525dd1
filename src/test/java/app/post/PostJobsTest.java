/*
 * Drives the writer's posting flows under Robolectric against the StandIns server. writerHome
 * signs this device in as a writer over HTTP and forces the home tab to reload. openPost then
 * walks to the media post screen and, optionally, the text post screen on top of it. Tests fill
 * fields, tap buttons and accept dialogs with confirm. Results are read on screen (the fragment in
 * wide_over_layer, dialog messages) or on the server through adminList. Picked media come from the
 * Documents provider and the shadow content resolver, and pick feeds the picker's result back to
 * the activity.
 */
package app.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.Scanner;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.helper.AppIdentity;
import app.post.media.MomentPostMediaFragment;
import app.post.media.MomentPreviewFragment;
import app.post.media.PostTextFragment;
import jp.co.jalmevel.emtgapp.activities.MainActivity;
import jp.quatedor.momentsdk.R;
import start.StandIns;

@RunWith(RobolectricTestRunner.class)
public class PostJobsTest {

    /**
     * Starts the StandIns server once for the class, so all tests post into the same server.
     */
    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
    }

    /**
     * Stops the server after the last test of the class.
     */
    @AfterClass
    public static void stopStandIns() throws Exception {
        StandIns.stop();
    }

    /** The home tab of a writer (Sora), signed in on this device as the web login would, with the top reloaded. */
    static MainActivity writerHome() throws Exception {
        // After the home tab is up, posts the writer's token to the authorize check. It carries
        // the app's uid header, so the server ties this device to that writer before the home tab
        // reloads.
        MainActivity activity = StandIns.startToHome().get();
        // execute() runs synchronously, and close() releases the response whose body is not
        // needed.
        new OkHttpClient().newCall(new Request.Builder().url(StandIns.server.momentBaseUrl() + "common/v3/authorize/check")
                .header("X_SMARTPHONE_UID", AppIdentity.INSTANCE.uid)
                .post(new FormBody.Builder().add("token", "token-sora").build()).build()).execute().close();
        // The home content is a SwipeRefreshLayout whose listener field is private. It is read by
        // reflection from mListener and called directly, reloading the top as a pull would.
        // getDeclaredField throws NoSuchFieldException if that field is absent.
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) activity.container.child.getView();
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        StandIns.run(3000);
        return activity;
    }

    /** The writer's post menu, then the media post screen and, with textButton, the text post screen. */
    static MainActivity openPost(boolean text) throws Exception {
        // The post button opens the writer's menu, and its moment entry puts the media post screen
        // in wide_over_layer.
        MainActivity activity = writerHome();
        activity.findViewById(R.id.blogger_button).performClick();
        activity.findViewById(R.id.blogger_button_moment).performClick();
        StandIns.run(2000);
        // textButton lays the text post screen over the media post screen.
        if (text) {
            activity.findViewById(R.id.textButton).performClick();
            StandIns.run(1000);
        }
        return activity;
    }

    /** The screen on top: the text post lies over the media post. */
    static View top(MainActivity activity) {
        // Lookups go through the top fragment's view, so ids shared by the text and media screens
        // resolve on the screen in front.
        return activity.getSupportFragmentManager().findFragmentById(R.id.wide_over_layer).getView();
    }

    static void confirm() throws Exception {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        StandIns.run(2000);
    }

    static String adminList() throws Exception {
        // Posts category 4 and returns the admin moment list as raw text. Tests search it for runs
        // of keys in a set order (inspection_status, title, body), so those checks depend on the
        // order the server writes the keys.
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(StandIns.server.momentBaseUrl() + "new-app/v1/aop-blog/admin-moment-list")
                .post(new FormBody.Builder().add("blog_category_id", "4").build()).build()).execute()) {
            return r.body().string();
        }
    }

    /**
     * The media post screen opens with the writer's name as the selected item. Publishing with
     * nothing picked gives the media-not-selected error dialog.
     */
    @Test
    public void theWritersMomentButtonOpensTheMediaPostWithTheWriters() throws Exception {
        MainActivity activity = openPost(false);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.wide_over_layer) instanceof MomentPostMediaFragment);
        assertEquals("Sora", ((TextView) activity.findViewById(R.id.selectedItemText)).getText().toString());
        // Posting with no media picked is refused.
        activity.findViewById(R.id.publishOptionText).performClick();
        assertEquals(activity.getString(R.string.post_dialog_media_not_selected_error_message_text),
                shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
    }

    /**
     * Here the text button is tapped right after the moment entry, with only the pending fragment
     * transactions executed and no time run. The text screen therefore exists before the writer's
     * data loads. After the wait, its publish button must have gained a listener.
     */
    @Test
    public void aTextPostOpenedBeforeTheWritersAuthorityArrivesGetsItsSendButtonsWhenItDoes() throws Exception {
        MainActivity activity = writerHome();
        activity.findViewById(R.id.blogger_button).performClick();
        activity.findViewById(R.id.blogger_button_moment).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        activity.findViewById(R.id.textButton).performClick();
        StandIns.run(2000);
        assertTrue(top(activity).findViewById(R.id.publishOptionText).hasOnClickListeners());
    }

    /**
     * The body is typed into dateTimeText, published and confirmed. The writer's moment detail
     * then contains it, and the send-finished dialog shows.
     */
    @Test
    public void aTextMomentPostedDirectlyReachesTheMoments() throws Exception {
        MainActivity activity = openPost(true);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.wide_over_layer) instanceof PostTextFragment);
        ((EditText) top(activity).findViewById(R.id.dateTimeText)).setText("Soundcheck done");
        top(activity).findViewById(R.id.publishOptionText).performClick();
        confirm();
        try (Scanner in = new Scanner(new URL(StandIns.server.momentBaseUrl() + "new-app/v1/aop-blog/moment-detail?writer_id=1&sub_category_flg=1").openStream(), "UTF-8")) {
            assertTrue(in.useDelimiter("\\A").next().contains("Soundcheck done"));
        }
        assertEquals(activity.getString(R.string.post_dialog_send_post_finish_message_text),
                shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
    }

    /**
     * Marks writer 1 unpublishable on the server, so the text screen hides publishableLayout. The
     * post goes through staffConfirmLayout and lands in the admin list with inspection_status 0.
     * The flag is restored in finally so later tests can publish again.
     */
    @Test
    public void aWriterWhoMayNotPublishSendsForTheStaffsConfirmation() throws Exception {
        StandIns.server.setPublishable(1, false);
        try {
            MainActivity activity = openPost(true);
            ((EditText) top(activity).findViewById(R.id.dateTimeText)).setText("Please check");
            assertEquals(View.INVISIBLE, top(activity).findViewById(R.id.publishableLayout).getVisibility());
            top(activity).findViewById(R.id.staffConfirmLayout).performClick();
            confirm();
            assertTrue(adminList().contains("\"inspection_status\":\"0\",\"title\":\"\",\"body\":\"Please check\""));
            assertEquals(activity.getString(R.string.post_dialog_send_staff_confirmation_finish_message_text), dialogMessage());
        } finally {
            StandIns.server.setPublishable(1, true);
        }
    }

    /**
     * The reservation switch and a typed date make the post a reserved one. The input 2030/01/02
     * 10:30 comes back as start_time 2030-01-02 10:30:00, with a null end_time and
     * inspection_status 1.
     */
    @Test
    public void aReservedTextMomentKeepsItsDate() throws Exception {
        MainActivity activity = openPost(true);
        ((EditText) top(activity).findViewById(R.id.dateTimeText)).setText("See you in 2030");
        top(activity).findViewById(R.id.reservationSelectSwitch).performClick();
        ((EditText) top(activity).findViewById(R.id.inputText)).setText("2030/01/02 10:30");
        top(activity).findViewById(R.id.publishOptionText).performClick();
        confirm();
        String list = adminList();
        // The list is the failure message, so a mismatch shows what the server returned.
        assertTrue(list, list.contains("\"start_time\":\"2030-01-02 10:30:00\",\"end_time\":null,\"inspection_status\":\"1\",\"title\":\"\",\"body\":\"See you in 2030\""));
    }

    /**
     * commonButton saves the text and opens the preview, and the saved moment shows
     * inspection_status -3. Since the writer may publish, the first button reads as publish, and
     * tapping it changes the status to 1.
     */
    @Test
    public void aSavedTextMomentIsPreviewedAndSentFromThePreview() throws Exception {
        MainActivity activity = openPost(true);
        ((EditText) top(activity).findViewById(R.id.dateTimeText)).setText("Preview me");
        top(activity).findViewById(R.id.commonButton).performClick();
        StandIns.run(3000);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.wide_over_layer) instanceof MomentPreviewFragment);
        assertTrue(adminList().contains("\"inspection_status\":\"-3\",\"title\":\"\",\"body\":\"Preview me\""));
        // Sora may publish, so the preview's first button publishes.
        TextView send = top(activity).findViewById(R.id.firstButton);
        assertEquals(activity.getString(R.string.post_publish_button_text), send.getText().toString());
        send.performClick();
        StandIns.run(2000);
        assertTrue(adminList().contains("\"inspection_status\":\"1\",\"title\":\"\",\"body\":\"Preview me\""));
    }

    /**
     * Two rounds, each from a fresh openPost. Round 0 taps secondButton, which keeps the moment at
     * inspection_status 0 and shows the save-finished dialog. Round 1 taps thirdButton, which
     * leaves no "Drop me" in the list and returns to the text screen.
     */
    @Test
    public void thePreviewsSaveKeepsTheMomentForConfirmationAndItsBackDropsIt() throws Exception {
        String[] bodies = {"Keep me", "Drop me"};
        for (int i = 0; i < 2; i++) {
            MainActivity activity = openPost(true);
            ((EditText) top(activity).findViewById(R.id.dateTimeText)).setText(bodies[i]);
            top(activity).findViewById(R.id.commonButton).performClick();
            StandIns.run(3000);
            top(activity).findViewById(i == 0 ? R.id.secondButton : R.id.thirdButton).performClick();
            StandIns.run(2000);
            if (i == 0) {
                assertTrue(adminList().contains("\"inspection_status\":\"0\",\"title\":\"\",\"body\":\"Keep me\""));
                assertEquals(activity.getString(R.string.post_dialog_save_confirmation_finish_message_text),
                        ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
            } else {
                assertTrue(!adminList().contains("Drop me"));
                assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.wide_over_layer) instanceof PostTextFragment);
            }
        }
    }

    /**
     * With unsent text, back asks the discard question before leaving. Accepting returns to the
     * media screen that lay beneath.
     */
    @Test
    public void leavingAnEditedTextMomentAsksFirst() throws Exception {
        MainActivity activity = openPost(true);
        ((EditText) top(activity).findViewById(R.id.dateTimeText)).setText("Half a thought");
        top(activity).findViewById(R.id.backButton).performClick();
        assertEquals(activity.getString(R.string.post_dialog_discard_message_text), dialogMessage());
        confirm();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.wide_over_layer) instanceof MomentPostMediaFragment);
    }

    /** The device's documents as the system picker hands them out: a PNG, or an MP4 by its name (bytes registered per test). */
    public static final class Documents extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return uri.getPath().endsWith(".mp4") ? "video/mp4" : "image/png"; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void aPickedImageIsPostedAsAMediaMoment() throws Exception {
        Robolectric.setupContentProvider(Documents.class, "picker.test");
        MainActivity activity = openPost(false);
        Uri photo = Uri.parse("content://picker.test/photo1");
        // Registers the bytes before the pick, so reading the picked uri returns them.
        shadowOf(activity.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(new byte[] {(byte) 0x89, 'P', 'N', 'G'}));
        MomentPostMediaFragment post = (MomentPostMediaFragment) activity.getSupportFragmentManager().findFragmentById(R.id.wide_over_layer);
        // Tapping the empty page launches the document picker. Robolectric records the intent
        // instead of starting an activity, and the next line takes it.
        post.binding.emptyPageView.performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        // Answers the picker with the photo uri as the intent's data, the form a single pick
        // takes.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(photo));
        StandIns.run(500);
        assertEquals(1, post.viewModel.items.getValue().size());
        top(activity).findViewById(R.id.publishOptionText).performClick();
        confirm();
        // The posted image's url ends in -image1, and its player_url is null.
        assertTrue(adminList().contains("-image1\",\"player_url\":null"));
    }

    /** Picks the uris in the system picker opened by tapping the add page (the first time the empty page). */
    static void pick(MainActivity activity, MomentPostMediaFragment post, String... names) throws Exception {
        // After a first pick the grid holds a page tagged empty_page for adding more. Before any
        // pick only emptyPageView exists, so whichever is present is tapped.
        View add = post.binding.mediaInnerLayout.findViewWithTag("empty_page");
        (add != null ? add : post.binding.emptyPageView).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        // Several uris travel in one ClipData: the first creates it and the rest are added as
        // items. Each uri gets the same bytes registered.
        ClipData clip = null;
        for (String name : names) {
            Uri uri = Uri.parse("content://picker.test/" + name);
            shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(new byte[] {(byte) 0x89, 'P', 'N', 'G'}));
            if (clip == null) clip = ClipData.newRawUri("", uri); else clip.addItem(new ClipData.Item(uri));
        }
        Intent picked = new Intent();
        picked.setClipData(clip);
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, picked);
        StandIns.run(500);
    }

    static String dialogMessage() {
        return shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString();
    }

    /**
     * One p1 pick is kept. A second p1 gives the duplicate dialog and still one item. confirm
     * closes that dialog so dialogMessage then reads the next one. Ten new names on top of one
     * trip the limit, and nothing is added.
     */
    @Test
    public void pickingAnImageTwiceOrPastTheLimitIsTold() throws Exception {
        Robolectric.setupContentProvider(Documents.class, "picker.test");
        MainActivity activity = openPost(false);
        MomentPostMediaFragment post = (MomentPostMediaFragment) activity.getSupportFragmentManager().findFragmentById(R.id.wide_over_layer);
        pick(activity, post, "p1");
        assertEquals(1, post.viewModel.items.getValue().size());
        // The same image again: told, and kept once.
        pick(activity, post, "p1");
        assertEquals(activity.getString(R.string.media_selected_image_duplication_message_text), dialogMessage());
        assertEquals(1, post.viewModel.items.getValue().size());
        confirm();
        // Ten more would pass the limit of ten: told, and none added.
        pick(activity, post, "q1", "q2", "q3", "q4", "q5", "q6", "q7", "q8", "q9", "q10");
        assertEquals(activity.getString(R.string.media_selected_exceed_number_message_text), dialogMessage());
        assertEquals(1, post.viewModel.items.getValue().size());
    }

    /**
     * Two pages, a1 then a2. A long press on page 0 starts sorting, and its rightShift moves it
     * after a2, so item 0 becomes a2. Deleting page 0 leaves only a1. sortEndOk ends sorting, and
     * a tap then opens MediaDetailFragment.
     */
    @Test
    public void pickedPagesAreReorderedDeletedAndOpened() throws Exception {
        Robolectric.setupContentProvider(Documents.class, "picker.test");
        MainActivity activity = openPost(false);
        MomentPostMediaFragment post = (MomentPostMediaFragment) activity.getSupportFragmentManager().findFragmentById(R.id.wide_over_layer);
        pick(activity, post, "a1", "a2");
        // A long press starts sorting; the first page's right arrow moves it after the second.
        post.binding.mediaInnerLayout.getChildAt(0).findViewById(R.id.base_layout).performLongClick();
        post.binding.mediaInnerLayout.getChildAt(0).findViewById(R.id.rightShift).performClick();
        StandIns.run(300);
        assertEquals("content://picker.test/a2", post.viewModel.items.getValue().get(0).uri);
        post.binding.mediaInnerLayout.getChildAt(0).findViewById(R.id.pageDelete).performClick();
        StandIns.run(300);
        assertEquals(1, post.viewModel.items.getValue().size());
        assertEquals("content://picker.test/a1", post.viewModel.items.getValue().get(0).uri);
        // Once sorting is ended, a tap on a page shows it in the detail.
        post.binding.mediaInnerLayout.getChildAt(0).findViewById(R.id.sortEndOk).performClick();
        post.binding.mediaInnerLayout.getChildAt(0).findViewById(R.id.base_layout).performClick();
        StandIns.run(500);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.wide_over_layer) instanceof app.post.media.MediaDetailFragment);
    }

    /**
     * A picked clip.mp4 reports video/mp4. Saving opens the preview with the encoding view shown.
     * Within 8 s the encode-status endpoint is polled and the view goes GONE. After the 11 s text
     * segment the movie plays with sound, and tapping unmute swaps it for the mute button.
     */
    @Test
    public void aSavedMovieWaitsForItsEncodeAndPlaysInThePreview() throws Exception {
        Robolectric.setupContentProvider(Documents.class, "picker.test");
        MainActivity activity = openPost(false);
        pick(activity, (MomentPostMediaFragment) activity.getSupportFragmentManager().findFragmentById(R.id.wide_over_layer), "clip.mp4");
        top(activity).findViewById(R.id.commonButton).performClick();
        StandIns.run(1500);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.wide_over_layer) instanceof MomentPreviewFragment);
        assertEquals(View.VISIBLE, top(activity).findViewById(R.id.vidEncodingView).getVisibility());
        // Polled every 3 s: the first answer tells it is still encoding, the second gives its url.
        StandIns.run(8000);
        // requests holds what the server received, and any entry with the status path proves a
        // poll went out.
        assertTrue(StandIns.server.requests.stream().anyMatch(p -> p.contains("/admin-moment-movie-encode-status")));
        assertEquals(View.GONE, top(activity).findViewById(R.id.vidEncodingView).getVisibility());
        // The viewer's first segment is the post's (empty) text, then the movie plays with the sound on; a tap mutes it.
        StandIns.run(11000);
        View unMute = top(activity).findViewById(R.id.unMuteBtn);
        assertEquals(View.VISIBLE, unMute.getVisibility());
        unMute.performClick();
        assertEquals(View.INVISIBLE, unMute.getVisibility());
        assertEquals(View.VISIBLE, top(activity).findViewById(R.id.muteBtn).getVisibility());
    }

    /**
     * For each date: type it, open the DateTimePicker, and accept with OK. The field keeps the
     * typed date. errorMessageText is VISIBLE for the past 2020 date and GONE for 2099.
     */
    @Test
    public void aPastReservationDateIsMarkedWhenPicked() throws Exception {
        MainActivity activity = openPost(true);
        View post = top(activity);
        post.findViewById(R.id.reservationSelectSwitch).performClick();
        String[] dates = {"2020/01/02 10:30", "2099/01/02 10:30"};
        int[] shown = {View.VISIBLE, View.GONE};
        for (int i = 0; i < dates.length; i++) {
            ((EditText) post.findViewById(R.id.inputText)).setText(dates[i]);
            post.findViewById(R.id.dateTimeSelectLayout).performClick();
            StandIns.run(500);
            DialogFragment picker = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("DateTimePicker");
            picker.getDialog().findViewById(R.id.okButton).performClick();
            StandIns.run(500);
            assertEquals(dates[i], ((EditText) post.findViewById(R.id.inputText)).getText().toString());
            assertEquals(shown[i], post.findViewById(R.id.errorMessageText).getVisibility());
        }
    }

    @Test
    public void aDatePickerOpenDuringARotationCloses() throws Exception {
        // Uses a bare FragmentActivity, so only the dialog's own handling is tested. The callback
        // returns Unit because the constructor takes a Kotlin function type.
        org.robolectric.android.controller.ActivityController<androidx.fragment.app.FragmentActivity> controller =
                Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup();
        new app.moment.page.DateTimePickerDialog((y, mo, d, h, mi) -> kotlin.Unit.INSTANCE, null)
                .show(controller.get().getSupportFragmentManager(), "DateTimePicker");
        StandIns.run(500);
        // recreate() rebuilds the activity as a rotation would. Afterwards no fragment may remain
        // under the DateTimePicker tag.
        controller.recreate();
        StandIns.run(500);
        assertTrue(controller.get().getSupportFragmentManager().findFragmentByTag("DateTimePicker") == null);
    }

    /**
     * Opens the picker at 2028/01/10. For each year it sets month 2 and calls the month's change
     * listener by hand, since NumberPicker.setValue does not notify it. The day picker's maximum
     * must then be 29 for 2028 and 28 for 2027.
     */
    @Test
    public void theDayLimitOfAPickedMonthFollowsThePickedYear() throws Exception {
        MainActivity activity = openPost(true);
        View post = top(activity);
        post.findViewById(R.id.reservationSelectSwitch).performClick();
        ((EditText) post.findViewById(R.id.inputText)).setText("2028/01/10 10:30");
        post.findViewById(R.id.dateTimeSelectLayout).performClick();
        StandIns.run(500);
        // getRootView from the OK button reaches the dialog's whole tree, where the three pickers
        // live.
        View picker = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("DateTimePicker")).getDialog().findViewById(R.id.okButton).getRootView();
        NumberPicker year = picker.findViewById(R.id.yearPicker);
        NumberPicker month = picker.findViewById(R.id.monthPicker);
        NumberPicker day = picker.findViewById(R.id.dayPicker);
        // February of the leap year 2028 has 29 days, of 2027 28.
        int[] years = {2028, 2027};
        int[] days = {29, 28};
        for (int i = 0; i < years.length; i++) {
            year.setValue(years[i]);
            month.setValue(2);
            shadowOf(month).getOnValueChangeListener().onValueChange(month, 1, 2);
            assertEquals(days[i], day.getMaxValue());
        }
    }
}
