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

/** The ringtone archive download as the screen starts it on the view model's IO scope. */
fun DownloadRingtonesContinuation(viewModel: CustomizeThemeViewModel, context: Context): suspend () -> Unit = { viewModel.downloadRingtones(context) }
