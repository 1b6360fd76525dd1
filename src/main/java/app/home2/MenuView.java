/*
 * A single callback delivers the menu and its flag together, so the view receives both in one
 * step.
 */
package app.home2;

import viewmodel.MenuData;

/**
 * The view that PresenterCore hands the loaded menu to: the menu, and whether it is the bundled
 * default (to be loaded again later).
 */
public interface MenuView {
    void onVersionLoaded(MenuData menuData, boolean loaded);
}
