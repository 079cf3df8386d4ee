package app.remoteconfig

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException

/** Activates remote config values as soon as an update arrives; errors are reported. */
class TaskListener(private val remoteConfig: FirebaseRemoteConfig) : ConfigUpdateListener {
    /**
     * The update has already fetched the new values; activating makes them what the getters
     * return.
     */
    override fun onUpdate(configUpdate: ConfigUpdate) {
        remoteConfig.activate()
    }

    /**
     * Errors are only recorded; nothing here retries or stops listening.
     */
    override fun onError(error: FirebaseRemoteConfigException) {
        FirebaseCrashlytics.getInstance().recordException(error)
    }
}
