package core

import android.content.Context

/** Starts the activity of class [c], as the billing listener calls `app.core.openActivity`. */
fun Context.openActivity(c: Class<*>) = app.core.openActivity(this, c)
