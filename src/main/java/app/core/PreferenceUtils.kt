/*
 * Context helpers for the telecom service, a private preference file named AppPreferences, opening
 * links and switching to the main thread. putPref and getPrefBoolean share that file, so a Boolean
 * written by one is read back by the other under the same key.
 */
@file:JvmName("PreferenceUtils")

package app.core

import elvilix.colorcall.privarix.R
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.telecom.TelecomManager
import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

fun Context.getTelecomManager(): TelecomManager {
    return getSystemService(Context.TELECOM_SERVICE) as TelecomManager
}

fun Context.putPref(key: String?, value: Any) {
    val editor = getSharedPreferences("AppPreferences", Context.MODE_PRIVATE).edit()
    // A value of any type other than Boolean, Int, String, Float or Long matches no branch and is
    // silently not stored, though apply still runs.
    when (value) {
        is Boolean -> editor.putBoolean(key, value)
        is Int -> editor.putInt(key, value)
        is String -> editor.putString(key, value)
        is Float -> editor.putFloat(key, value)
        is Long -> editor.putLong(key, value)
    }
    // apply writes to disk asynchronously, while a later read through the same preferences already
    // sees the value in memory.
    editor.apply()
}

fun Context.getPrefBoolean(id: String?, default: Boolean): Boolean {
    return getSharedPreferences("AppPreferences", Context.MODE_PRIVATE).getBoolean(id, default)
}

/** Stores a string value in the given preference file. */
fun savePreference(preferences: android.content.SharedPreferences, key: String, value: String) {
    preferences.edit().putString(key, value).apply()
}



fun Context.openUrl(url: String) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (e: Throwable) {
        Toast.makeText(
            this, getString(R.string.can_not_open_url), Toast.LENGTH_LONG
        ).show()
    }
}


/**
 * Suspends until block has run on Dispatchers.Main, then resumes in the caller's context.
 */
suspend fun withMainContext(block: () -> Unit) {
    withContext(Dispatchers.Main) {
        block()
    }
}
