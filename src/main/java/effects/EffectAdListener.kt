package effects

import adloader.AdLoadListener
import app.core.hide
import app.core.show
import app.picker.effect.layoutAds
import com.google.android.gms.ads.LoadAdError
import elvilix.colorcall.privarix.screens.picker.effect.IxteNexActivity

/** The effect picker's banner: its place shows when an ad came and is hidden when none did. */
class EffectAdListener(private val activity: IxteNexActivity) : AdLoadListener {
    /**
     * A failed load hides the ad layout so it leaves no empty space.
     */
    override fun onAdLoaded() = activity.binding.layoutAds.show()

    override fun onAdFailedToLoad(error: LoadAdError) = activity.binding.layoutAds.hide()
}
