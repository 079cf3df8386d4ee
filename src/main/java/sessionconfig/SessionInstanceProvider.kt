/*
 * Function object that builds a new SessionInstance around the same data store on each call.
 */
package sessionconfig

import session.SessionData
import store.DataStore

internal class SessionInstanceProvider(
    private val dataStore: DataStore<SessionData>
) : () -> SessionInstance {
    override fun invoke(): SessionInstance {
        return SessionInstance(dataStore = dataStore)
    }
}
