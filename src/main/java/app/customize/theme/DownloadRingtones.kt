package app.customize.theme

import android.content.Context
import app.utils.downloadBackground

/**
 * Downloads the ringtone archive and reports progress through viewState.
 */
suspend fun CustomizeThemeViewModel.downloadRingtones(context: Context) {
    downloadBackground(context, "https://downloads.example/encoded/ringtones.zip", viewState)
}
