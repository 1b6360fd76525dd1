/*
 * view starts out null and is public, so callers assign it directly and every reader must check it
 * for null.
 */
package app.home2;

import contract.MenuListener;
import app.store.ApiHolder;

/**
 * Holds only the view the menu subscribers bind to; the api argument is not kept.
 */
public final class MenuPresenter {
    public MenuListener view;

    public MenuPresenter(ApiHolder api) {
    }
}
