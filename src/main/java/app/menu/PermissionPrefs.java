/*
 * Values live in a static HashMap, so they are lost when the process ends. A key never set reads
 * back as the caller's default, and set overwrites any earlier value.
 */
package app.menu;

import java.util.HashMap;

/**
 * Flags about permission prompts, kept for the running process (its callers pass no context).
 */
public final class PermissionPrefs {
    public static final HashMap<String, Boolean> flags = new HashMap<>();

    public static boolean get(String key, boolean defaultValue) {
        Boolean value = flags.get(key);
        return value == null ? defaultValue : value;
    }

    public static void set(String key, boolean value) {
        flags.put(key, value);
    }
}
