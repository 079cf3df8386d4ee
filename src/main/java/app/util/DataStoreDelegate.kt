/*
 * Property delegate that builds one preferences DataStore per delegate instance on first read. It
 * builds the store from the application context, that context's migrations, the delegate's scope
 * and a file named after name.
 */
package app.util

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KProperty

class DataStoreDelegate(
    val name: String,
    val corruptionHandler: ReplaceFileCorruptionHandler<Preferences>?,
    val produceMigrations: (Context) -> List<DataMigration<Preferences>>,
    val scope: CoroutineScope,
) {
    val lock = Any()

    @Volatile
    var cachedStore: DataStore<Preferences>? = null

    operator fun getValue(thisRef: Context, property: KProperty<*>): DataStore<Preferences> {
        // Double-checked locking: the volatile read skips the lock once the store exists, and the
        // second check stops two threads from creating two stores over one file.
        return cachedStore ?: synchronized(lock) {
            cachedStore ?: run {
                val applicationContext = thisRef.applicationContext
                val migrations = produceMigrations(applicationContext)
                PreferenceDataStoreFactory.create(corruptionHandler, migrations, scope, PreferencesFileProducer(applicationContext, this))
            }.also { cachedStore = it }
        }
    }
}
