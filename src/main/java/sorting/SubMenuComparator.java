/*
 * All three constants point to the one comparator in MainMenuComparator, so the sections sort
 * alike and a change there changes them all.
 */
package sorting;

import java.util.Comparator;

import ordering.MainMenuComparator;
import viewmodel.MenuFcViewModel;

/** The top, bottom and side menu sections, each in ascending menu order. */
public final class SubMenuComparator {
    public static final Comparator<MenuFcViewModel.MenuFcInfo> TOP_ITEMS = MainMenuComparator.COMPARATOR;
    public static final Comparator<MenuFcViewModel.MenuFcInfo> BOTTOM_ITEMS = MainMenuComparator.COMPARATOR;
    public static final Comparator<MenuFcViewModel.MenuFcInfo> SIDE_ITEMS = MainMenuComparator.COMPARATOR;
}
