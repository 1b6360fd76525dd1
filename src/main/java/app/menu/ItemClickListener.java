/*
 * Click listener for a menu grid cell. It forwards its stored position to the callback held by the
 * adapter's GridAdapter base and does nothing when no callback is set.
 * MenuListAdapter.bindItemLayout installs it only for positions above zero.
 */
package app.menu;

import android.view.View;

import app.ui.fragment.GridAdapter;

import app.callback.MenuClickListener;

public final class ItemClickListener implements View.OnClickListener {
    public final MenuListAdapter adapter;
    public final int position;

    public ItemClickListener(MenuListAdapter menuListAdapter, int i) {
        this.adapter = menuListAdapter;
        this.position = i;
    }

    public final void onClick(View view) {
        GridAdapter gridAdapter = this.adapter;
        MenuClickListener menuItemCallback = gridAdapter.callback;
        if (menuItemCallback != null) {
            menuItemCallback.onItemClick(this.position);
        }
    }
}
