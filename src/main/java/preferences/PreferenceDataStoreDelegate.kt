/*
 * A property delegate that builds one Preferences DataStore per delegate instance on first read
 * and returns it on every later read. It uses double-checked locking. The volatile INSTANCE is
 * read without the lock, and the store is created inside synchronized(lock) only after a second
 * null check, so concurrent first reads share one store. Creation runs produceMigrations and names
 * the file from name plus ".preferences_pb".
 */
package preferences

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import kotlinx.coroutines.CoroutineScope
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class PreferenceDataStoreDelegate(
    private val name: String,
    private val corruptionHandler: ReplaceFileCorruptionHandler<Preferences>?,
    private val produceMigrations: (Context) -> List<DataMigration<Preferences>>,
    private val scope: CoroutineScope,
) : ReadOnlyProperty<Context, DataStore<Preferences>> {

    @Volatile
    private var INSTANCE: DataStore<Preferences>? = null

    private val lock = Any()

    override fun getValue(
        thisRef: Context,
        property: KProperty<*>
    ): DataStore<Preferences> {
        return INSTANCE ?: synchronized(lock) {
            if (INSTANCE != null) {
                INSTANCE
            } else {
                // The application context is used rather than thisRef, so the cached store does
                // not keep a short-lived context alive.
                val applicationContext = thisRef.applicationContext

                PreferenceDataStoreFactory.create(
                    corruptionHandler = corruptionHandler,
                    migrations = produceMigrations(applicationContext),
                    scope = scope
                ) {
                    applicationContext.preferencesDataStoreFile(name)
                }.also { INSTANCE = it }
            }
        }!!
    }
}
