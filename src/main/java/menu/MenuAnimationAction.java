/*
 * Each instance binds one menu and one kind, and run() switches on the kind to pick the single
 * view change to make. One class thus serves as the start or end action of every item animation.
 */
package menu;

import android.view.View;

import jp.co.jalmevel.emtgapp.views.custom.BottomMenu;

/**
 * Start and end actions of the bottom menu's animations: shows a view before it animates in, or
 * hides one after it has animated out. The home item's hide also starts the main button's return.
 */
public final class MenuAnimationAction implements Runnable {

    public final BottomMenu menu;
    public final int kind;

    public MenuAnimationAction(BottomMenu menu, int kind) {
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public void run() {
        BottomMenu menu = this.menu;
        // Kinds 0 to 2 and 6 make a view VISIBLE, and 3 to 5 make one INVISIBLE so it keeps its
        // layout space. Any other kind, such as 7, shows the main button.
        switch (kind) {
            case 0:
                menu.maskView.setVisibility(View.VISIBLE);
                return;
            case 1:
                menu.officialButton.setVisibility(View.VISIBLE);
                return;
            case 2:
                menu.ticketButton.setVisibility(View.VISIBLE);
                return;
            case 3:
                menu.homeButton.setVisibility(View.INVISIBLE);
                // The items are back behind the close button, so it turns back into the main button.
                menu.animateMainToggle();
                return;
            case 4:
                menu.fcButton.setVisibility(View.INVISIBLE);
                return;
            case 5:
                menu.scheduleButton.setVisibility(View.INVISIBLE);
                return;
            case 6:
                menu.closeButton.setVisibility(View.VISIBLE);
                return;
            default:
                menu.mainButton.setVisibility(View.VISIBLE);
                return;
        }
    }
}
