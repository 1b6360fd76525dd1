/*
 * Empty notification listener; every callback keeps its interface default.
 */
package app.playback;

import com.google.android.exoplayer2.ui.PlayerNotificationManager;

public final class NotificationListenerStub implements PlayerNotificationManager.NotificationListener {

}
