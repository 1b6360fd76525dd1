/*
 * Three media kinds, with ordinals NONE 0, PICTURE 1 and MOVIE 2.
 */
package app.model;

public enum MediaType2 {
    NONE,
    PICTURE,
    MOVIE
}
