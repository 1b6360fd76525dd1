/*
 * Holds a single mutable ratio that callers read and set directly.
 */
package app.ui.fragment;

public class GridItem {
    /**
     * Defaults to half.
     */
    public float ratio = 0.5f;
}
