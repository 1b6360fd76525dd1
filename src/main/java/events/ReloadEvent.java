/*
 * Event carrying one int index that is fixed at construction.
 */
package events;

public final class ReloadEvent implements Event {

    public final int index;

    public ReloadEvent(int index) {
        this.index = index;
    }

}
