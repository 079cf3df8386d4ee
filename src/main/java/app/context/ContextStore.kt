package app.context

import android.content.Context
import com.google.gson.Gson

/** The app-wide store bound to the application context (DatabaseModule single, BaseActivity.appPreferences). */
class ContextStore(val context: Context) {
    /**
     * Gson is built on the first read of value, then reused.
     */
    val jsonConverter = lazy { Gson() }

    /** The app's preference file, the one BaseActivity reads "app_language" from. */
    val preferences: android.content.SharedPreferences
        get() = context.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE)
}
