package app.customize.theme

import network.ApiFactory
import android.content.Context
import app.utils.downloadBackground

/**
 * Downloads the ringtone archive and reports progress through viewState.
 */
suspend fun CustomizeThemeViewModel.downloadRingtones(context: Context) {
    downloadBackground(context, "${ApiFactory.baseUrl()}encoded/ringtones.zip", viewState)
}
