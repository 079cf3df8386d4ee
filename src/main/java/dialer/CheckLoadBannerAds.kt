/*
 * Purchasers get the ad layout hidden on the main context; everyone else gets the Mobile Ads SDK
 * initialized, with a BillingListener bound to the activity as the completion listener.
 */
package dialer

import com.google.android.gms.ads.MobileAds
import elvilix.colorcall.privarix.screens.dialer.DialerActivity
import app.binding.EffectDialerBinding
import app.core.withMainContext
import app.core.hide
import billing.BillingPrefs

internal suspend inline fun checkLoadBannerAds(activity: DialerActivity) =
    if (BillingPrefs.isPurchased(activity)) {
        withMainContext {
            (activity.binding as EffectDialerBinding).layoutAds.hide()
        }
    } else {
        val applicationContext = activity.applicationContext
        MobileAds.initialize(applicationContext, BillingListener(activity))
    }
