package analytics

import com.google.firebase.analytics.FirebaseAnalytics

/** The app's analytics logger; screens log through it when it is set. */
object AnalyticsHolder {
    /**
     * This is null until something sets it, so callers must check it before logging.
     */
    var analytics: FirebaseAnalytics? = null
}
