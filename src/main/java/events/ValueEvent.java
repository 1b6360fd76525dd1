/*
 * Event carrying an int value that, unlike ReloadEvent's index, stays mutable.
 */
package events;

public final class ValueEvent implements Event {

    public int value;

    public ValueEvent(int value) {
        this.value = value;
    }

}
