/*
 * Callers pass message ids; implementations decide how each is displayed.
 */
package app.store;

/**
 * Shows the billing flow's messages to the user.
 */
public interface ActivityCallback {

    void showErrorMessage(int messageId);

    void showInfoMessage(int messageId);
}
