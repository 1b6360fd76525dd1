package contract;

/** The view that MenuPresenter's subscribers bind the menu to (MenuFragment). */
public interface MenuListener {
}
