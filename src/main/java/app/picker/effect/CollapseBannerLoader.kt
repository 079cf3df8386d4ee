/*
 * Suspend action that decides the picker screen's banner. Without a purchase it initializes the
 * Mobile Ads SDK with a callback built from the activity. With a purchase it hides the ad area
 * through withMainContext.
 */
package app.picker.effect

import elvilix.colorcall.privarix.screens.picker.effect.IxteNexActivity
/*
import app.ads.banner.CollapseBannerCallback
import app.ads.init.AdsInitializer
*/
import app.calldetail.ActivityActionRunnable as CollapseBannerCallback
import com.google.android.gms.ads.MobileAds
import billing.BillingPrefs
import app.core.withMainContext

class CollapseBannerLoader(
    private val activity: IxteNexActivity
) : suspend () -> Unit {
    /** The (screen, continuation) form IxteNexActivity starts it with. */
    constructor(activity: IxteNexActivity, continuation: Any?) : this(activity)

    override suspend fun invoke() {
        if (!BillingPrefs.isPurchased(activity)) {
            val context = activity.applicationContext
            // The callback gets the activity and 1, and the SDK calls it once initialization
            // completes.
            val collapseBannerCallback = CollapseBannerCallback(activity, 1)
            MobileAds.initialize(context, collapseBannerCallback)
        } else {
            withMainContext(CollapseBannerShower(activity))
        }
    }
}
