package preferences.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow

/**
 * A [DataStore] of [Preferences] that delegates to another store and, after each update,
 * freezes the [MutablePreferences] the update returned.
 */
class PreferenceDataStoreWrapper(private val delegate: DataStore<Preferences>) :
    DataStore<Preferences> {
    override val data: Flow<Preferences>
        get() = delegate.data

    override suspend fun updateData(transform: suspend (Preferences) -> Preferences): Preferences =
        delegate.updateData {
            // Any transform result that is not MutablePreferences fails the cast with
            // ClassCastException, so the whole update fails instead of being written.
            val transformed = transform(it)
            (transformed as MutablePreferences).freeze()
            transformed
        }
}
