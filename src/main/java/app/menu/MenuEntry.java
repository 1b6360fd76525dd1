/*
 * Grid cell for the menu lists: either a bound menu entry carrying its data, or a blank padding
 * row.
 */
package app.menu;

import viewmodel.MenuFcViewModel;

/**
 * メニューのバインド済みアイテム
 */
public final class MenuEntry extends MenuItem {
    public MenuEntry(MenuFcViewModel.MenuFcInfo menuItem, int position, MenuListAdapter.MenuItemType type, int heightWeight, float ratio) {
        super(menuItem == null ? null : new MenuItem.MenuCategory(menuItem.name), position, type, heightWeight, ratio);
        this.menuItem = menuItem;
    }

    public MenuEntry(float ratio) {
        // Position 0 matches no tap, since the click handlers need ids above 0; weight 2 spans
        // both columns.
        super(null, 0, MenuListAdapter.MenuItemType.MENU_PADDING_LAYOUT, 2, ratio);
    }

    // メニューデータ
    public MenuFcViewModel.MenuFcInfo menuItem;
}
