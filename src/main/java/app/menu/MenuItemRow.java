/*
 * Grid row that carries one menu entry. Its category is built from the entry's name, and a null
 * entry gives a null category.
 */
package app.menu;

import viewmodel.MenuData;

public final class MenuItemRow extends MenuItem {
    public MenuData.MenuItemData menuInfo;

    public MenuItemRow(MenuData.MenuItemData menuInfo, int id, MenuListAdapter.MenuItemType layoutType, int widthWeight, float heightWeight) {
        super(menuInfo == null ? null : new MenuItem.MenuCategory(menuInfo.name), id, layoutType, widthWeight, heightWeight);
        this.menuInfo = menuInfo;
    }
}
