/*
 * Plays media in a service. onStartCommand reads a command and a serialized MediaItem from each
 * intent and, for a new item, builds an HLS or progressive ExoPlayer source on activePlayer.
 * Playback starts only through requestAudioFocus, which sets playWhenReady once focus is granted.
 * The start commands, session callbacks, focus listener and call listener all route through it or
 * through pausePlayback, restart and stopPlayback. A player listener mirrors each state change
 * into the media session and notifies the registered callbacks. onCreate must run first, since it
 * creates the session, audio manager and players that the other methods dereference; onDestroy
 * releases them.
 */
package app.playback;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.os.SystemClock;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.media.MediaBrowserServiceCompat;

import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.util.NotificationUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;



import mrsgreenapple.app.R;

public final class PlaybackService extends MediaBrowserServiceCompat {
    /**
     * The player that commands, session callbacks and focus handling drive. It is created in
     * onCreate and set to null in onDestroy, so any method that dereferences it needs onCreate to
     * have run and onDestroy not yet.
     */
    public ExoPlayer activePlayer;
    public AudioManager audioManager;
    /**
     * On API 26 and up, each requestAudioFocus call replaces this with a new request, so
     * abandoning it releases only the most recent one. On older releases it stays null.
     */
    public AudioFocusRequest focusRequest;
    /**
     * A second player built by createPlayer like activePlayer; stopPlayback hands it to the
     * notification manager when it promotes pendingItem.
     */
    public ExoPlayer player;
    public PlayerNotificationManager notificationManager;
    public TelephonyManager telephonyManager;
    public MediaSessionCompat mediaSession;
    /**
     * The item now loaded. An incoming item whose mediaId equals this one toggles play and pause
     * instead of loading again. Focus gains and the end of a ringing call resume playback only
     * while this is non-null.
     */
    public MediaItem currentItem = null;
    /**
     * Queued item that stopPlayback turns into currentItem and requests focus for, instead of
     * tearing down the session and focus.
     */
    public MediaItem pendingItem = null;
    /**
     * Sent as the User-Agent of the HTTP data sources that onStartCommand builds for both HLS and
     * progressive sources.
     */
    public String userAgent = "mrsgreenapple.app";

    /**
     * Builds a player with a default track selector and registers the listener that mirrors
     * player state into the media session.
     */
    public final Player createPlayer() {
      DefaultTrackSelector trackSelector = new DefaultTrackSelector(this.getApplicationContext());
      ExoPlayer.Builder builder = new ExoPlayer.Builder(this.getApplicationContext());
      builder.setTrackSelector(trackSelector);
      Player exo = builder.build();
      ExoPlayer exoImpl = (ExoPlayer) exo;
      // Video scaling mode: sent to the video renderers as well.
      exoImpl.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
      exoImpl.addListener(new Player.Listener() {
        @Override
        public final void onPlaybackStateChanged(int playbackState) {
          String tag = PlaybackService.TAG;
          String tag1 = PlaybackService.TAG;
          Objects.requireNonNull(PlaybackService.this);
          PlaybackService.this.getCurrentMediaId();
          PlaybackService service = PlaybackService.this;
          MediaSessionCompat session = service.mediaSession;
          ExoPlayer activePlayer = service.activePlayer;
          // Maps the player state to the session state. Buffering gives 6, ready gives 3 with
          // playWhenReady set and 2 without, ended gives 1, and anything else, such as idle, gives
          // 0.
          int state = 0;
          if (playbackState != Player.STATE_BUFFERING) {
            if (playbackState != Player.STATE_READY) {
              if (playbackState != Player.STATE_ENDED) {
                state = 0;
              } else {
                state = 1;
              }
            } else {
              state = activePlayer.getPlayWhenReady() ? 3 : 2;
            }
          } else {
            state = 6;
          }
          long position = activePlayer.getCurrentPosition();
          ArrayList<PlaybackStateCompat.CustomAction> customActions = new ArrayList<>();
          // Default action mask, kept for states 0 and 6; states 1, 2 and 3 each publish their own
          // mask instead.
          long actions = 3639;
          if (state == 1) {
            actions = 3126;
          } else if (state == 2) {
            actions = 3125;
          } else if (state == 3) {
            actions = 3379;
          }

          // Publish the new state to the media session and its controllers.
          long updateTime = SystemClock.elapsedRealtime();
          // Speed is published as 1.0 and the position is stamped with elapsedRealtime, so session
          // controllers can extrapolate the position from this update time.
          PlaybackStateCompat compat = new PlaybackStateCompat.Builder().setState(state, position, 1.0f, updateTime).setActions(actions).build();
          session.setPlaybackState(compat);

          // Every non-null callback in listeners gets onPlaybackChanged on each state change,
          // whatever media id it is keyed by.
          Iterator<String> iterator3 = PlaybackService.this.listeners.keySet().iterator();
          while (iterator3.hasNext()) {
            String key = iterator3.next();
            ItemCallback value = PlaybackService.this.listeners.get(key);
            if (value != null) {
              PlaybackService.this.getCurrentMediaId();
              PlaybackService service1 = PlaybackService.this;
              if (key.equals(service1.getCurrentMediaId())) {
                ExoPlayer activePlayer1 = service1.activePlayer;
                boolean buffering = activePlayer1 != null && activePlayer1.getPlaybackState() == Player.STATE_BUFFERING;
                if ((!buffering || activePlayer1 == null || !activePlayer1.getPlayWhenReady())
                        && !service1.isPlaying() && activePlayer1 != null) {
                  long position2 = activePlayer1.getCurrentPosition();
                  int sign = position2 < 0L ? -1 : position2 == 0L ? 0 : 1;
                }
              }
              value.onPlaybackChanged();
            }
          }

          ExoPlayer activePlayer2 = PlaybackService.this.activePlayer;
          // When the item ends with playWhenReady still set, restart seeks to 0 and may request
          // focus, which sets playWhenReady again. The pausePlayback call after it therefore
          // leaves the item rewound and paused rather than playing it again.
          if (playbackState == Player.STATE_ENDED && activePlayer2.getPlayWhenReady()) {
            PlaybackService.this.restart();
            PlaybackService.this.pausePlayback();
          }
        }
        
        @Override
        public final void onPlayerError(PlaybackException error) {
          String tag = PlaybackService.TAG;
          String tag1 = PlaybackService.TAG;
          // The error is logged through Timber and reported to every non-null callback. The player
          // itself is not stopped, reset or reloaded here.
          timber.log.Timber.e(error);
          Iterator<String> iterator = PlaybackService.this.listeners.keySet().iterator();
          while (iterator.hasNext()) {
            String key = iterator.next();
            ItemCallback value = PlaybackService.this.listeners.get(key);
            if (value != null) {
              PlaybackService.this.getCurrentMediaId();
              value.onPlaybackError();
            }
          }

        }
      });
      return exo;
    }

    /**
     * playWhenReady is set to true only here. On API 26 and up, a new media/music
     * AudioFocusRequest is built with delayed gain allowed and stored in focusRequest; earlier
     * releases use the stream-based call. Only a granted result starts playback and activates the
     * session. A delayed result starts nothing now; the later gain reaches AudioFocusListener,
     * which calls this method again while an item is set. audioManager, activePlayer and
     * mediaSession are dereferenced, so onCreate must have run.
     */
    public final void requestAudioFocus() {
        int result;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final AudioAttributes attributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build();
            this.focusRequest =
                    new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                            .setAudioAttributes(attributes)
                            .setAcceptsDelayedFocusGain(true)
                            .setOnAudioFocusChangeListener(this.focusListener)
                            .build();
            result = audioManager.requestAudioFocus(focusRequest);
        } else {
            result =
                    audioManager.requestAudioFocus(
                            this.focusListener,
                            AudioManager.STREAM_MUSIC,
                            AudioManager.AUDIOFOCUS_GAIN);
        }
        switch (result) {
            case AudioManager.AUDIOFOCUS_REQUEST_GRANTED:
            case AudioManager.AUDIOFOCUS_REQUEST_FAILED:
            case AudioManager.AUDIOFOCUS_REQUEST_DELAYED:
                break;
            default:
                String.valueOf(result);
                break;
        }
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            this.activePlayer.setPlayWhenReady(true);
            mediaSession.setActive(true);
        }
    }

    /**
     * Stops activePlayer and clears currentItem. If an item is queued in pendingItem, it becomes
     * current and focus is requested for it. Otherwise the notification is detached, the session
     * deactivated and, on API 26 and up, the last focus request abandoned.
     */
    public final void stopPlayback() {
        ExoPlayer activePlayer = this.activePlayer;
        activePlayer.stop();
        // Cleared before the branch, so a later play command for the same media id takes the
        // new-item path and rebuilds its source instead of toggling.
        currentItem = null;
        if (pendingItem != null) {
            currentItem = pendingItem;
            if (notificationManager != null) {
                notificationManager.setPlayer(player);
            }

            pendingItem = null;
            String key = currentItem.mediaId;
            
            requestAudioFocus();
        } else {
            if (notificationManager != null) {
                notificationManager.setPlayer(null);
            }
            mediaSession.setActive(false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (audioManager != null && focusRequest != null) {
                    audioManager.abandonAudioFocusRequest(focusRequest);
                }

            }
        }
    }

    /**
     * Builds, in this order, what the other methods dereference: the session with sessionCallback
     * and its token, the call-state listener, the audio manager, both players and finally the
     * notification manager.
     */
    @Override
    public final void onCreate() {
        super.onCreate();
        this.mediaSession = new MediaSessionCompat(this, TAG);
        this.mediaSession.setCallback(this.sessionCallback, null);
        this.mediaSession.setFlags(3);
        setSessionToken(this.mediaSession.getSessionToken());

        this.telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        TelephonyManager telephonyManager = this.telephonyManager;
        // The call listener is registered only when a telephony manager is returned; onDestroy
        // unregisters it under the same null check.
        if (telephonyManager != null) {
            telephonyManager.listen(this.phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }

        this.audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        this.player = (ExoPlayer) this.createPlayer();
        // Both players get the state listener from createPlayer, and that listener reads
        // activePlayer for state and position, whichever player fired the event.
        this.activePlayer = (ExoPlayer) this.createPlayer();
        // Focus is requested only while an item is set; onStartCommand requests it for new items.
        if (this.currentItem != null) {
            requestAudioFocus();
        }
        int exo_notification_small_icon = com.google.android.exoplayer2.ui.R.drawable.exo_notification_small_icon;
        int exo_notification_play = com.google.android.exoplayer2.ui.R.drawable.exo_notification_play;
        int exo_notification_pause = com.google.android.exoplayer2.ui.R.drawable.exo_notification_pause;
        int exo_notification_stop = com.google.android.exoplayer2.ui.R.drawable.exo_notification_stop;
        int exo_notification_rewind = com.google.android.exoplayer2.ui.R.drawable.exo_notification_rewind;
        int exo_notification_fastforward = com.google.android.exoplayer2.ui.R.drawable.exo_notification_fastforward;
        int exo_notification_previous = com.google.android.exoplayer2.ui.R.drawable.exo_notification_previous;
        int exo_notification_next = com.google.android.exoplayer2.ui.R.drawable.exo_notification_next;
        final PlayerNotificationManager.MediaDescriptionAdapter createWithId = this.notificationInfoProvider;
        final PlayerNotificationManager.NotificationListener listener = new NotificationListenerStub();
        // The channel is created before the manager that posts to it, under the same channel id
        // string passed to the builder below, with low importance.
        NotificationUtil.createNotificationChannel(this, "mrsgreenapple.app.channel_id", R.string.channel_name, 0, NotificationUtil.IMPORTANCE_LOW);
        // The manager has no player until a command attaches one, so no playback notification is
        // shown before an item is requested.
        this.notificationManager = new PlayerNotificationManager.Builder(this, 1234, "mrsgreenapple.app.channel_id", createWithId)
                .setNotificationListener(listener)
                .setSmallIconResourceId(exo_notification_small_icon)
                .setPlayActionIconResourceId(exo_notification_play)
                .setPauseActionIconResourceId(exo_notification_pause)
                .setStopActionIconResourceId(exo_notification_stop)
                .setRewindActionIconResourceId(exo_notification_rewind)
                .setFastForwardActionIconResourceId(exo_notification_fastforward)
                .setPreviousActionIconResourceId(exo_notification_previous)
                .setNextActionIconResourceId(exo_notification_next)
                .build();
    }

    /**
     * Tears down in dependency order. The notification is detached before the players are released
     * so it stops using them. Then the call listener is removed, focus is abandoned (the stored
     * request on API 26 and up, the listener before that) and the session released. The player
     * fields become null, so isPlaying returns false afterwards.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        PlayerNotificationManager notificationManager = this.notificationManager;
        if (notificationManager != null) {
            notificationManager.setPlayer(null);
        }

        ExoPlayer player = this.player;
        if (player != null) {
            player.release();
            this.player = null;
        }

        ExoPlayer activePlayer = this.activePlayer;
        if (activePlayer != null) {
            activePlayer.release();
            this.activePlayer = null;
        }

        TelephonyManager telephonyManager = this.telephonyManager;
        if (telephonyManager != null) {
            telephonyManager.listen(this.phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }

        if (audioManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (focusRequest != null) {
                    audioManager.abandonAudioFocusRequest(focusRequest);
                }
            } else {
                audioManager.abandonAudioFocus(this.focusListener);
            }
        }

        MediaSessionCompat mediaSession = this.mediaSession;
        if (mediaSession != null) {
            mediaSession.release();
        }
    }

    /**
     * Forwards a media button intent to the session controller first. It then dispatches any
     * intent carrying both a command string and a Serializable data extra by command. Every path
     * returns the value from the superclass call, and an intent lacking either extra changes
     * nothing further.
     */
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        MediaSessionCompat mediaSession = this.mediaSession;
        boolean hasIntent;
        if (mediaSession != null && intent != null
                && Intent.ACTION_MEDIA_BUTTON.equals(intent.getAction())
                && intent.hasExtra(Intent.EXTRA_KEY_EVENT)) {
            hasIntent = true;
        } else {
            hasIntent = false;
        }
        if (hasIntent) {
            KeyEvent event = (KeyEvent) intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
            MediaControllerCompat controller = mediaSession.getController();
            boolean isDispatched = controller.dispatchMediaButtonEvent(event);
        }

        int result = super.onStartCommand(intent, flags, startId);
        // A null intent stops here, since there are no extras to read.
        if (intent == null) {
            return result;
        }

        Serializable serializable = intent.getSerializableExtra("data");
        String command = intent.getStringExtra("command");

        if (command != null && serializable != null) {
            String action = intent.getAction();
            switch (command) {
                // Pauses and rewinds to 0 without abandoning focus or deactivating the session.
                // Like every command, it still needs the data extra to get here.
                case "pause_seek_begining":
                    ExoPlayer activePlayer = this.activePlayer;
                    pausePlayer(activePlayer);
                    activePlayer.seekTo(0L);
                    return result;
                case "play":
                case "pause":
                    if (!(serializable instanceof MediaItem)) {
                        return result;
                    }
                    final MediaItem data = (MediaItem) serializable;
                    final String source = data.url;
                    // An item without a media id is keyed by its url. So the same url sent twice
                    // with no id toggles the second time instead of reloading.
                    if (TextUtils.isEmpty(data.mediaId)) {
                        data.mediaId = source;
                    }

                    MediaItem currentItem = this.currentItem;
                    // Same media id: if playWhenReady is set it pauses, otherwise it requests
                    // focus, which resumes when granted. The source is not rebuilt and the
                    // position is kept.
                    if (currentItem != null && currentItem.mediaId.equals(data.mediaId)) {
                        if (this.activePlayer.getPlayWhenReady()) {
                            pausePlayback();
                        } else {
                            requestAudioFocus();
                        }

                        return result;
                    }

                    MediaItem currentId = this.currentItem;
                    if (currentId != null) {
                        String currentMediaId = currentId.mediaId;
                        Objects.requireNonNull(currentId);
                        // Before switching, the callback registered under the outgoing item's
                        // media id is told that playback changed.
                        ItemCallback moduleItem = this.listeners.get(this.currentItem.mediaId);
                        if (moduleItem != null) {
                            String moduleItemId = this.currentItem.mediaId;
                            moduleItem.onPlaybackChanged();
                        }

                    }

                    this.currentItem = data;
                    if (this.notificationManager != null) {
                        this.notificationManager.setPlayer(this.activePlayer);
                    }

                    // Focus is requested before the source is set. A granted request leaves
                    // playWhenReady set, so playback begins once prepare below has loaded enough.
                    // An empty url returns after this with the new item current and nothing
                    // loaded.
                    requestAudioFocus();

                    if (source == null || source.isEmpty()) {
                        return result;
                    }

                    final Uri uri = Uri.parse(source);
                    final MediaSource mediaSource;
                    // HLS is chosen from the path alone. The url is cut at its first '?',
                    // lowercased and checked for a .m3u8 ending, so 'live/Index.M3U8?t=1' becomes
                    // 'live/index.m3u8' and plays as HLS. Any other ending uses the progressive
                    // source.
                    boolean isHls = false;
                    if (!source.isEmpty()) {
                        String[] parts = source.split("\\?");
                        String baseUrl = parts[0];
                        String lowercaseUrl = baseUrl.toLowerCase();
                        isHls = lowercaseUrl.endsWith(".m3u8");
                    }
                    if (isHls) {
                        final DefaultHttpDataSource.Factory dataSourceFactory = new DefaultHttpDataSource.Factory();
                        dataSourceFactory.setUserAgent(this.userAgent);
                        com.google.android.exoplayer2.MediaItem mediaItem = com.google.android.exoplayer2.MediaItem.fromUri(uri);
                        mediaSource = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem);
                    } else {
                        final DefaultHttpDataSource.Factory dataSourceFactory2 = new DefaultHttpDataSource.Factory();
                        dataSourceFactory2.setUserAgent(this.userAgent);
                        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
                        final DefaultDrmSessionManagerProvider provider = new DefaultDrmSessionManagerProvider();
                        DefaultLoadErrorHandlingPolicy customPolicy = new DefaultLoadErrorHandlingPolicy();
                        com.google.android.exoplayer2.MediaItem mediaItem2 = com.google.android.exoplayer2.MediaItem.fromUri(uri);
                        // 1048576 bytes is 1 MiB; the progressive loader checks whether to keep
                        // loading after each such amount read.
                        int bufferSize = 1048576; // 1024 * 1024
                        ProgressiveMediaSource progressiveSource = new ProgressiveMediaSource.Factory(dataSourceFactory2, extractorsFactory)
                                .setDrmSessionManagerProvider(provider)
                                .setLoadErrorHandlingPolicy(customPolicy)
                                .setContinueLoadingCheckIntervalBytes(bufferSize)
                                .createMediaSource(mediaItem2);
                        mediaSource = progressiveSource;
                    }

                    ExoPlayer activePlayer2 = this.activePlayer;
                    // setMediaSource replaces whatever activePlayer held before, and prepare
                    // starts loading the new source.
                    activePlayer2.setMediaSource(mediaSource);
                    this.activePlayer.prepare();
                    return result;
                case "stop":
                    stopPlayback();
                    return result;
                // Seeks to 0 and requests focus if not already playing.
                case "replay":
                    restart();
                    return result;
                default:
                    return result;
            }
        }

        Objects.toString(serializable);
        intent.getAction();
        return result;
    }

    /**
     * Returns an empty string when no item is set, so callers can compare it with listener keys
     * without a null check.
     */
    public final String getCurrentMediaId() {
        MediaItem currentItem = this.currentItem;
        return (currentItem == null ? "" : currentItem.mediaId);
    }

    public final Player getActivePlayer() {
        return this.activePlayer;
    }

    /**
     * True only when playWhenReady is set and the state is neither ended nor idle, so buffering
     * with playWhenReady counts as playing. A null player, as after onDestroy, gives false.
     */
    public final boolean isPlaying() {
        Player current = this.getActivePlayer();
        if (current != null) {
            ExoPlayer exoPlayer = (ExoPlayer) current;
            if (exoPlayer.getPlaybackState() != Player.STATE_ENDED && exoPlayer.getPlaybackState() != Player.STATE_IDLE && exoPlayer.getPlayWhenReady()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Seeks to 0 and, if not already playing, requests focus, which resumes playback when granted.
     * Replay commands, skip-to-previous and the end-of-item handler all use it.
     */
    public final void restart() {
        BasePlayer basePlayer = (BasePlayer) this.getActivePlayer();
        basePlayer.seekTo(0L);
        if (!this.isPlaying()) {
            this.requestAudioFocus();
        }
    }

    public final void pausePlayback() {
        this.pausePlayer(this.getActivePlayer());
    }

    /**
     * Only clears playWhenReady; focus, the session's active flag and the loaded source stay as
     * they are, so requestAudioFocus can resume from the same position. The argument must be an
     * ExoPlayer because of the cast.
     */
    public final void pausePlayer(Player player) {
        ((ExoPlayer) player).setPlayWhenReady(false);
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return new LocalBinder();
    }

    @Override
    public final boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    /**
     * onBind returns LocalBinder, so no media browser ever connects and these two are not reached.
     */
    @Override
    public final BrowserRoot onGetRoot(String clientPackageName, int clientUid, android.os.Bundle rootHints) {
        return null;
    }

    @Override
    public final void onLoadChildren(String parentId, Result<java.util.List<android.support.v4.media.MediaBrowserCompat.MediaItem>> result) {
        result.sendResult(null);
    }

    public final class LocalBinder extends Binder {
    }

    public static final String TAG = PlaybackService.class.getSimpleName();
    /**
     * Callbacks keyed by media id. The player listener notifies all of them on state changes and
     * errors, and switching to a new item notifies the one keyed by the outgoing id.
     */
    public HashMap<String, ItemCallback> listeners = new HashMap<String, ItemCallback>();
    /**
     * Supplies the notification content: empty title and text, no content intent, and the launcher
     * icon as the large image.
     */
    public PlayerNotificationManager.MediaDescriptionAdapter notificationInfoProvider = new PlayerNotificationManager.MediaDescriptionAdapter() {
        @Override
        public final PendingIntent createCurrentContentIntent(Player player) {
            return null;
        }

        public final void refresh() {}

        @Override
        public final Bitmap getCurrentLargeIcon(Player player, PlayerNotificationManager.BitmapCallback callback) {
            // The icon is decoded from resources on each request and returned directly rather than
            // through the callback.
            return BitmapFactory.decodeResource(PlaybackService.this.getResources(), R.mipmap.ic_launcher);
        }

        @Override
        public final CharSequence getCurrentContentTitle(Player player) {
            MediaItem item = PlaybackService.this.currentItem;
            return "";
        }

        @Override
        public final CharSequence getCurrentContentText(Player player) {
            MediaItem item = PlaybackService.this.currentItem;
            return "";
        }
    };
    public PhoneStateListener phoneStateListener = new PhoneStateListener() {
        // Set only when ringing paused playback. Off-hook leaves it unchanged, so ringing,
        // answering and then hanging up still resumes at idle, while a pause from any other source
        // is not undone when a call ends.
        private boolean pausedByCall = false;

        @Override
        public final void onCallStateChanged(int state, String phoneNumber) {
            String tag = PlaybackService.TAG;
            String tag1 = PlaybackService.TAG;
            Objects.requireNonNull(PlaybackService.this);
            // Call states: 0 is idle, 1 is ringing, 2 is off-hook. Only ringing pauses playback,
            // and idle resumes it only if ringing paused it and an item is loaded.
            if (state != 0 && state != 1 && state != 2) {
                String.valueOf(state);
            }
            if (state != 0) {
                if (state == 1) {
                    PlaybackService service = PlaybackService.this;
                    if (service.isPlaying()) {
                        service.pausePlayback();
                        pausedByCall = true;
                    }
                }
            } else {
                PlaybackService service = PlaybackService.this;
                if (pausedByCall && service.currentItem != null) {
                    service.requestAudioFocus();
                }
                pausedByCall = false;
            }
            super.onCallStateChanged(state, phoneNumber);
        }
    };
    /**
     * Routes the session's transport controls onto the service: play requests focus, pause clears
     * playWhenReady, skip-to-previous restarts the item and stop runs stopPlayback. Media buttons
     * keep the default handling, which turns them into these calls.
     */
    public MediaSessionCompat.Callback sessionCallback = new MediaSessionCompat.Callback() {
        @Override
        public final boolean onMediaButtonEvent(Intent intent) {
            return super.onMediaButtonEvent(intent);
        }

        @Override
        public final void onPause() {
            String tag = PlaybackService.TAG;
            String tag1 = PlaybackService.TAG;
            PlaybackService.this.pausePlayback();
        }

        @Override
        public final void onPlay() {
            String tag = PlaybackService.TAG;
            String tag1 = PlaybackService.TAG;
            PlaybackService.this.requestAudioFocus();
        }

        @Override
        public final void onSkipToPrevious() {
            String tag = PlaybackService.TAG;
            String tag1 = PlaybackService.TAG;
            PlaybackService.this.restart();
        }

        @Override
        public final void onStop() {
            String tag = PlaybackService.TAG;
            String tag1 = PlaybackService.TAG;
            PlaybackService.this.stopPlayback();
        }
    };
    /**
     * Field initializers run during construction, before onCreate, so this listener exists for
     * every focus request and abandon call. It holds the service so it can pause or resume it.
     */
    public AudioFocusListener focusListener = new AudioFocusListener(this);
}
