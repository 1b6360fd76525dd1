/*
 * Integer.compare on menuOrder avoids subtraction overflow. Equal orders compare as 0, so a stable
 * sort keeps such rows in input order.
 */
package app.lambda;

import java.util.Comparator;

import viewmodel.MenuData;

/** Sub menu rows in ascending menu order. */
public final class ListComparators {
    public static final Comparator<MenuData.MenuItemData> SUB_MENU = new Comparator<MenuData.MenuItemData>() {
        @Override
        public int compare(MenuData.MenuItemData a, MenuData.MenuItemData b) {
            return Integer.compare(a.menuOrder, b.menuOrder);
        }
    };
}
