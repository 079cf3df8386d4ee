package app.context

import android.content.Context
import com.google.gson.Gson

/** The app-wide store bound to the application context (DatabaseModule single, BaseActivity.appPreferences). */
class ContextStore(val context: Context) {
    val jsonConverter = lazy { Gson() }
}
