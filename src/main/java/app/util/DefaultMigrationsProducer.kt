/*
 * Migration source for DataStoreHelper stores; returns an empty list for every Context, so no
 * migrations run.
 */
package app.util

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences

object DefaultMigrationsProducer : (Context) -> List<DataMigration<Preferences>> {
    override fun invoke(it: Context): List<DataMigration<Preferences>> = emptyList()
}
