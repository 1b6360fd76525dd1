package app.ui.fragment;

public class ScrollConfig {
    /**
     * Defaults to half.
     */
    public float ratio = 0.5f;
}
