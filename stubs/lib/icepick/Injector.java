// Stand-in for the Icepick library (frankiesardo:icepick), which no registry here serves: base of the generated X$$Icepick classes.
package icepick;

import android.os.Bundle;

import java.util.Map;

/** Bases of the generated {@code X$$Icepick} classes. */
public class Injector {

    /** Saves and restores the state of one class; the generated subclass adds its own fields. */
    public static class Object<T> extends Injector {
        public void restore(T target, Bundle state) {
        }

        public void save(T target, Bundle state) {
        }
    }

    /** Reads and writes values under keys that start with the generated class's prefix. */
    public static class Helper {
        private final String baseKey;
        /**
         * Never read in this stub, which has accessors only for long, boolean and String;
         * Icepick's Helper covers every bundle type and uses these bundlers for custom ones.
         */
        private final Map<String, Bundler<?>> bundlers;

        public Helper(String baseKey, Map<String, Bundler<?>> bundlers) {
            this.baseKey = baseKey;
            this.bundlers = bundlers;
        }

        public long getLong(Bundle state, String key) {
            return state.getLong(baseKey + key);
        }

        public void putLong(Bundle state, String key, long value) {
            state.putLong(baseKey + key, value);
        }

        public boolean getBoolean(Bundle state, String key) {
            return state.getBoolean(baseKey + key);
        }

        public void putBoolean(Bundle state, String key, boolean value) {
            state.putBoolean(baseKey + key, value);
        }

        public String getString(Bundle state, String key) {
            return state.getString(baseKey + key);
        }

        public void putString(Bundle state, String key, String value) {
            state.putString(baseKey + key, value);
        }
    }
}
