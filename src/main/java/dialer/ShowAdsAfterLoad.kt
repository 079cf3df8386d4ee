/*
 * Shows the ad from the activity's adRequestBuilder value, cast to AdLoader.
 */
package dialer

import f.AdUnitBuilder as AdLoader
import elvilix.colorcall.privarix.screens.dialer.DialerActivity

internal suspend inline fun showAdsAfterLoad(activity: DialerActivity) {
    (activity.adRequestBuilder.value as AdLoader).show(activity)
}
