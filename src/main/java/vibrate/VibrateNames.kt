package vibrate

import app.ui.ThemeAdapter

/** The adapter's rows under the name the vibrate list uses. */
val <T> ThemeAdapter<T>.models: ArrayList<T> get() = items

