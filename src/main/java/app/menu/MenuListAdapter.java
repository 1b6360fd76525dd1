/*
 * RecyclerView adapter for a grid menu, built on GridAdapter. Each MenuItem's type id serves as
 * the view type. onCreateViewHolder maps that id to a layout through layoutResOf and stores both
 * in the holder's Range, and onBindViewHolder recovers the type from range.start to choose how to
 * bind. Cell heights come from the base class's columnWidth times the item's weight and scale.
 * Main cells are filled by the subclass's bindItemContent, link and other cells get only their
 * category title, and padding cells get only a height.
 */
package app.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.fragment.GridAdapter;
import app.ui.fragment.GridItem;

import mrsgreenapple.app.R;

public abstract class MenuListAdapter extends GridAdapter {

    // view type id, layout and optional height ratio of each menu cell
    public enum MenuItemType {
        MENU_MAIN_ITEM_LEFT(1, R.layout.menu_main_item_left_layout, 0.85555553f),
        MENU_MAIN_ITEM_RIGHT(2, R.layout.menu_main_item_right_layout, 0.85555553f),
        MENU_PADDING_LAYOUT(3, R.layout.menu_list_space_layout),
        MENU_SUB_ITEM_LEFT(4, R.layout.menu_list_link_item_left_layout, 0.2611111f),
        MENU_SUB_ITEM_RIGHT(5, R.layout.menu_list_link_item_right_layout, 0.2611111f),

        MENU_SUB_ITEM_LEFT_FC(6, R.layout.menu_list_link_item_left_fc_layout, 0.2611111f),
        MENU_SUB_ITEM_RIGHT_FC(7, R.layout.menu_list_link_item_right_fc_layout, 0.2611111f),


        MENU_SUB_ITEM_MIDDLE(8, R.layout.menu_list_link_item_middle_layout, 0.14444445f),
        MENU_OTHER_ITEM_LEFT(9, R.layout.menu_list_other_item_left_layout),
        MENU_OTHER_ITEM_RIGHT(10, R.layout.menu_list_other_item_right_layout),
        INVALID(-1, R.layout.dummy_content_layout);

        /**
         * Matches range.start, which holds the view type id stored by ViewTypeInfo. Unknown ids
         * give INVALID, so the switch in onBindViewHolder falls to its default and binds nothing.
         */
        public static MenuItemType fromViewHolder(Range range) {
            for (MenuItemType menuItemType : values()) {
                if (menuItemType.id == range.start) return menuItemType;
            }
            return INVALID;
        }

        public int id;
        public int layoutRes;
        public float heightRatio;
        /**
         * Types built with this constructor leave heightRatio at 0.
         */
        MenuItemType(int id, int layoutRes) {
            this.id = id;
            this.layoutRes = layoutRes;
        }

        MenuItemType(int id, int layoutRes, float height) {
            this.id = id;
            this.layoutRes = layoutRes;
            this.heightRatio = height;
        }

    }

    public abstract void bindItemContent(View view, MenuItem menuItem);

    public static final class MenuViewHolder extends ItemViewHolder {
        public static final int defaultType = 0;

        public MenuViewHolder(View view, Range range) {
            super(view, range);
        }
    }

    /**
     * Stores the view type as start and its layout resource as end; onCreateViewHolder inflates
     * end. For example, view type 4 pairs with the left link item layout.
     */
    public final class ViewTypeInfo extends Range {
        public ViewTypeInfo(int viewType) {
            super(viewType, MenuListAdapter.layoutResOf(viewType));
        }
    }

    // layout of the menu item type with this id, or the dummy layout
    private static int layoutResOf(int i) {
        for (MenuItemType menuItemType : MenuItemType.values()) {
            if (menuItemType.id == i) return menuItemType.layoutRes;
        }
        // An id with no type, such as 0, falls back to the dummy layout; -1 matches INVALID, which
        // uses the same layout.
        return R.layout.dummy_content_layout;
    }

    public final int getItemViewType(int i) {
        // Returns -1, which is INVALID's id, when the list is empty or the slot does not hold a
        // MenuItem. Such cells get the dummy layout and no binding.
        if (count() <= 0 || !(getItem(i) instanceof MenuItem)) {
            return -1;
        }
        return ((MenuItem) getItem(i)).type.id;
    }

    public MenuListAdapter(Context context, LayoutInflater from) {
        super(context, from);
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof MenuViewHolder) {
            MenuViewHolder menuViewHolder = (MenuViewHolder) viewHolder;
            // The type comes from the holder rather than the item, so binding always follows the
            // layout that was actually inflated.
            switch (MenuItemType.fromViewHolder(menuViewHolder.range)) {
                case MENU_MAIN_ITEM_LEFT:
                case MENU_MAIN_ITEM_RIGHT:
                    GridItem item = getItem(i);
                    if (item instanceof MenuItem) {
                        MenuItem menuItem = (MenuItem) item;
                        bindItemLayout(menuViewHolder, menuItem);
                        bindItemContent(menuViewHolder.itemView, menuItem);
                        return;
                    }
                    return;
                case MENU_PADDING_LAYOUT:
                    GridItem item2 = getItem(i);
                    if (item2 instanceof MenuItem) {
                        MenuItem menuItem2 = (MenuItem) item2;
                        int i2 = this.columnWidth * menuItem2.heightWeight;
                        float f2 = menuItem2.heightScale;
                        if (f2 != 1.0f) {
                            // This rounds, whereas bindItemLayout truncates. With columnWidth 360
                            // and scale 0.2611111, the product 93.99999 becomes 94 here but 93
                            // there.
                            i2 = Math.round(((float) i2) * f2);
                        }
                        menuViewHolder.itemView.getLayoutParams().height = i2;
                        return;
                    }
                    return;
                case MENU_SUB_ITEM_LEFT:
                case MENU_SUB_ITEM_RIGHT:
                case MENU_SUB_ITEM_LEFT_FC:
                case MENU_SUB_ITEM_RIGHT_FC:
                case MENU_SUB_ITEM_MIDDLE:
                    GridItem item3 = getItem(i);
                    if (item3 instanceof MenuItem) {
                        MenuItem menuItem3 = (MenuItem) item3;
                        // These cells need a non-null category, whose title fills the link label;
                        // a null category throws a NullPointerException on the next line.
                        bindItemLayout(menuViewHolder, menuItem3);
                        ((TextView) menuViewHolder.itemView.findViewById(R.id.menu_list_link_item_category)).setText(menuItem3.category.title);
                        return;
                    }
                    return;
                case MENU_OTHER_ITEM_LEFT:
                case MENU_OTHER_ITEM_RIGHT:
                    GridItem item4 = getItem(i);
                    if (item4 instanceof MenuItem) {
                        MenuItem menuItem4 = (MenuItem) item4;
                        bindItemLayout(menuViewHolder, menuItem4);
                        ((TextView) menuViewHolder.itemView.findViewById(R.id.menu_list_other_item_category)).setText(menuItem4.category.title);
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }

    public final int getItemCount() {
        return count();
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        super.onCreateViewHolder(viewGroup, i);
        ViewTypeInfo viewTypeInfo = new ViewTypeInfo(i);
        // Always returns a MenuViewHolder, inflating the layout stored as end without attaching it
        // to the parent.
        return new MenuViewHolder(this.inflater.inflate(viewTypeInfo.end, viewGroup, false), viewTypeInfo);
    }

    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        super.onViewRecycled(viewHolder);
        if (viewHolder instanceof MenuViewHolder) {
            MenuViewHolder menuViewHolder = (MenuViewHolder) viewHolder;
            int ordinal = MenuItemType.fromViewHolder(menuViewHolder.range).ordinal();
            // Ordinals 0 and 1 are MENU_MAIN_ITEM_LEFT and MENU_MAIN_ITEM_RIGHT, so only main
            // cells have their thumbnail cleared. Reordering the enum constants would change which
            // cells this affects.
            if (ordinal == 0 || ordinal == 1) {
                ((ImageView) menuViewHolder.itemView.findViewById(R.id.menu_list_main_item_image)).setImageDrawable(null);
            }
        }
    }

    public final void finalize() throws Throwable {
        super.finalize();
    }

    public final void bindItemLayout(MenuViewHolder menuViewHolder, MenuItem menuItem) {
        // height is the column width times the weight, scaled unless the scale is 1
        int i = this.columnWidth * menuItem.heightWeight;
        float f2 = menuItem.heightScale;
        if (f2 != 1.0f) {
            i = (int) (((float) i) * f2);
        }
        menuViewHolder.itemView.getLayoutParams().height = i;
        int position = menuItem.position;
        // For positions of zero or below, both the listener and clickable state are cleared, so a
        // recycled holder does not keep a listener from its previous item.
        if (position > 0) {
            menuViewHolder.itemView.setOnClickListener(new ItemClickListener(this, position));
        } else {
            menuViewHolder.itemView.setOnClickListener(null);
            menuViewHolder.itemView.setClickable(false);
        }
    }
}
