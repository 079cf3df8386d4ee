package app.core

import android.content.Context
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import app.helpers.ResultLauncher
import app.ui.BaseActivity

/** Registers [handler] for the result of an activity this screen starts. */
fun BaseActivity<*>.createLauncher(handler: (ActivityResult) -> Unit): ResultLauncher =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult(), handler)

/** Stores a string in the app's preference file (the one putPref writes). */
fun putString(context: Context, key: String, value: String) = context.putPref(key, value)
