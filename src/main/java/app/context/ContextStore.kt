package app.context

import android.content.Context

/** The app-wide store bound to the application context (DatabaseModule single, BaseActivity.appPreferences). */
class ContextStore(val context: Context)
