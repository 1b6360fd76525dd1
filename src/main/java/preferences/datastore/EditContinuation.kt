package preferences.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/**
 * Copies these preferences into a new [MutablePreferences], applies [transform] to the copy and returns it.
 */
suspend fun Preferences.edit(transform: suspend (MutablePreferences) -> Unit): MutablePreferences =
    toMutablePreferences().also { transform(it) }
