/*
 * Enum constants are Serializable, so a mode can go into saved state as it is.
 */
package app.callback;

/**
 * Whether a list's items are still hidden or show with the first entrance animation; kept in the
 * saved state.
 */
public enum AnimationMode {
    INVISIBLE,
    VISIBLE_FIRST_ANIME
}
