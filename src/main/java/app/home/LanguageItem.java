/*
 * An immutable holder: all three strings are final and set once, with no check for null or empty
 * values.
 */
package app.home;

/** One row of the language spinner: the closed-view name, the language code and the drop-down label. */
public final class LanguageItem {
    public final String name;
    public final String code;
    public final String label;

    public LanguageItem(String name, String code, String label) {
        this.name = name;
        this.code = code;
        this.label = label;
    }
}
