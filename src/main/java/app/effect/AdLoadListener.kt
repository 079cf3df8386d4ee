package app.effect

import app.core.hide
import app.core.show
import com.google.android.gms.ads.LoadAdError
import elvilix.colorcall.privarix.screens.effect.customize.CustomizeEffectActivity

/** The customize-effect screen's native ad: its place shows when an ad came and is hidden when none did. */
class AdLoadListener(private val activity: CustomizeEffectActivity) : adloader.AdLoadListener {
    override fun onAdLoaded() = activity.getListBinding().layoutAds.show()

    /**
     * A failed load hides the ad place; a later onAdLoaded shows it again.
     */
    override fun onAdFailedToLoad(error: LoadAdError) = activity.getListBinding().layoutAds.hide()
}
