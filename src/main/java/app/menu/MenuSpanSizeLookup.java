package app.menu;

import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.fragment.ScrollConfig;

/**
 * Gives each grid cell its span, so the column count can be 1 or 2.
 */
public final class MenuSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public MenuSpanSizeLookup(MenuFragment fragment) {
        super();
        this.menuFragment = fragment;
    }

    public final MenuFragment menuFragment;

    @Override
    public final int getSpanSize(int position) {
        ScrollConfig item = menuFragment.menuAdapter.getItem(position);

        // Anything that is not a MenuEntry takes one column.
        return item instanceof MenuEntry ? ((MenuEntry) item).heightWeight : 1;
    }

}
