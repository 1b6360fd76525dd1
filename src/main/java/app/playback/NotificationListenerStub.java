package app.playback;

import notification.PlayerNotificationManager;

/**
 * Listener with no overrides, passed where the notification manager needs a listener.
 */
public final class NotificationListenerStub implements PlayerNotificationManager.NotificationListener {

}
