/*
 * Creates one app-open ad manager on the application and starts its loading, only for users
 * without a purchase while the dialer is resumed, with the work run through withMainContext.
 */
package dialer

import elvilix.colorcall.privarix.ColorCallApplication
import elvilix.colorcall.privarix.screens.dialer.DialerActivity
import ads.AppOpenAdManager
import app.core.withMainContext
import billing.BillingPrefs

internal suspend inline fun checkLoadAppOpenAds(activity: DialerActivity) =
    if (!BillingPrefs.isPurchased(activity) && activity.isDialerResumed) {
        val loadAd = {
            val application = activity.applicationContext as? ColorCallApplication
            if (application != null && application.appOpenAdManager == null) {
                val adManager = AppOpenAdManager(application)
                adManager.adUnitId = "ca-app-pub-0000000000000000/0000000000"
                adManager.loadAd()
                application.appOpenAdManager = adManager
            }
        }
        withMainContext(loadAd)
    } else Unit
