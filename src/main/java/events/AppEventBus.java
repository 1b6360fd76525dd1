/*
 * Gives three static aliases to the EventBus.instance value read when this class loads.
 */
package events;

public final class AppEventBus {

    public static final EventBus bus = EventBus.instance;
    public static final EventBus INSTANCE = bus;
    public static final EventBus instance = bus;

}
