/*
 * One comparator ordered by menuOrder, shared under three names; SUB_ITEMS and SECONDARY_ITEMS are
 * the same object as COMPARATOR.
 */
package ordering;

import java.util.Comparator;

import viewmodel.MenuFcViewModel;

/** Menu entries in ascending menu order. */
public final class MainMenuComparator {
    public static final Comparator<MenuFcViewModel.MenuFcInfo> COMPARATOR = new Comparator<MenuFcViewModel.MenuFcInfo>() {
        @Override
        public int compare(MenuFcViewModel.MenuFcInfo a, MenuFcViewModel.MenuFcInfo b) {
            // Integer.compare avoids the overflow a subtraction could hit with large values; equal
            // orders compare as 0.
            return Integer.compare(a.menuOrder, b.menuOrder);
        }
    };
    public static final Comparator<MenuFcViewModel.MenuFcInfo> SUB_ITEMS = COMPARATOR;
    public static final Comparator<MenuFcViewModel.MenuFcInfo> SECONDARY_ITEMS = COMPARATOR;
}
