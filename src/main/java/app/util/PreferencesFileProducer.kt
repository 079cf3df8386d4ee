/*
 * Places each store at filesDir/datastore/<name>.preferences_pb, so "settings" gives
 * datastore/settings.preferences_pb.
 */
package app.util

import android.content.Context
import java.io.File

class PreferencesFileProducer(
    val context: Context,
    val config: DataStoreDelegate,
) : () -> File {

    override fun invoke(): File {
        return File(context.applicationContext.filesDir, "datastore/${config.name}.preferences_pb")
    }
}
