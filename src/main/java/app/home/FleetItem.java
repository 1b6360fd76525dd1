package app.home;

import data.Fleet;

import app.ui.fragment.ScrollConfig;

public final class FleetItem extends ScrollConfig {

    public Fleet fleet;
    public int index;

    public FleetItem(Fleet fleet, int index) {
        this.fleet = fleet;
        this.index = index;
        // Fraction of the screen width used for both sides of each item.
        this.ratio = 0.18805555f;
    }
}
