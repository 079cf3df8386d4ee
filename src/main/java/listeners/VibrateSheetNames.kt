package listeners

import app.model.VibrateItem

/** The vibrate sheet's selection under the name the theme editor calls. */
fun VibrateViewModel.selectVibration(vibrate: VibrateItem) = VibrateSheetHelper.selectVibrate(this, vibrate)
