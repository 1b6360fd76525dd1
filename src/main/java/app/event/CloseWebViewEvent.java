package app.event;

import events.Event;

/**
 * Posted when a web page asks to be closed through the close URL; nothing subscribes to it yet.
 */
public final class CloseWebViewEvent implements Event {}
