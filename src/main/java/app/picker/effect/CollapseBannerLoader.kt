package app.picker.effect

import elvilix.colorcall.privarix.screens.picker.effect.IxteNexActivity
import app.ads.banner.CollapseBannerCallback
import app.ads.init.AdsInitializer
import billing.BillingPrefs
import app.core.withMainContext

class CollapseBannerLoader(
    private val activity: IxteNexActivity
) {
    suspend operator fun invoke() {
        // Non-purchasers initialise the ad SDK with a banner callback. Purchasers get the ad area
        // hidden once preferences are ready.
        if (!BillingPrefs.isPurchased(activity)) {
            val context = activity.applicationContext
            val collapseBannerCallback = CollapseBannerCallback(activity, 1)
            AdsInitializer.getInstance().initialize(context, collapseBannerCallback)
        } else {
            withMainContext(CollapseBannerShower(activity))
        }
    }
}
