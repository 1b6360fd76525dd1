/*
 * Hosts the whole app in one activity. onCreate configures the moment SDK's base URL, language and
 * session, then adds the splash on a fresh start. When the splash is done, openHome builds one
 * hidden ContainerFragment per MainTab in holders, shows HOME, and only then routes the launch
 * intent, because routing selects tabs. Tabs switch by show and hide in showTab; pushed screens
 * are added on the back stack, while the moments replace main_contents_gonext outside it, tracked
 * by showingMoment. onBackPressed walks these layers from the top down.
 */
package jp.co.jalmevel.emtgapp.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.EnumMap;
import java.util.Map;

import app.api.MomentApi;
import app.moment.event.MomentEventHub;
import session.SessionData;
import app.binding2.MainBinding;
import app.callback.BackPressListener;
import app.callback.MenuLifecycleListener;
import app.callback.MomentActivityCallback;
import app.callback.PushListener;
import app.helper.AppConfig;
import app.helper.AppIdentity;
import app.helper.DialogHelper;
import app.home.HomeFragment;
import app.listeners.BaseActivity;
import app.listeners.BottomMenuListener;
import app.listeners.CoachOverlayAnimatorListener;
import app.listeners.DialogClickListener;
import app.listeners.StaffOpenRunnable;
import app.listeners.UpdateCancelListener;
import app.menu.MenuFragment;
import app.menu.OfficialMenuFragment;
import app.model.Member;
import app.moments.ui.MomentFragment;
import app.navigation.MainTab;
import app.schedule.ScheduleFragment;
import app.splash.SplashFragment;
import app.ui.fragment.BackStackFragment;
import app.ui.fragment.ContainerFragment;
import app.webview.EmtgWebFragment;
import app.webview.TicketWebFragment;
import callbacks.DispatchCallback;
import jp.co.jalmevel.emtgapp.EMTGApplication;
import jp.soltara.tixpluslib.helper.SoltaraHelper;
import mrsgreenapple.app.R;

/**
 * The launcher: shows the splash, then the five tabs of the bottom menu, each a ContainerFragment
 * holding its screen. Screens pushed over a tab go to main_contents_gonext, overlays and the
 * splash to wide_over_layer.
 */
public class MainActivity extends BaseActivity implements MomentActivityCallback, PushListener, MomentFragment.Listener {

    /** Gives the moment SDK the language its requests carry. */
    public interface LocaleProvider {
        String getLocale();
    }

    /** The URL of the last deep link handed to the app, until it is handled. */
    public static String pendingScreen;

    public MainBinding binding;
    public FragmentManager fragmentManager;
    /**
     * An EnumMap, so showTab visits the tabs in MainTab declaration order. Only addHolder fills
     * it, so it is empty until openHome runs.
     */
    public final Map<MainTab, ContainerFragment> holders = new EnumMap<>(MainTab.class);
    /**
     * The HOME holder, set in openHome. While it is null, closeMoment and sendAppOpenPoint skip
     * reaching HomeFragment.
     */
    public ContainerFragment container;
    /**
     * Stays INVALID until openHome's showTab runs. onNewIntent uses it to hold back routing while
     * the tabs do not yet exist.
     */
    public MainTab currentTab = MainTab.INVALID;
    public DispatchCallback tabListener;
    /**
     * True between showMoment and closeMoment. The moments are not on the back stack, so
     * onBackPressed needs this flag to close them.
     */
    public boolean showingMoment;
    public boolean customSchemeHandled;
    public boolean walkthroughShown;
    public boolean firstLaunch;
    public boolean isBlogWriter;
    public boolean refreshPending;
    /**
     * Answered and cleared in onActivityResult, so each chooser result is delivered once.
     */
    public ValueCallback<Uri[]> filePathCallback;
    public SoltaraHelper soltaraHelper;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Java lets no class implement its own nested interface, so the app's language comes
        // through a lambda.
        MomentApi.setProvider((LocaleProvider) AppIdentity::getLanguage);
        // Read through EMTGApplication.setting, so a system property named after the resource
        // replaces it. The comment list URL below is built from the same value.
        MomentApi.setBaseUrl(EMTGApplication.setting(this, R.string.moment_api_url));
        // The moment screens' session: the MOMENT category (4) with its sub-categories, for the
        // list (olcapo/clcapo), the detail and review calls (userId/memberId) and posts (homeId).
        SessionData session = MomentEventHub.sessionState;
        session.userId = session.olcapo = session.homeId = 4;
        session.memberId = session.clcapo = 1;
        session.prefsName = "MOMENT_LIKES";
        // The comment list is a page of the moment server: its URL plus "<moment id>/?lang=".
        session.commentListUrl = EMTGApplication.setting(this, R.string.moment_api_url) + "comment-list/";
        session.isCommentEnabled = session.isReactionEnabled = true;
        // The emojis keep the array's resource order.
        session.reactionEmojis = java.util.Arrays.asList(getResources().getStringArray(R.array.moment_reaction_emojis));
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        fragmentManager = getSupportFragmentManager();
        // The same listener serves taps and selectMenuItem, so both select a tab the same way.
        tabListener = new DispatchCallback(this, 0);
        binding.bottomMenu.setOnTabSelectedListener(tabListener);
        binding.bottomMenu.setMenuListener(new BottomMenuListener(this));
        // INVISIBLE keeps the menu's layout space while it is hidden; openHome makes it visible.
        binding.bottomMenu.setVisibility(View.INVISIBLE);
        // For example, a first start has a null bundle and adds the splash. After a rotation the
        // bundle is set and the FragmentManager restores the fragments itself, so adding the
        // splash again would create a second one.
        firstLaunch = bundle == null;
        if (firstLaunch) {
            // Arguments without "need_version_info" make the splash run the version check.
            SplashFragment splash = new SplashFragment();
            splash.setArguments(new Bundle());
            // The "splash" tag is how onSplashFinished finds it to remove it.
            fragmentManager.beginTransaction().add(R.id.wide_over_layer, splash, "splash").commit();
        } else if (fragmentManager.findFragmentByTag(MainTab.HOME.name()) != null) {
            // Recreated after home was opened: the tabs are set up again from the restored holders.
            openHome();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The image cache counter is read off the main thread.
        executor.execute(new app.listeners.CacheCheckTask(this, 1));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return this intent. If the tabs are not up yet, openHome
        // routes it later through routeIntent(getIntent()).
        setIntent(intent);
        if (!MainTab.INVALID.equals(currentTab)) {
            routeIntent(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the file chooser that CustomWebChromeClient opens.
        if (requestCode == 100 && filePathCallback != null) {
            filePathCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
            // Cleared so a later result with code 100 cannot reach a callback that was already
            // answered.
            filePathCallback = null;
        }
    }

    @Override
    public void onBackPressed() {
        // The order is: a screen on the back stack (an overlay before a pushed screen), then the
        // moments, then the current tab's holder, then the bottom menu, and only then the default,
        // which leaves the activity. For example, a pushed screen whose handleBackPress returns
        // false is popped, and nothing below it is asked.
        if (fragmentManager.getBackStackEntryCount() > 0) {
            // The screen on top is offered the press first, as the tab holders offer it to theirs.
            Fragment top = fragmentManager.findFragmentById(R.id.wide_over_layer);
            if (top == null) {
                top = fragmentManager.findFragmentById(R.id.main_contents_gonext);
            }
            if (top instanceof BackPressListener && ((BackPressListener) top).handleBackPress()) {
                return;
            }
            fragmentManager.popBackStack();
            return;
        }
        if (showingMoment) {
            closeMoment();
            return;
        }
        // Returns null while currentTab is INVALID, because holders has no entry for it.
        BackStackFragment holder = getTabFragmentHolder(currentTab);
        if (holder != null && holder.handleBackPress()) {
            return;
        }
        if (binding.bottomMenu.handleBackPress()) {
            return;
        }
        super.onBackPressed();
    }

    /** Routes the extras that AppConfig puts on the intents it builds. */
    public final void routeIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        // Every known extra is read and removed first, so an intent that is read again, as
        // openHome does with getIntent, is not routed twice. Only the first matching branch runs,
        // in this order of priority.
        String scheme = intent.getStringExtra("mga_custom_scheme");
        String ticketUrl = intent.getStringExtra("myapp:///ticketsdk/myticket/mga");
        String pushUrl = intent.getStringExtra("INTENT_EXTRA_NOTIFICATION_URL");
        intent.removeExtra("mga_custom_scheme");
        intent.removeExtra("myapp:///ticketsdk/myticket/mga");
        intent.removeExtra("INTENT_EXTRA_NOTIFICATION_URL");
        // For example, an intent carrying both a scheme and a push URL opens only the scheme. The
        // push extra has already been removed, so the push is dropped.
        if (scheme != null) {
            customSchemeHandled = true;
            AppConfig.handleDeepLink(this, scheme);
        } else if (ticketUrl != null) {
            pendingScreen = null;
            selectMenuItem(MainTab.TICKET);
            openStoredTicketUrl();
        } else if (intent.getBooleanExtra("mga_show_login", false)) {
            intent.removeExtra("mga_show_login");
            selectMenuItem(MainTab.FANCLUB);
        } else if (pushUrl != null && !pushUrl.isEmpty()) {
            // Reached only with a non-empty push URL; an empty one falls through to the moment
            // check.
            startActivity(ShowPushNotificationActivity.createIntent(this, pushUrl));
        } else if ("moment".equals(AppConfig.screen)) {
            // Cleared before posting so the moment request runs once. Posting delays it until the
            // current call has returned.
            AppConfig.screen = null;
            handler.post(new StaffOpenRunnable(this, 0));
        }
    }

    public static Intent createClearTaskIntent(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        // CLEAR_TASK with NEW_TASK finishes every activity in the task and starts a new
        // MainActivity with no saved state, so the splash runs again.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    public static Intent createPushIntent(Context context, String url) {
        Intent intent = new Intent(context, MainActivity.class);
        // CLEAR_TOP closes the activities above an existing MainActivity in the task. The URL
        // extra is then taken up by routeIntent.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("INTENT_EXTRA_NOTIFICATION_URL", url);
        return intent;
    }

    // ---- splash and tabs

    @Override
    public void onSplashFinished(boolean migrate) {
        Fragment splash = fragmentManager.findFragmentByTag("splash");
        if (splash != null) {
            // commitAllowingStateLoss does not throw after state has been saved, as when the
            // splash ends in the background. The removal may then be lost when the state is
            // restored.
            fragmentManager.beginTransaction().remove(splash).commitAllowingStateLoss();
        }
        if (migrate) {
            // The version check asks for the new app: OK opens the store.
            DialogHelper.showMinorVersionDialog(this, new DialogClickListener(this, 0), UpdateCancelListener.instance);
        }
    }

    @Override
    public void openHome() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // addHolder adds only holders that were not already restored, so a recreated activity
        // keeps its tab screens and their state.
        addHolder(transaction, MainTab.HOME, HomeFragment.class);
        addHolder(transaction, MainTab.OFFICIAL, OfficialMenuFragment.class);
        addHolder(transaction, MainTab.FANCLUB, MenuFragment.class);
        addHolder(transaction, MainTab.SCHEDULE, ScheduleFragment.class);
        addHolder(transaction, MainTab.TICKET, TicketWebFragment.class);
        // The holder's arguments are its child's: the ticket tab starts at the ticket SDK page.
        holders.get(MainTab.TICKET).getArguments().putString("mUri", "myapp:///ticketsdk/myticket/mga");
        // The TICKET arguments above are written before this commit, so the holder carries them
        // when it is created. commitNow adds the holders before showTab's transaction and before
        // routeIntent, which may select a tab at once.
        transaction.commitNow();
        container = holders.get(MainTab.HOME);
        // The splash has settled the app's uid and aid by now; the moment requests carry them.
        MomentApi.setConfig(new MomentApi.Config(AppIdentity.INSTANCE.uid, AppIdentity.getAid(), "2.6.1", "YOUR_APP_ID"));
        binding.bottomMenu.setVisibility(View.VISIBLE);
        binding.bottomMenu.show();
        showTab(MainTab.HOME);
        // Runs last because its branches select tabs and need the holders.
        routeIntent(getIntent());
    }

    private void addHolder(FragmentTransaction transaction, MainTab tab, Class<?> screen) {
        // The tag is the enum name, so a restored holder is found again under the same tab.
        ContainerFragment holder = (ContainerFragment) fragmentManager.findFragmentByTag(tab.name());
        if (holder == null) {
            holder = ContainerFragment.newContainer(screen);
            transaction.add(R.id.main_contents, holder, tab.name());
        }
        // Every holder starts hidden; showTab later shows one of them.
        transaction.hide(holder);
        holders.put(tab, holder);
    }

    public final BackStackFragment getTabFragmentHolder(MainTab tab) {
        return holders.get(tab);
    }

    /** Makes the tab the current one; the holder is shown by showTab once the selection settles. */
    public final void menuItemToTab(MainTab tab) {
        currentTab = tab;
    }

    /** Shows the holder of the tab and hides the others. */
    public final void showTab(MainTab tab) {
        currentTab = tab;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // For example, showTab(SCHEDULE) while HOME is showing hides HOME and the three other tabs
        // and shows SCHEDULE. It calls onSelectedChanged(true) only on the SCHEDULE screen and
        // false on the rest.
        for (Map.Entry<MainTab, ContainerFragment> entry : holders.entrySet()) {
            if (entry.getKey() == tab) {
                transaction.show(entry.getValue());
            } else {
                transaction.hide(entry.getValue());
            }
            // The tab screens refetch what they were asked to reload once selected again.
            if (entry.getValue().child instanceof MenuLifecycleListener) {
                ((MenuLifecycleListener) entry.getValue().child).onSelectedChanged(entry.getKey() == tab);
            }
        }
        transaction.commitAllowingStateLoss();
        // Keeps the bottom menu in step when the tab was chosen in code.
        binding.bottomMenu.setCurrentItem(tab);
    }

    /** Selects a tab as a tap on its bottom menu item would. */
    public final void selectMenuItem(MainTab tab) {
        binding.bottomMenu.setCurrentItem(tab);
        tabListener.applySelection(tab, true);
    }

    // ---- fragments over the tabs

    @Override
    public void showFragment(Fragment fragment, TransitionType transitionType) {
        pushFragment(R.id.main_contents_gonext, fragment, transitionType);
    }

    @Override
    public void showFragmentOverlay(Fragment fragment, TransitionType transitionType) {
        pushFragment(R.id.wide_over_layer, fragment, transitionType);
    }

    /** The writer's screens (the post menu's Blog and Moment) over everything, the post menu and its mask too. */
    public final void pushFragment(Fragment fragment, TransitionType transitionType) {
        pushFragment(R.id.wide_over_layer, fragment, transitionType);
    }

    private void pushFragment(int containerId, Fragment fragment, TransitionType transitionType) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // setCustomAnimations takes enter, exit, pop enter and pop exit. SLIDE_RIGHT animates all
        // four; SLIDE_BOTTOM passes 0 so the screen beneath is not animated; any other type gets
        // no animation.
        if (transitionType == TransitionType.SLIDE_RIGHT) {
            transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
        } else if (transitionType == TransitionType.SLIDE_BOTTOM) {
            transaction.setCustomAnimations(R.anim.slide_in_bottom, 0, 0, R.anim.slide_out_bottom);
        }
        // Using add rather than replace keeps the screen beneath in place. The back stack entry is
        // what onBackPressed pops.
        transaction.add(containerId, fragment).addToBackStack(null).commitAllowingStateLoss();
    }

    /** Puts the fragment in place of the moment content; an empty Fragment clears it. */
    public final void replaceMainContent(Fragment fragment) {
        // replace removes every fragment in main_contents_gonext, including screens that
        // showFragment pushed there, and it is not put on the back stack.
        fragmentManager.beginTransaction().replace(R.id.main_contents_gonext, fragment).commitAllowingStateLoss();
    }

    public final void openMomentTimeline() {
        showMoment(MomentFragment.Factory.newInstance(null, null, null));
    }

    /** The moments over the tabs; they tell this screen what happens in them (MomentFragment.Listener). */
    private void showMoment(MomentFragment moment) {
        // The listener is set before the fragment is added, so its first callbacks already reach
        // this activity.
        moment.setListener(this);
        replaceMainContent(moment);
        showingMoment = true;
    }

    /** Leaves the moments: the tab below them shows again. */
    public final void closeMoment() {
        // HomeFragment is told first. While container is still null, before openHome, this step is
        // skipped.
        if (container != null && container.child instanceof HomeFragment) {
            ((HomeFragment) container.child).closeMoment();
        }
        replaceMainContent(new Fragment());
        showingMoment = false;
        // Undoes what onSetEnabled(false) and onShow did.
        binding.bottomMenu.setVisibility(View.VISIBLE);
    }

    public final void openMomentDetail(String writerId, String label, boolean fromLink) {
        int memberId;
        try {
            // For example, "12" opens member 12. null, "" or "abc" throw NumberFormatException and
            // open the timeline instead.
            memberId = Integer.parseInt(writerId);
        } catch (NumberFormatException e) {
            openMomentTimeline();
            return;
        }
        // The moment top opens the member's moments only with a name: a link without a label gives "".
        showMoment(MomentFragment.Factory.newInstance(new Member(memberId, label == null ? "" : label, null, null, true, null), null, null));
    }

    @Override
    public void openMoment(Uri uri) {
        // Missing query parameters come back as null. With no writer_id the timeline opens; with
        // no label the name is "".
        openMomentDetail(uri.getQueryParameter("writer_id"), uri.getQueryParameter("label"), true);
    }

    // ---- what the moments tell the main screen

    @Override
    public void onHide() {
        closeMoment();
    }

    /** The moments could not show, or their viewer closed: back to the tab below them. */
    @Override
    public void onError() {
        closeMoment();
    }

    /** A user who is not signed in is shown the members' (fan-club) tab, where one signs up and logs in. */
    @Override
    public void onShowMembers() {
        selectMenuItem(MainTab.FANCLUB);
    }

    /** Off while a member's moments show over the member list, so the bottom menu leaves the viewer free. */
    @Override
    public void onSetEnabled(boolean enabled) {
        binding.bottomMenu.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPageChanged(int from, int to) {
    }

    @Override
    public void onLoadStart() {
    }

    /** A member's moments open straight from a writer's circle or a link: the viewer has its own footer, so the bottom menu leaves it free. */
    @Override
    public void onShow() {
        onSetEnabled(false);
    }

    @Override
    public void onShowEmpty() {
    }

    @Override
    public void onNavigationStart() {
        hideLoading();
    }

    @Override
    public void onPointAdded() {
    }

    // ---- login, store and points

    @Override
    public void onLoginClosed(String snsUid) {
        // Reloads the home screen before the tab switches to it.
        sendAppOpenPoint(true);
        selectMenuItem(MainTab.HOME);
    }

    @Override
    public void startLogin(Fragment fragment, String url) {
        // Login and registration both take the URL to the ticket tab.
        openTicketScheme(url);
    }

    @Override
    public void startRegistration(Fragment fragment, String url) {
        openTicketScheme(url);
    }

    /** The ticket tab opens the URL that is stored here, as for a ticket deep link. */
    private void openTicketScheme(String url) {
        SharedPreferences.Editor editor = getSharedPreferences("Ticket", MODE_PRIVATE).edit();
        // Stored first, so the URL is there whenever the ticket web view opens, now or later.
        editor.putString("ticket_scheme_url", url);
        editor.commit();
        selectMenuItem(MainTab.TICKET);
        openStoredTicketUrl();
    }

    /** The ticket tab's web view, once opened, opens a URL stored since; before that its first open reads it. */
    private void openStoredTicketUrl() {
        ContainerFragment holder = holders.get(MainTab.TICKET);
        // Nothing opens here while holders is empty (before openHome), while the ticket screen has
        // no view yet, or when no URL is stored.
        if (holder != null && holder.child != null && holder.child.getView() != null
                && getSharedPreferences("Ticket", MODE_PRIVATE).getString("ticket_scheme_url", null) != null) {
            ((EmtgWebFragment) holder.child).openTicketWebView();
        }
    }

    public final void openStore() {
        // Opens the Play Store page of this app's own package.
        AppConfig.openPlayStore(this, getPackageName());
    }

    public final void sendAppOpenPoint(boolean loggedIn) {
        // Passing false, or a home tab whose screen is not a HomeFragment, does nothing.
        if (loggedIn && container != null && container.child instanceof HomeFragment) {
            ((HomeFragment) container.child).forceReload();
        }
    }

    // ---- views of the main screen

    public final int dpToPx(int dp) {
        return util.DpKt.dpToPx(dp, this);
    }

    /** 1 slides the bottom menu in, 0 out below the screen. */
    public final void moveBottomMenu(int direction) {
        View menu = binding.bottomMenu;
        // For example, a 150 px menu with direction 0 moves 150 px down from its place, and
        // direction 1 returns it to 0. Any value other than 1 slides it out, and the move takes
        // 300 ms.
        menu.animate().translationY(direction == 1 ? 0 : menu.getHeight()).setDuration(300).start();
    }

    public final void showLoading() {
        findViewById(R.id.invisible_layer).setVisibility(View.VISIBLE);
    }

    public final void hideLoading() {
        findViewById(R.id.invisible_layer).setVisibility(View.GONE);
    }

    public final void showBlogMenu(int delayMs) {
        // postDelayed runs the change on the UI thread after delayMs. A hideWriteButton call
        // during the delay does not cancel it.
        binding.postButton.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.postButton.setVisibility(View.VISIBLE);
            }
        }, delayMs);
    }

    public final void hideWriteButton() {
        binding.postButton.setVisibility(View.GONE);
        binding.postMenu.setVisibility(View.GONE);
        binding.postMenuBackground.setVisibility(View.GONE);
    }

    /** 1 fades the writer's post menu in, 0 out. */
    public static void animateMenuDisplay(MainActivity activity, int mode) {
        // The alpha is set to the starting value first, so the fade always runs the full range:
        // mode 1 goes from 0 to 1, any other mode from 1 to 0, in 200 ms.
        activity.binding.postMenu.setAlpha(mode == 1 ? 0f : 1f);
        activity.binding.postMenu.animate().alpha(mode == 1 ? 1f : 0f).setDuration(200).start();
    }

    public static void hideCoachView(MainActivity activity) {
        View overlay = activity.binding.coachView;
        // Only a visible coach view fades, down to alpha 0 over 300 ms; a hidden one is left as it
        // is.
        if (overlay.getVisibility() == View.VISIBLE) {
            overlay.animate().alpha(0f).setDuration(300).setListener(new CoachOverlayAnimatorListener(activity, activity.binding.coachView)).start();
        }
    }
}
