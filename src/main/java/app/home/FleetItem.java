/*
 * Grid item that pairs a FleetInfo with its index. FleetListAdapter sizes its cell to ratio times
 * the screen width.
 */
package app.home;

import viewmodel.FleetInfo;

import app.ui.fragment.GridItem;

public final class FleetItem extends GridItem {

    public FleetInfo fleet;
    public int index;

    public FleetItem(FleetInfo fleet, int index) {
        this.fleet = fleet;
        this.index = index;
        this.ratio = 0.18805555f;
    }
}
