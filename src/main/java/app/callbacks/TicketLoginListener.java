/*
 * Neither notice carries data, so the implementer reads any login state it needs itself.
 */
package app.callbacks;

/**
 * A host fragment told when the ticket SDK's login has finished.
 */
public interface TicketLoginListener {

    void onLoginFinish();

    void onLoginUpdated();
}
