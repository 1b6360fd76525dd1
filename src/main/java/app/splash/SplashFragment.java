/*
 * Runs the splash screen. On start it secures phone and notification permissions, sets up a
 * persisted app identity, starts the version, menu and whitelist loads, and plays a bundled splash
 * video. Completion funnels into proceedAfterVersionCheck, which is reached from playback end, a
 * timeout, or the skip button, directly or through a poller. That method shows a force or minor
 * update dialog, or calls scheduleSplash, which waits for menu data and then hands off to the host
 * activity about 300 ms later. The flags configLoaded, splashShown, dismissScheduled,
 * navigationScheduled and permissionRequested coordinate these paths, and onStop cancels the
 * pending tasks.
 */
package app.splash;

import android.content.Context;
import android.content.SharedPreferences.Editor;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;

import app.store.ApiHolder;

import app.ui.fragment.BasePermissionFragment;

import events.AppEventBus;

import analytics.Analytics;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.helper.AppConfig;
import app.helper.AppIdentity;
import app.helper.DialogHelper;
import app.helper.PreferenceStore;
import common.StartupState;

import contract.VersionView;
import contract.WhiteListView;
import app.home2.MenuView;
import app.callback.PushListener;
import app.home2.WhiteListLoader;

import app.binding2.SplashBaseBinding;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import jp.co.jalmevel.emtgapp.EMTGApplication;

import viewmodel.MenuData;
import model.VersionInfo;
import viewmodel.WhiteListViewModel;

import mrsgreenapple.app.R;

import player.PlayerController;

import presenter.Presenter;
import presenter.PresenterCore;

import support.RxFallbacks;

import app.webview.BaseWebFragment;
import timber.log.Timber;

public class SplashFragment extends BasePermissionFragment
    implements VersionView,
               MenuView,
               WhiteListView {
  public SplashBaseBinding binding;
  /**
   * Built in initApp and released on dismissal or when the view is destroyed; its position decides
   * whether initApp builds a new controller.
   */
  public PlayerController playerController;
  public PlayerView playerView;
  /**
   * Set by onVersionLoaded; together with splashShown it gates the skip button and
   * ConfigPollRunnable.
   */
  public boolean configLoaded = false;
  public boolean splashShown = false;
  /**
   * The no-argument Handler uses the Looper of the thread that constructs the fragment;
   * ConfigPollRunnable posts itself here.
   */
  public Handler pollHandler = new Handler();

  /**
   * True while a runtime permission dialog is pending, so onStart does not rerun initApp
   * underneath it; each result callback clears it.
   */
  public boolean permissionRequested = false;
  public static final int DEFAULT_STATE = 0;
  /**
   * Taken from the need_version_info argument, which defaults to true when that key is absent;
   * with no arguments bundle at all the field stays false.
   */
  public boolean needVersionInfo;

  /**
   * Result for request code 2. Startup continues when the permission is granted, or when the
   * system would still show a rationale for either phone permission; otherwise the permission
   * error dialog is shown.
   */
  @Override
  public final void onPermission2Result(boolean result) {
    this.permissionRequested = false;
    if (result || shouldShowRequestPermissionRationale("android.permission.READ_PHONE_STATE")
        || shouldShowRequestPermissionRationale("android.permission.READ_PHONE_NUMBERS")) {
      initApp();
    } else {
      showConfirmDialog(
          R.string.dialog_permission_error_title,
          R.string.dialog_read_phone_permission_error_msg,
          R.string.dialog_permission_error_btn,
          new DialogSelectListener(this, 0));
    }
  }

  /**
   * Same handling for request code 6, which initApp uses on versions above Android Q.
   */
  @Override
  public final void onPermission6Result(boolean result) {
    this.permissionRequested = false;
    if (result || shouldShowRequestPermissionRationale("android.permission.READ_PHONE_STATE")
        || shouldShowRequestPermissionRationale("android.permission.READ_PHONE_NUMBERS")) {
      initApp();
    } else {
      showConfirmDialog(
          R.string.dialog_permission_error_title,
          R.string.dialog_read_phone_permission_error_msg,
          R.string.dialog_permission_error_btn,
          new DialogActionListener(this, 0));
    }
  }

  /**
   * Result for request code 7. On grant or a pending rationale it records
   * NOTIFICATION-PERMISSION-CHECKED, which lets initApp's notification check pass on later
   * launches, and then it continues startup.
   */
  @Override
  public final void onPermission7Result(boolean result) {
    this.permissionRequested = false;
    if (result || shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
      Editor e = getContext().getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE).edit();
      e.putBoolean("NOTIFICATION-PERMISSION-CHECKED", true);
      e.apply();

      initApp();
    } else {
      showConfirmDialog(
          R.string.dialog_permission_error_title,
          R.string.dialog_post_notifications_permission_error_msg,
          R.string.dialog_permission_error_btn,
          new DialogSelectListener(this, 1));
    }
  }

  public WhiteListLoader whiteListPresenter;

  /**
   * Keeps only entries of type "1" or "7" and sets their URLs with useList true. An empty server
   * list falls back to the bundled resource array with useList false. A non-empty list with no
   * matching type yields an empty list with useList true.
   */
  @Override
  public final void onWhiteListLoaded(WhiteListViewModel whiteList) {
    ArrayList<String> list = new ArrayList<>();
    boolean useList = true;
    if (whiteList.whiteList.size() != 0) {
      Iterator iterator = whiteList.whiteList.iterator();

      while (iterator.hasNext()) {
        WhiteListViewModel.WhiteListInfo e = (WhiteListViewModel.WhiteListInfo) iterator.next();
        if (e.type.equals("1") || e.type.equals("7")) {
          list.add(e.url);
        }
      }
    } else {
      useList = false;

      TypedArray whiteList2 = getContext().getResources().obtainTypedArray(R.array.entries_browse_white_list);
      for (int i = 0; i < whiteList2.length(); ++i) {
        list.add(whiteList2.getString(i));
      }
    }
    AppIdentity.setAllowedUrls(list, useList);
  }

  /**
   * Final hand-off, which acts only when the host activity implements PushListener. With
   * versionInfo.migrate true it reports onSplashFinished(true) and nothing more. With no info or
   * no migration it reports false and also opens home.
   */
  public final class DismissSplashRunnable implements Runnable {
    @Override
    public final void run() {
      if (getActivity() instanceof PushListener) {
        Timber.d("DismissSplashRunnable", new Object[0]);
        // Released and nulled so that onDestroyView and initApp skip this player.
        if (playerController != null) {
          playerController.release();
          playerController = null;
        }
        AppEventBus.INSTANCE.post(new Analytics());
        PushListener activity = (PushListener) getActivity();
        VersionInfo info = versionInfo;
        if (info != null && info.migrate) {
          activity.onSplashFinished(true);
        } else {
          activity.onSplashFinished(false);
          activity.openHome();
        }
      }
    }
  }

  public DismissSplashRunnable dismissRunnable;
  /**
   * Posted by scheduleSplash; it posts dismissRunnable 300 ms later, and onStop removes both
   * stages.
   */
  public Runnable delayedDismissTask;
  /**
   * Stops scheduleSplash from posting twice; onStart resets it so a restarted fragment can dismiss
   * again.
   */
  public boolean navigationScheduled = false;

  /**
   * Starts true, so initApp turns off sound effects on the player view.
   */
  public boolean muted = true;

  /**
   * Makes the skip button act only on its first tap.
   */
  public boolean skipClicked = false;

  public final boolean isSplashScreen() {
    return true;
  }

  public SplashFragment() {
    {
      dismissRunnable = new DismissSplashRunnable();

      delayedDismissTask =
          new Runnable() {
            @Override
            public void run() {
              handler.postDelayed(dismissRunnable, 300L);
            }
          };
    }
  }

  /**
   * Boxed Boolean read by auto-unboxing. It is true while a dismissal through playback end or
   * dismissTimeoutTask is pending, and whichever of the two runs first clears it.
   */
  public Boolean dismissScheduled = Boolean.FALSE;
  public Handler uiHandler = new Handler();
  /**
   * Fallback used if playback end never arrives: it is posted 5000 ms after the video is set up,
   * or 100 ms later when the splash is hidden.
   */
  public final Runnable dismissTimeoutTask =
      new Runnable() {
        @Override
        public void run() {
          if (dismissScheduled) {
            dismissScheduled = false;
            binding.playerHolder.setVisibility(View.VISIBLE);
            proceedAfterVersionCheck();
          }
        }
      };

  /**
   * A null value means no update dialog in proceedAfterVersionCheck and no migration in
   * DismissSplashRunnable.
   */
  public VersionInfo versionInfo = null;
  public Handler handler = new Handler();

  /**
   * Without menu data it shows the loading indicator, sets pendingForceUpdate and re-requests the
   * version; onVersionLoaded then clears the flag and calls this again. Once data exists, it posts
   * delayedDismissTask only once until onStart resets navigationScheduled.
   */
  public final synchronized void scheduleSplash() {

    if (AppIdentity.INSTANCE.account == null) {

      Timber.d("needs force update", new Object[0]);
      pendingForceUpdate = true;
      binding.loadingIndicator.setVisibility(View.VISIBLE);
      updatePresenter.requestVersion(getContext());
      return;
    }

    if (navigationScheduled) {
      return;
    }
    navigationScheduled = true;
    handler.postDelayed(delayedDismissTask, 0L);
  }

  @Override
  public final View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = SplashBaseBinding.inflate(inflater, container, false);
    if (getArguments() != null) {
      needVersionInfo = getArguments().getBoolean("need_version_info", true);
    }
    binding.skipCardView.setVisibility(View.VISIBLE);
    // When config is loaded and the splash is shown, it proceeds at once. Otherwise it hides the
    // video and the button, shows the holder, and lets a poller proceed once both flags are set.
    binding.skipButton.setOnClickListener(
        view -> {
          if (skipClicked) return;
          skipClicked = true;
          if (configLoaded && splashShown) {
            proceedAfterVersionCheck();
          } else {
            binding.playerHolder.setVisibility(View.VISIBLE);
            playerView.setVisibility(View.GONE);
            binding.skipButton.setVisibility(View.GONE);

            // Only one poller runs at a time; ConfigPollRunnable nulls this field when it
            // finishes.
            if (readyPoller == null) {
              readyPoller = new ConfigPollRunnable(this);
              pollHandler.post(readyPoller);
            }
          }
        });
    return binding.getRoot();
  }

  @Override
  public final void onDetach() {
    super.onDetach();
    // Clears the back-references set in onAttach, so presenters hold a null view after detach.
    if (appInfoPresenter != null) {
      appInfoPresenter.view = null;
    }
    if (updatePresenter != null) {
      updatePresenter.view = null;
    }
    if (whiteListPresenter != null) {
      whiteListPresenter.view = null;
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // The three presenters are created here; initApp depends on them, and it can rely on them
    // because onAttach always comes before onStart.
    appInfoPresenter = new Presenter(((EMTGApplication) getActivity().getApplication()).notifier);
    appInfoPresenter.view = this;
    ApiHolder holder = ((EMTGApplication) getActivity().getApplication()).getApiHolder();
    updatePresenter = new PresenterCore(holder);
    updatePresenter.view = this;
    whiteListPresenter = new WhiteListLoader(holder);
    whiteListPresenter.view = this;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A temporary WebView gets its user agent extended, and buildUserAgent's result is stored as
    // AppIdentity.langCode; initApp computes it again the same way.
    WebView webView = new WebView(getContext());
    BaseWebFragment.appendUserAgent(webView);
    String langCode = BaseWebFragment.buildUserAgent(webView);
    AppIdentity.INSTANCE.langCode = langCode;
  }

  /**
   * Set when scheduleSplash runs before menu data exists; it tells onVersionLoaded to retry
   * scheduleSplash.
   */
  public boolean pendingForceUpdate;

  @Override
  public final void onSplashIdle(boolean value) {}

  public ConfigPollRunnable readyPoller = null;

  @Override
  public final void onVersionLoaded(MenuData menuData, boolean loaded) {
    // Stored globally because scheduleSplash checks AppIdentity.INSTANCE.account; if the retry
    // below gets null menu data, it takes the waiting branch and requests the version again.
    AppIdentity.INSTANCE.account = menuData;
    AppIdentity.INSTANCE.accountLoaded = loaded;

    binding.loadingIndicator.setVisibility(View.GONE);
    this.configLoaded = true;
    // The skip card is shown again only if the splash was already shown.
    if (this.splashShown) {
      binding.skipCardView.setVisibility(View.VISIBLE);
    }
    if (this.pendingForceUpdate) {
      this.pendingForceUpdate = false;
      scheduleSplash();
    }
  }

  /**
   * Single decision point reached from playback end, the timeout, the skip button and the poller.
   * A force update shows the major dialog and stops, and it takes precedence when both flags are
   * set. A minor update shows a dialog with update and ignore listeners and stops. No info, or an
   * up-to-date app, falls through to scheduleSplash.
   */
  public final void proceedAfterVersionCheck() {
    VersionInfo info = this.versionInfo;
    if (info != null) {
      if (info.forceUpdate) {
        Timber.d("needs force update", new Object[0]);
        DialogActionListener listener = new DialogActionListener(this, 1);
        DialogHelper.showMajorVersionDialog(this.getContext(), listener);

        return;
      } else if (info.minorUpdate) {
        Timber.d("notice new version", new Object[0]);
        DialogSelectListener updateListener = new DialogSelectListener(this, 2);
        DialogActionListener ignoreListener = new DialogActionListener(this, 2);
        DialogHelper.showMinorVersionDialog(this.getContext(), updateListener, ignoreListener);
        return;
      } else {
        Timber.d("this app is latest", new Object[0]);
      }
    }
    scheduleSplash();
  }

  public Presenter appInfoPresenter;
  public PresenterCore updatePresenter;

  /**
   * Called from onStart and from each permission callback. Until AppIdentity is ready, any branch
   * that requests a permission ends the call, and the matching result callback calls initApp
   * again. After that it starts the data loads and either a short timeout or the splash video.
   */
  public final void initApp() {
    boolean waitingForPermission;
    if (!AppIdentity.isReady()) {
      // Asks only when both phone permissions are missing; holding either one is enough to move
      // on.
      if (ContextCompat.checkSelfPermission(getContext(), "android.permission.READ_PHONE_STATE") != PackageManager.PERMISSION_GRANTED
          && ContextCompat.checkSelfPermission(getContext(), "android.permission.READ_PHONE_NUMBERS") != PackageManager.PERMISSION_GRANTED) {
        // request code 2 for phone state, 6 for phone numbers
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
          requestPermissions(new String[] {"android.permission.READ_PHONE_STATE"}, 2);
        } else {
          requestPermissions(new String[] {"android.permission.READ_PHONE_NUMBERS"}, 6);
        }
        permissionRequested = true;
        waitingForPermission = true;
      } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
          || ContextCompat.checkSelfPermission(getContext(), "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED
          || getContext().getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
              .getBoolean("NOTIFICATION-PERMISSION-CHECKED", false)) {
        // The notification check passes below Android Tiramisu, when the permission is granted, or
        // once the flag is recorded. A stored APP-UID is then reused unless it is empty or equals
        // the fixed constant.
        String appUid = getContext().getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
            .getString("APP-UID", "");
        if (!appUid.equals("") && !appUid.equals("37e215c3e6421b00edd81cfc39ddce5f")) {
          String deviceToken = PreferenceStore.loadAid(getContext());
          AppIdentity identity = AppIdentity.INSTANCE;
          identity.uid = appUid;
          identity.aid = deviceToken;
        } else {
          // With a phone permission, a new identity is seeded from the device id, a random double
          // and the current time formatted as yyyyMMdd-HHmmss. A null or empty id, or any
          // exception, sets -1 to use the UUID path. If neither permission is held, result stays 0
          // and no uid is generated.
          int result;
          try {
            if (ContextCompat.checkSelfPermission(getContext(), "android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(getContext(), "android.permission.READ_PHONE_NUMBERS") == PackageManager.PERMISSION_GRANTED) {
              String deviceId = ((TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
              if (deviceId == null || deviceId.equals("")) {
                result = -1;
              } else {
                DateFormat format = new SimpleDateFormat("yyyyMMdd-HHmmss");
                long currentTimeMillis = System.currentTimeMillis();
                Date date = new Date(currentTimeMillis);
                AppIdentity.init(deviceId + new Random().nextDouble() + format.format(date));
                PreferenceStore.setUid(getContext(), AppIdentity.INSTANCE.uid);
                PreferenceStore.setAid(getContext(), AppIdentity.getAid());
                result = 0;
              }
            } else {
              result = 0;
            }
          } catch (Exception e) {
            result = -1;
          }
          // no usable device id: derive the uid from a random UUID instead
          if (result == -1) {
            String uuid = UUID.randomUUID().toString();
            Random random = new Random();
            DateFormat format = new SimpleDateFormat("yyyyMMdd-HHmmss");
            long currentTimeMillis = System.currentTimeMillis();
            Date date = new Date(currentTimeMillis);
            AppIdentity.init(uuid + random.nextDouble() + format.format(date));
            PreferenceStore.setUid(getContext(), AppIdentity.INSTANCE.uid);
            PreferenceStore.setAid(getContext(), AppIdentity.getAid());
          }
        }
        waitingForPermission = false;
      } else {
        // Uses request code 7, whose callback saves the checked flag so the next launch skips this
        // branch.
        requestPermissions(new String[] {"android.permission.POST_NOTIFICATIONS",
            "android.permission.POST_NOTIFICATIONS"}, 7);
        permissionRequested = true;
        waitingForPermission = true;
      }
    } else {
      waitingForPermission = false;
    }
    // Reached once identity work is settled; langCode is computed again with a fresh WebView.
    if (!waitingForPermission) {
      Context context = getContext();
      String langCode = BaseWebFragment.buildUserAgent(new WebView(context));
      AppIdentity.INSTANCE.langCode = langCode;
      String.valueOf(AppConfig.launchMode);
      // Launch mode 1 makes no network requests: it applies the bundled whitelist and passes
      // default menu data straight to onVersionLoaded, which marks config as loaded. Other modes
      // may fetch app info, apply the bundled whitelist before requesting the server one, and
      // request the version.
      if (AppConfig.launchMode != 1) {
        if (needVersionInfo) {
          Presenter presenter = appInfoPresenter;
          // The fetch runs on an IO thread, errors are replaced through RxFallbacks.ON_ERROR, and
          // the presenter receives the result on the main thread.
          presenter.notifier.fetchVersion().subscribeOn(Schedulers.io()).onErrorReturn(RxFallbacks.ON_ERROR)
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(appInfo -> presenter.onAppInfoLoaded(appInfo));
        }
        StartupState.init(null);
        applyDefaultWhiteList();
        whiteListPresenter.loadWhiteList();
        updatePresenter.requestVersion(getContext());
      } else {
        applyDefaultWhiteList();
        onVersionLoaded(MenuData.loadDefault(), true);
      }
      // The hide-splash preference is reset through PreferenceStore, so it covers a single launch;
      // dismissal then follows after 100 ms with no video.
      if (getContext().getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
          .getBoolean("emtg_hide_splash", false)) {
        PreferenceStore.setHideSplash(getContext(), Boolean.FALSE);
        dismissScheduled = Boolean.TRUE;
        uiHandler.removeCallbacks(dismissTimeoutTask);
        uiHandler.postDelayed(dismissTimeoutTask, 100L);
      } else {
        PlayerController existing = playerController;
        // A new view setup and controller are made only when no controller exists or its position
        // is 0; otherwise the existing controller and view are kept.
        if (existing == null || existing.position == 0L) {
          (this.playerView = binding.splashPlayerView).setUseController(false);
          this.playerView.hideController();
          this.playerView.setResizeMode(4);
          this.playerView.setSoundEffectsEnabled(!muted);
          getContext();
          if (existing != null) {
            existing.release();
          }
          (playerController = new PlayerController()).listener = new PlayerDismissListener(this);
        }
        PlayerController controller = playerController;
        Context playerContext = getContext();
        PlayerView view = this.playerView;
        // Any previous playback is paused, released and rewound before a new player is attached.
        if (controller.player != null) {
          controller.pause();
          controller.player.release();
          controller.position = 0L;
        }
        Timber.d("init", new Object[0]);
        // Builds a fresh ExoPlayer, attaches the controller's event listener and binds the player
        // to the view.
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(playerContext);
        ExoPlayer exoPlayer = new ExoPlayer.Builder(playerContext).setTrackSelector(trackSelector).build();
        controller.player = exoPlayer;
        exoPlayer.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
        controller.player.addListener(controller.new PlayerEventListener());
        view.setPlayer(controller.player);
        // The raw splash resource is opened only to get its URI. If it is invalid, the error is
        // logged and mediaSource stays null, so nothing plays but the 5000 ms timeout below still
        // dismisses.
        RawResourceDataSource dataSource = new RawResourceDataSource(playerContext);
        DataSpec dataSpec = new DataSpec(RawResourceDataSource.buildRawResourceUri(R.raw.splash));
        MediaSource mediaSource = null;
        try {
          dataSource.open(dataSpec);
          DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(playerContext);
          MediaItem mediaItem = MediaItem.fromUri(dataSource.getUri());
          DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
          DefaultDrmSessionManagerProvider drmProvider = new DefaultDrmSessionManagerProvider();
          DefaultLoadErrorHandlingPolicy loadErrorPolicy = new DefaultLoadErrorHandlingPolicy();
          mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
              .setDrmSessionManagerProvider(drmProvider)
              .setLoadErrorHandlingPolicy(loadErrorPolicy)
              .setContinueLoadingCheckIntervalBytes(1048576)
              .createMediaSource(mediaItem);
        } catch (RawResourceDataSource.RawResourceDataSourceException e) {
          Timber.e("mediaResource is invalid " + e.getLocalizedMessage(), new Object[0]);
        }
        // Playback starts from controller.position, which is 0 after the reset above whenever an
        // earlier player existed.
        if (mediaSource != null) {
          ExoPlayer activePlayer = controller.player;
          activePlayer.setMediaSource(mediaSource);
          activePlayer.prepare();
          controller.player.setPlayWhenReady(true);
          controller.player.seekTo(controller.position);
        }
        dismissScheduled = Boolean.TRUE;
        // Removing the callback first leaves only one pending timeout, even when initApp runs
        // again.
        uiHandler.removeCallbacks(dismissTimeoutTask);
        uiHandler.postDelayed(dismissTimeoutTask, 5000L);
      }
    }
  }

  /**
   * Sets the bundled resource list with useList false; with no context or no resources it sets an
   * empty list.
   */
  public final void applyDefaultWhiteList() {
    ArrayList<String> list = new ArrayList<>();
    Context context = getContext();
    if (context != null) {
      Resources r = context.getResources();
      if (r != null) {
        TypedArray whiteList = r.obtainTypedArray(R.array.entries_browse_white_list);
        for (int i = 0; i < whiteList.length(); ++i) {
          list.add(whiteList.getString(i));
        }
      }
    }
    AppIdentity.setAllowedUrls(list, false);
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    // The reference stays non-null after release, so the next initApp either reuses or releases
    // this controller depending on its position.
    if (playerController != null) {
      playerController.release();
    }
  }

  @Override
  public final void onResume() {
    super.onResume();
  }

  @Override
  public final void onStart() {
    super.onStart();
    // Each start clears navigationScheduled and reruns initApp, unless a permission dialog is
    // pending; in that case its result callback resumes startup.
    navigationScheduled = false;
    if (permissionRequested) {
      return;
    }
    initApp();
  }

  @Override
  public final void onStop() {
    super.onStop();
    // Cancels both dismissal stages and the timeout, then pauses playback, so nothing navigates
    // while the fragment is stopped.
    handler.removeCallbacks(delayedDismissTask);
    handler.removeCallbacks(dismissRunnable);
    uiHandler.removeCallbacks(dismissTimeoutTask);
    if (playerController != null) {
      playerController.pause();
    }
  }
}
