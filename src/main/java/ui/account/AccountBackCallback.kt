/*
 * Handles the back button on the account screen: with a ColorCallApplication context it shows the
 * interstitial ad when one is ready and otherwise closes the activity.
 */
package ui.account

import elvilix.colorcall.privarix.ColorCallApplication
import elvilix.colorcall.privarix.screens.account.AccountActivity
import androidx.activity.OnBackPressedCallback

/**
 * Passing true enables the callback from the start, so it replaces the default back behaviour.
 */
class AccountBackCallback(private val activity: AccountActivity) :
    OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if (activity.applicationContext is ColorCallApplication) {
            val application = activity.applicationContext as ColorCallApplication
            if (application.interstitialAd.isReady()) {
                application.interstitialAd.show(activity)

            } else {
                activity.finish()
            }
        }
    }
}
