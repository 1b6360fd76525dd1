/*
 * Orders rows by menuOrder with Integer.compare, which cannot overflow the way subtraction could.
 * Ties give 0 and keep their order under a stable sort.
 */
package app.lambda;

import java.util.Comparator;

import viewmodel.MenuData;

/** Main menu rows in ascending menu order. */
public final class SortOrders {
    public static final Comparator<MenuData.MenuItemData> MAIN_MENU = new Comparator<MenuData.MenuItemData>() {
        @Override
        public int compare(MenuData.MenuItemData a, MenuData.MenuItemData b) {
            return Integer.compare(a.menuOrder, b.menuOrder);
        }
    };
}
