package contract;

/** The view that MenuLoader2's subscribers bind the menu to (MenuFragment). */
public interface MenuListener {
}
