/*
 * The single int may be a list position or an item id, depending on the caller.
 */
package app.callback;

/**
 * A click on an item of a grid or menu list, by position or id.
 */
public interface MenuClickListener {

    void onItemClick(int position);
}
