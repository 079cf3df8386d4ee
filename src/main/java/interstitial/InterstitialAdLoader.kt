package interstitial

import elvilix.colorcall.privarix.ColorCallApplication

/** Starts loading the theme interstitial that Main shows before the editor (ColorCallApplication.themeAdManager). */
object InterstitialAdLoader {
    /**
     * Needs the application instance, because the ad manager lives there.
     */
    fun load(app: ColorCallApplication) = app.themeAdManager.load(app)
}
