package app.helpers

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

/** A launcher of activities for a result, as the customize-effect screen keeps one. */
typealias ResultLauncher = ActivityResultLauncher<Intent>
