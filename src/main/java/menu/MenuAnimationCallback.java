/*
 * One instance per menu and kind, and run() picks the step by kind. It shows the home, fc and
 * schedule items (2 to 4) and hides official, ticket and main (5 to 7), the opposite pairing of
 * MenuAnimationAction.
 */
package menu;

import android.view.View;

import jp.co.jalmevel.emtgapp.views.custom.BottomMenu;

/**
 * Start and end actions of the bottom menu's animations: finishes an open or close, shows or hides
 * a view around its animation, and starts the items once the close button is in place.
 */
public final class MenuAnimationCallback implements Runnable {

    public final BottomMenu menu;
    public final int kind;

    public MenuAnimationCallback(BottomMenu menu, int kind) {
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public void run() {
        BottomMenu menu = this.menu;
        switch (kind) {
            case 0:
                // Kinds 0 and 1 go to BottomMenu's static finishers, which take the menu as their
                // argument.
                BottomMenu.finishClose(menu);
                return;
            case 1:
                BottomMenu.finishOpen(menu);
                return;
            case 2:
                menu.homeButton.setVisibility(View.VISIBLE);
                return;
            case 3:
                menu.fcButton.setVisibility(View.VISIBLE);
                return;
            case 4:
                menu.scheduleButton.setVisibility(View.VISIBLE);
                return;
            case 5:
                menu.officialButton.setVisibility(View.INVISIBLE);
                return;
            case 6:
                menu.ticketButton.setVisibility(View.INVISIBLE);
                return;
            case 7:
                menu.mainButton.setVisibility(View.INVISIBLE);
                return;
            case 8:
                // The close button is in place; the items now move out from behind it.
                menu.animateItems();
                return;
            default:
                // Every kind outside 0 to 8 hides the close button; INVISIBLE keeps its space in
                // the layout.
                menu.closeButton.setVisibility(View.INVISIBLE);
                return;
        }
    }
}
