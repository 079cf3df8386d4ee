package mainscreen

import elvilix.colorcall.privarix.ColorCallApplication
import elvilix.colorcall.privarix.screens.main.MainActivity
import interstitial.InterstitialAdLoader

/**
 * Main's step once consent is settled: the interstitials Main shows (the theme one before the
 * editor, the customize one before the customize screen) start loading.
 */
class AfterConsentAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        // Does nothing if the application object is not a ColorCallApplication.
        val app = activity.applicationContext as? ColorCallApplication ?: return
        InterstitialAdLoader.load(app)
        app.customizeAdManager.load(app)
    }
}
