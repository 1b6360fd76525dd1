package events;

/**
 * Marker for what can be posted on the app's EventBus.
 */
public interface Event {}
