/*
 * Kind, view type and range start are the same number, so a holder's range start gives back the
 * kind its view type was made from.
 */
package support;

import app.ui.fragment.GridAdapter;

import mrsgreenapple.app.R;

/**
 * The view types and layout of the fleet list's item kinds (1 to 3).
 */
public final class FleetItemKinds {

    /** A fleet item kind is its own view type. */
    public static int viewTypeOf(int kind) {
        return kind;
    }

    /** The kind of a view holder's range, whose start is the view type. */
    public static int kindOf(GridAdapter.Range range) {
        return range.start;
    }

    /** Kind 1 is the MOMENT circle, kind 2 a writer's circle (its ring and thumbnail). */
    public static int layoutOf(int kind) {
        // Any kind but 2, including 3, gets home_fleet_item.
        return kind == 2 ? R.layout.recycler_view_moment_artist : R.layout.home_fleet_item;
    }
}
