package contract;

/**
 * The view the top-list loader reports to (the home screen).
 */
public interface TopListView {
}
