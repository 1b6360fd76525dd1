/*
 * Drives the moment viewer end to end under Robolectric against the StandIns server. Each test
 * opens the app at its home tab. To sign in, it writes a session token into shared preferences. It
 * then taps through the home circles and the member list, lets time run, and checks views, toasts
 * and dialogs. Server-side effects are read back over plain HTTP with get. The server starts once
 * for the class, so tests share its seed; the delete test restarts it.
 */
package app.moment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.moment.event.MomentEventHub;
import app.moments.ui.MomentFragment;
import app.navigation.MainTab;
import jp.co.jalmevel.emtgapp.activities.MainActivity;
import jp.quatedor.momentsdk.R;
import start.StandIns;

@RunWith(RobolectricTestRunner.class)
public class MomentJobsTest {

    /**
     * Starts the StandIns server once for the whole class, so every test that follows reads and
     * writes the same server state.
     */
    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
    }

    /**
     * Stops the server once after the last test of the class has run.
     */
    @AfterClass
    public static void stopStandIns() throws Exception {
        StandIns.stop();
    }

    /** From the home tab: taps the MOMENT circle and, signed in with token (if any), the member at position. */
    static MainActivity openMember(String token, int position) throws Exception {
        // Starts a fresh activity at the home tab and hands it to the overload below, which does
        // the sign-in and the taps.
        return openMember(StandIns.startToHome().get(), token, position);
    }

    /**
     * Split from the one-argument form so a test can change state between the start and the taps,
     * as the reaction test does with its session flag. A null token writes nothing, so the session
     * stays as it was. commit() writes synchronously, so the token is in place before the circle
     * is tapped. Fleet position 0 is the MOMENT circle. The position argument picks the member in
     * the list that opens after it.
     */
    static MainActivity openMember(MainActivity activity, String token, int position) throws Exception {
        if (token != null) {
            activity.getSharedPreferences("EmtgPreferences", 0).edit().putString("emtg_login_session_id", token).commit();
        }
        // Each pause lets the previous tap's screen load before the next lookup.
        // findViewHolderForAdapterPosition returns null for a row that is not laid out yet, and
        // the chained itemView would then throw.
        StandIns.run(1000);
        RecyclerView fleet = activity.findViewById(mrsgreenapple.app.R.id.recycler_fleet);
        fleet.findViewHolderForAdapterPosition(0).itemView.performClick();
        StandIns.run(2000);
        RecyclerView members = activity.findViewById(R.id.membersRecyclerView);
        members.findViewHolderForAdapterPosition(position).itemView.performClick();
        StandIns.run(2000);
        return activity;
    }

    /**
     * Reads a TextView's text by id from the activity. It throws if the id is absent (null) or
     * names a view that is not a TextView.
     */
    static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Fetches a path under the moment base URL and returns the whole body. The \A delimiter
     * matches only the start of input, so next() yields everything as one token. An empty body
     * makes next() throw NoSuchElementException. Tests use it to see server state after a tap.
     */
    static String get(String path) throws Exception {
        try (Scanner in = new Scanner(new URL(StandIns.server.momentBaseUrl() + path).openStream(), "UTF-8")) {
            return in.useDelimiter("\\A").next();
        }
    }

    /**
     * The MOMENT circle then member 0 puts MomentFragment in the main content. The member list
     * holds two rows. The opened moment shows its writer's name and a comment-count button.
     */
    @Test
    public void theMomentCircleOpensTheMemberListAndAMembersMoment() throws Exception {
        MainActivity activity = openMember("token-hanako", 0);
        Fragment top = activity.getSupportFragmentManager().findFragmentById(mrsgreenapple.app.R.id.main_contents_gonext);
        assertTrue(top instanceof MomentFragment);
        RecyclerView members = activity.findViewById(R.id.membersRecyclerView);
        assertEquals(2, members.getAdapter().getItemCount());
        // Riku's moment, the newest writer first.
        assertEquals("Riku", text(activity, R.id.momentHeaderName));
        assertTrue(text(activity, R.id.showCommentBtn).startsWith("Comments ("));
    }

    /**
     * Without a token the member tap is refused. The login-failed toast shows, no moment header
     * exists in the hierarchy, and showingMoment stays false.
     */
    @Test
    public void withoutTheLoginAMembersTapIsAnsweredAndTheMomentsClose() throws Exception {
        MainActivity activity = openMember(null, 0);
        assertNull(activity.findViewById(R.id.momentHeaderName));
        assertEquals(activity.getString(R.string.memberLoginFailed), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.showingMoment);
    }

    /**
     * Opens a writer's moments straight from its fleet circle, skipping the member list, then
     * leaves the viewer three ways. Each time it checks that the viewer is closed and that the
     * activity is not finishing. That shows back closed only the viewer and not the app.
     */
    @Test
    public void aWritersCircleOpensItsMomentsAndLeavingThemReturnsToTheHomeTab() throws Exception {
        MainActivity activity = StandIns.startToHome().get();
        activity.getSharedPreferences("EmtgPreferences", 0).edit().putString("emtg_login_session_id", "token-hanako").commit();
        StandIns.run(1000);
        RecyclerView fleet = activity.findViewById(mrsgreenapple.app.R.id.recycler_fleet);
        // The first writer's circle (after the MOMENT circle): Riku, the newest writer.
        fleet.findViewHolderForAdapterPosition(1).itemView.performClick();
        StandIns.run(2000);
        assertEquals("Riku", text(activity, R.id.momentHeaderName));
        // The viewer has its own footer: the bottom menu is away while it shows.
        View menu = activity.findViewById(mrsgreenapple.app.R.id.custom_bottom_navigation);
        // isShown is false when the view or any ancestor is not visible, so this proves the bottom
        // menu is hidden while the viewer is up.
        assertFalse(menu.isShown());

        // The back key, then the viewer's back button, then the member list's Back each return to the home tab.
        activity.onBackPressed();
        StandIns.run(500);
        assertFalse(activity.showingMoment);
        assertTrue(menu.isShown());
        assertFalse(activity.isFinishing());
        // Reopens the same writer's circle to try the viewer's own back button.
        fleet.findViewHolderForAdapterPosition(1).itemView.performClick();
        StandIns.run(2000);
        activity.findViewById(R.id.backBtn).performClick();
        StandIns.run(500);
        assertFalse(activity.showingMoment);
        assertNull(activity.findViewById(R.id.momentHeaderName));
        // Opens the member list through the MOMENT circle this time, to test that screen's back
        // button; the final checks expect the HOME tab.
        fleet.findViewHolderForAdapterPosition(0).itemView.performClick();
        StandIns.run(2000);
        activity.findViewById(R.id.backButton).performClick();
        StandIns.run(500);
        assertFalse(activity.showingMoment);
        assertEquals(MainTab.HOME, activity.currentTab);
        assertFalse(activity.isFinishing());
    }

    /**
     * Types a comment into the viewer's input and sends it. The test then reads the server's
     * comment list for moment 9002 and looks for the text there.
     */
    @Test
    public void aCommentSentInTheViewerReachesAMomentOfTheSubCategory() throws Exception {
        // Sora's oldest moment (9002, in MOMENT's sub-category 41); the app sends its session's category (4).
        MainActivity activity = openMember("token-hanako", 1);
        ((EditText) activity.findViewById(R.id.editText)).setText("See you at the show");
        activity.findViewById(R.id.buttonSend).performClick();
        StandIns.run(2000);
        assertTrue(get("new-app/v1/aop-blog/user-comment-list?blog_id=9002").contains("See you at the show"));
    }

    /**
     * The comment button shows the comment dialog. Its WebView loads the first moment's comment
     * page with the device's uid in the X_SMARTPHONE_UID header. The test also checks how the
     * page's WebViewClient answers basic-auth challenges.
     */
    @Test
    public void theCommentButtonOpensTheMomentsCommentPageWithTheDevicesIds() throws Exception {
        MainActivity activity = openMember("token-hanako", 0);
        activity.findViewById(R.id.showCommentBtn).performClick();
        StandIns.run(500);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fragmentMomentCommentListDialog).getVisibility());
        org.robolectric.shadows.ShadowWebView page = org.robolectric.Shadows.shadowOf(
                (android.webkit.WebView) activity.findViewById(R.id.fragmentMomentCommentListDialogWebView));
        // 9005 is the moment member 0's viewer opens on, as the movie test also relies on.
        assertEquals(StandIns.server.momentBaseUrl() + "comment-list/9005/?lang=en", page.getLastLoadedUrl());
        assertEquals(app.helper.AppIdentity.INSTANCE.uid, page.getLastAdditionalHttpHeaders().get("X_SMARTPHONE_UID"));

        // The page's basic-auth credentials go to the comment page's host alone; another host's challenge is cancelled.
        List<String> answers = new ArrayList<>();
        // Records each proceed or cancel call in order, so one list shows how both auth requests
        // below were answered.
        android.webkit.HttpAuthHandler handler = new android.webkit.HttpAuthHandler() {
            @Override public void proceed(String user, String password) { answers.add("proceed"); }
            @Override public void cancel() { answers.add("cancel"); }
        };
        android.webkit.WebView view = (android.webkit.WebView) activity.findViewById(R.id.fragmentMomentCommentListDialogWebView);
        // The same handler serves both requests. The expected list, proceed then cancel, shows the
        // comment host was answered and the other host refused.
        page.getWebViewClient().onReceivedHttpAuthRequest(view, handler, StandIns.server.momentBaseUrl().host(), "moment");
        page.getWebViewClient().onReceivedHttpAuthRequest(view, handler, "other.example", "moment");
        assertEquals(List.of("proceed", "cancel"), answers);
    }

    /**
     * The heart opens the emoji picker with four choices. Picking the second sends a reaction.
     * Afterwards the detail counts one reaction, the sent notice shows, and the picker container
     * turns INVISIBLE again.
     */
    @Test
    public void anEmojiReactionFromTheHeartReachesTheMoment() throws Exception {
        MainActivity activity = openMember("token-hanako", 0);
        activity.findViewById(R.id.buttonHeart).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fragmentMomentReactionContainer).getVisibility());
        ViewGroup emojis = activity.findViewById(R.id.fragmentMomentReaction);
        assertEquals(4, emojis.getChildCount());
        // The picker's close button stands above the emoji, not over the last one.
        assertTrue(((View) emojis.getParent()).findViewById(R.id.closeBtn).getBottom() <= emojis.getTop());
        emojis.getChildAt(1).performClick();
        StandIns.run(2000);
        // writer_id=2 names member 0, whose moment the heart acted on. The detail's JSON is
        // searched as plain text.
        assertTrue(get("new-app/v1/aop-blog/moment-detail?writer_id=2&sub_category_flg=1").contains("\"reaction_count\":1"));
        assertEquals(activity.getString(R.string.moment_reaction_sent), text(activity, R.id.notificationTextView));
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.fragmentMomentReactionContainer).getVisibility());
    }

    /**
     * The session's reaction flag is turned off after the home tab starts but before the taps,
     * using the two-step openMember. With the flag off, the heart toggles a like instead of
     * opening the picker. The first tap makes like 1 and the second tap makes it 0, each checked
     * on the server.
     */
    @Test
    public void withReactionsOffTheHeartLikesTheMomentAndASecondTapTakesItBack() throws Exception {
        MainActivity activity = StandIns.startToHome().get();
        MomentEventHub.sessionState.isReactionEnabled = false;
        openMember(activity, "token-hanako", 0);
        activity.findViewById(R.id.buttonHeart).performClick();
        StandIns.run(2000);
        assertTrue(get("new-app/v1/aop-blog/moment-detail?writer_id=2&sub_category_flg=1").contains("\"like\":1"));
        activity.findViewById(R.id.buttonHeart).performClick();
        StandIns.run(2000);
        assertTrue(get("new-app/v1/aop-blog/moment-detail?writer_id=2&sub_category_flg=1").contains("\"like\":0"));
    }

    /**
     * Member 1's oldest moment has a text segment and one image, hence two progress bars. After 11
     * s the text bar is full (100) and the image bar has started. That fits the ten-second text
     * segment the movie test describes.
     */
    @Test
    public void segmentsAdvanceOnTheTimer() throws Exception {
        // Sora's oldest moment: its text, then one image.
        MainActivity activity = openMember("token-hanako", 1);
        assertEquals("Sora", text(activity, R.id.momentHeaderName));
        ViewGroup bars = activity.findViewById(R.id.progressContainer);
        assertEquals(2, bars.getChildCount());
        StandIns.run(11000);
        assertEquals(100, ((ProgressBar) bars.getChildAt(0)).getProgress());
        assertTrue(((ProgressBar) bars.getChildAt(1)).getProgress() > 0);
    }

    /**
     * Waits for the movie segment, then checks the player's media item URI equals the server's
     * movie URL. It then waits for the movie's bar to fill and the following photo's bar to move.
     */
    @Test
    public void aMovieSegmentPlaysFromItsPlayerUrlAndAtItsEndTheNextSegmentShows() throws Exception {
        // Riku's oldest moment (9005), the first that his viewer shows: its text, a movie, then a photo.
        MainActivity activity = openMember("token-hanako", 0);
        ViewPager2 moments = activity.findViewById(R.id.momentsViewPager);
        View page = null;
        com.google.android.exoplayer2.ui.PlayerView video = null;
        // After the text's ten seconds, the movie shows and plays.
        for (int i = 0; i < 60 && (video == null || video.getVisibility() != View.VISIBLE); i++) {
            StandIns.run(250);
            // ViewPager2's child 0 is its inner RecyclerView. Position 0 is the moment the viewer
            // opens on.
            page = ((RecyclerView) moments.getChildAt(0)).getLayoutManager().findViewByPosition(0);
            video = page.findViewById(R.id.videoView);
        }
        assertEquals(View.VISIBLE, video.getVisibility());
        assertEquals(StandIns.server.url("/movies/moment-9005.wav"),
                video.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());
        // Its bar follows the player to the end, and then the photo's bar moves.
        ViewGroup bars = page.findViewById(R.id.progressContainer);
        // At most 40 rounds of 250 ms (10 s) for bar 2, the photo's, to leave zero. The assertions
        // after the loop tell whether the wait ended on progress or on the limit.
        for (int i = 0; i < 40 && ((ProgressBar) bars.getChildAt(2)).getProgress() == 0; i++) {
            StandIns.run(250);
        }
        assertEquals(100, ((ProgressBar) bars.getChildAt(1)).getProgress());
        assertTrue(((ProgressBar) bars.getChildAt(2)).getProgress() > 0);
    }

    /** A quick tap on the shown segment at the given fraction of its width. */
    static void tapSegment(MainActivity activity, float x) throws Exception {
        // Child 0 of the content container is the shown segment's view, so touches go straight to
        // it.
        View content = ((ViewGroup) activity.findViewById(R.id.fragmentMomentContent)).getChildAt(0);
        // A down and an up 50 ms apart at one point read as a short tap, not a long press or drag.
        // x is a fraction of the width: 0.75 on a 400-pixel view taps at 300. The fixed y of 10
        // sits near the top edge.
        long t = SystemClock.uptimeMillis();
        content.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, content.getWidth() * x, 10, 0));
        content.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, content.getWidth() * x, 10, 0));
        StandIns.run(300);
    }

    /**
     * A right-half tap finishes the text segment, filling bar 0, and shows the image. A left-half
     * tap then goes back: the image bar returns to 0, the text bar is below full, and the text's
     * scroll view shows again.
     */
    @Test
    public void tappingTheRightHalfShowsTheNextSegmentAndTheLeftHalfTheOneBefore() throws Exception {
        // Sora's oldest moment: its text, then one image.
        MainActivity activity = openMember("token-hanako", 1);
        ViewGroup bars = activity.findViewById(R.id.progressContainer);
        tapSegment(activity, 0.75f);
        assertEquals(100, ((ProgressBar) bars.getChildAt(0)).getProgress());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.momentContentImageView).getVisibility());
        tapSegment(activity, 0.25f);
        assertEquals(0, ((ProgressBar) bars.getChildAt(1)).getProgress());
        assertTrue(((ProgressBar) bars.getChildAt(0)).getProgress() < 100);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.nestedScrollView).getVisibility());
    }

    /**
     * Signed in as the writer of member 1's moments, the header's three-dot menu is visible. The
     * menu's dialog is tried twice. After cancel, the writer's detail still lists moment 9001.
     * After delete, 9002 is gone and the finish message shows.
     */
    @Test
    public void aWriterDeletesItsOwnMomentFromTheHeaderMenu() throws Exception {
        // Sora, signed in, opens its own oldest moment (9002, in the sub-category; the app sends category 4).
        MainActivity activity = openMember("token-sora", 1);
        View menu = activity.findViewById(R.id.threePointLeader);
        assertEquals(View.VISIBLE, menu.getVisibility());
        // The menu asks first: cancel keeps the moment, delete deletes it.
        menu.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.cancelMessage).performClick();
        StandIns.run(1000);
        assertTrue(get("new-app/v1/aop-blog/moment-detail?writer_id=1&sub_category_flg=1").contains("\"blog_id\":9001"));
        menu.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.deleteMessage).performClick();
        StandIns.run(2000);
        // The restart sits in finally so it runs even when an assertion fails, since the delete
        // has changed the shared seed.
        try {
            assertTrue(!get("new-app/v1/aop-blog/moment-detail?writer_id=1&sub_category_flg=1").contains("\"blog_id\":9002"));
            Dialog done = ShadowDialog.getLatestDialog();
            assertEquals(activity.getString(R.string.post_bottom_sheet_delete_finish_message_text),
                    ((TextView) done.findViewById(android.R.id.message)).getText().toString());
        } finally {
            // The others read the seed as it was.
            StandIns.stop();
            StandIns.start();
        }
    }

    /**
     * openMoment takes a deep-link Uri. A known writer_id (1) opens that writer's moments. An
     * unknown one (99) leaves a showing dialog with the gone message.
     */
    @Test
    public void aMomentLinkOpensTheWritersMomentsOrTellsTheyAreGone() throws Exception {
        MainActivity activity = StandIns.startToHome().get();
        activity.getSharedPreferences("EmtgPreferences", 0).edit().putString("emtg_login_session_id", "token-hanako").commit();
        activity.openMoment(Uri.parse("mga://moment?writer_id=1"));
        StandIns.run(2000);
        assertEquals("Sora", text(activity, R.id.momentHeaderName));
        activity.openMoment(Uri.parse("mga://moment?writer_id=99"));
        StandIns.run(2000);
        Dialog gone = ShadowDialog.getLatestDialog();
        assertTrue(gone.isShowing());
        assertEquals(activity.getString(R.string.dialog_error_moment_gone),
                ((TextView) gone.findViewById(android.R.id.message)).getText().toString());
    }

    /** The name in the header of the member page the pager shows. */
    static String shownMember(ViewPager2 pager) {
        // The page for getCurrentItem is found through the inner RecyclerView's layout manager. It
        // is null if that page is not laid out, and the next line would then throw.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        View page = pages.getLayoutManager().findViewByPosition(pager.getCurrentItem());
        return ((TextView) page.findViewById(R.id.momentHeaderName)).getText().toString();
    }

    /** A finger's swipe across the pager between the given fractions of its width. */
    static void swipe(ViewPager2 pager, float fromX, float toX) throws Exception {
        // All events share one start time, so the pager sees a single gesture: a down, ten equal
        // moves 10 ms apart, and an up at 110 ms. On a 1000-pixel pager, 0.9 to 0.1 starts at 900
        // and steps by -80 down to 100, a leftward drag.
        long t = SystemClock.uptimeMillis();
        float y = pager.getHeight() / 2f;
        float from = pager.getWidth() * fromX;
        float to = pager.getWidth() * toX;
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int i = 1; i <= 10; i++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, from + (to - from) * i / 10, y, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, to, y, 0));
        // Lets the page change settle before the caller reads the pager.
        StandIns.run(2000);
    }

    /**
     * With two members, a leftward swipe from page 0 gives 1, and another wraps back to 0. A
     * rightward swipe from 0 then wraps to 1, with the header name following each time.
     */
    @Test
    public void swipingGoesToTheNextMemberAndWrapsAroundAtBothEnds() throws Exception {
        MainActivity activity = openMember("token-hanako", 0);
        ViewPager2 pager = activity.findViewById(R.id.allMomentsViewPager);
        assertEquals("Riku", shownMember(pager));
        swipe(pager, 0.9f, 0.1f);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("Sora", shownMember(pager));
        // Past the last member to the first.
        swipe(pager, 0.9f, 0.1f);
        assertEquals(0, pager.getCurrentItem());
        assertEquals("Riku", shownMember(pager));
        // And back past the first to the last.
        swipe(pager, 0.1f, 0.9f);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("Sora", shownMember(pager));
    }

    /**
     * A vertical drag on the member pager leaves it on member 0 but moves the inner moments pager
     * to item 1, the writer's next moment.
     */
    @Test
    public void swipingUpGoesToTheWritersNextMoment() throws Exception {
        // Riku's moments, oldest first: 9005, then 9003.
        MainActivity activity = openMember("token-hanako", 0);
        ViewPager2 pager = activity.findViewById(R.id.allMomentsViewPager);
        ViewPager2 moments = activity.findViewById(R.id.momentsViewPager);
        // Built like swipe, but along y at the horizontal middle, from 80% to 20% of the height.
        long t = SystemClock.uptimeMillis();
        float x = pager.getWidth() / 2f;
        float from = pager.getHeight() * 0.8f;
        float to = pager.getHeight() * 0.2f;
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 10; i++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x, to, 0));
        StandIns.run(2000);
        assertEquals(0, pager.getCurrentItem());
        assertEquals(1, moments.getCurrentItem());
    }
}
