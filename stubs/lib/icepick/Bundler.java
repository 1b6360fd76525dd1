// Stand-in for the Icepick library (frankiesardo:icepick), which no registry here serves: custom field writer/reader.
package icepick;

import android.os.Bundle;

/** Writes and reads one field value of a type the bundle does not know. */
public interface Bundler<T> {
    void put(String key, T value, Bundle bundle);

    T get(String key, Bundle bundle);
}
