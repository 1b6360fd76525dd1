/*
 * Tells the two-column menu grid how many columns each position takes. A MenuItemRow uses its
 * heightWeight field as the span size, and any other item takes one column.
 */
package app.menu;

import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.fragment.GridItem;

public final class MenuSpanSizeLookup2 extends GridLayoutManager.SpanSizeLookup {
    @Override
    public final int getSpanSize(int position) {
        // Reads through the owner's adapter, so owner.menuAdapter must be set before the grid lays
        // out.
        GridItem item = owner.menuAdapter.getItem(position);
        if (item instanceof MenuItemRow) {
            MenuItemRow menuItem = (MenuItemRow)item;
            return menuItem.heightWeight;
        }
        return 1;
    }

    public final OfficialMenuFragment owner;

    public MenuSpanSizeLookup2(OfficialMenuFragment owner) {
        this.owner = owner;
    }
}
