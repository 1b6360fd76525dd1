/*
 * Describes one grid cell: a titled category, a click position, the cell type that selects its
 * layout, and a height weight and scale. MenuListAdapter multiplies the weight and scale with the
 * column width to size the cell.
 */
package app.menu;

import app.ui.fragment.GridItem;

public class MenuItem extends GridItem {
    public MenuCategory category;
    public int heightWeight;
    public float heightScale;
    /**
     * Values above zero make the cell clickable and are passed to the menu callback; zero or below
     * leaves the cell unclickable.
     */
    public int position;
    public MenuListAdapter.MenuItemType type;

    public MenuItem(MenuCategory category, int position, MenuListAdapter.MenuItemType type, int heightWeight, float heightScale) {
        this.category = category;
        this.position = position;
        this.type =  type;
        this.heightWeight = heightWeight;
        this.heightScale = heightScale;
    }

    public static final class MenuCategory {
        public final String title;

        public MenuCategory(String str) {
            this.title = str;
        }
    }
}
