package app.home;

import viewmodel.FleetInfo;

import app.ui.fragment.ScrollConfig;

public final class FleetItem extends ScrollConfig {

    public FleetInfo fleet;
    public int index;

    public FleetItem(FleetInfo fleet, int index) {
        this.fleet = fleet;
        this.index = index;
        // Fraction of the screen width used for both sides of each item.
        this.ratio = 0.18805555f;
    }
}
