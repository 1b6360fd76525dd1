/*
 * Neither method returns a value, so the implementer keeps any visibility state itself.
 */
package app.callback;

/**
 * Content told when another fragment covers it (hide) or when it shows first (show).
 */
public interface ShowHideListener {

    void show();

    void hide();
}
