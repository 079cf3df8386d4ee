package app.helpers

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

/** A screen's launcher for another activity's result, as `observeOnce` registers it. */
typealias ActivityLauncher = ActivityResultLauncher<Intent>
