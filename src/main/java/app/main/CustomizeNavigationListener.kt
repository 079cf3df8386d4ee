/*
 * Reacts to an ad's outcome by opening the theme customization screen. A dismissed ad and an
 * earned reward are handled the same way. Each builds an intent to CustomizeThemeActivity that is
 * flagged as opened after an interstitial, launches it through MainActivity's
 * customizeThemeLauncher, and then starts billing setup. A failed ad or a shown ad does nothing,
 * so the screen does not open in those cases.
 */
package app.main

import ads.AdShowError
import ads.RewardData
import elvilix.colorcall.privarix.ColorCallApplication
import elvilix.colorcall.privarix.screens.customize.CustomizeThemeActivity
import elvilix.colorcall.privarix.screens.main.MainActivity
import android.content.Intent
import app.tasks.AppTasks
import listeners.AdShowListener

class CustomizeNavigationListener(
    private val mainActivity: MainActivity,
    private val colorCallApplication: ColorCallApplication,
) : AdShowListener {

    override fun onDismissed() {
        val intent = Intent(mainActivity, CustomizeThemeActivity::class.java)
        intent.putExtra("intent_key_open_after_inter_ads", true)
        mainActivity.customizeThemeLauncher.launch(intent)
        AppTasks.initBilling(colorCallApplication)
    }

    override fun onRewarded(rewardItem: RewardData) {
        val intent = Intent(mainActivity, CustomizeThemeActivity::class.java)
        intent.putExtra("intent_key_open_after_inter_ads", true)
        mainActivity.customizeThemeLauncher.launch(intent)
        AppTasks.initBilling(colorCallApplication)
    }

    override fun onShowFailed(error: AdShowError) {
    }

    override fun onShown() {
    }


}
