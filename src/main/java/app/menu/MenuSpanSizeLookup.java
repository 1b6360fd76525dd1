/*
 * Tells a menu grid how many columns each cell spans: a MenuEntry spans its heightWeight, so
 * weight-2 padding and bottom rows fill a two-column row, and any other item takes one.
 */
package app.menu;

import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.fragment.GridItem;

public final class MenuSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public MenuSpanSizeLookup(MenuListAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    public final MenuListAdapter adapter;

    @Override
    public final int getSpanSize(int position) {
        GridItem item = adapter.getItem(position);

        return item instanceof MenuEntry ? ((MenuEntry) item).heightWeight : 1;
    }

}
