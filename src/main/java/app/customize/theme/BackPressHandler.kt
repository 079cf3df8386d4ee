/*
 * Handles back presses on the theme screen in two stages: while the button preview is open, a
 * press animates back to the full view, stops call sounds and keeps the screen open. Otherwise it
 * finishes the activity, first setting result 99 when nothing is purchased and the screen was not
 * opened after an interstitial.
 */
package app.customize.theme

import elvilix.colorcall.privarix.ColorCallApplication
import elvilix.colorcall.privarix.screens.customize.CustomizeThemeActivity
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.transition.TransitionManager
import app.core.hide
import app.core.show
import billing.BillingPrefs
import app.utils.stopCallSounds

internal class BackPressHandler(private val activity: CustomizeThemeActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        val b = activity.binding
        if (b.includeButtonsView.visibility == View.VISIBLE) {
            TransitionManager.beginDelayedTransition(b.rootLayout, null)
            b.groupExcludeButtons.show()
            b.layoutFullView.show()
            b.tvApply.show()
            b.includeButtonsView.hide()
            stopCallSounds()
            return
        }
        val app = activity.applicationContext
        // With any other application context the press does nothing, so the activity stays open.
        if (app is ColorCallApplication) {
            if (!BillingPrefs.isPurchased(activity) && !activity.openAfterInterstitial) {
                activity.setResult(99)
            }
            activity.finish()
        }
    }

}
