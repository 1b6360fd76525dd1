/*
 * Adds nothing of its own. The constructor only passes the component and root on, so everything
 * else comes from ChildTextBaseBinding.
 */
package app.binding2;

import android.view.View;

/**
 * Type of the member item (menu_list_member_item_view) included in MenuListMemberBinding; the
 * mapper builds ChildTextBinding for that layout, which extends this.
 */
public abstract class MenuListMemberItemBinding extends ChildTextBaseBinding {
    public MenuListMemberItemBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root);
    }
}
