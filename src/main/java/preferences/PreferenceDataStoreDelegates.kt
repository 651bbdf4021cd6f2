/*
 * Wraps its arguments in PreferenceDataStoreDelegate. The defaults are no corruption handler, no
 * migrations and an IO-dispatcher scope with a SupervisorJob, so a failing child does not cancel
 * the scope's other work.
 */
package preferences

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.properties.ReadOnlyProperty

/** Creates a property delegate that lazily provides a single Preferences DataStore with the given name. */
fun preferenceDataStore(
    name: String,
    corruptionHandler: ReplaceFileCorruptionHandler<Preferences>? = null,
    produceMigrations: (Context) -> List<DataMigration<Preferences>> = { listOf() },
    scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
): ReadOnlyProperty<Context, DataStore<Preferences>> {
    // Each call makes a new delegate with its own cached instance.
    return PreferenceDataStoreDelegate(name, corruptionHandler, produceMigrations, scope)
}
