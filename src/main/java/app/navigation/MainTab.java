/*
 * Six constants. Any code that uses their ordinals depends on this order, with INVALID last.
 */
package app.navigation;

/**
 * The main tabs the bottom menu switches between. INVALID is the current tab while no tab may be
 * switched to; a selection made then is ignored.
 */
public enum MainTab {
    HOME,
    OFFICIAL,
    FANCLUB,
    SCHEDULE,
    TICKET,
    INVALID
}
