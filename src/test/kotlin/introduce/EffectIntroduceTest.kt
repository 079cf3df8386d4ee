package introduce

import android.app.Activity
import android.os.Looper
import app.ads.PlaybackCallback
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardedAd
import elvilix.colorcall.privarix.ColorCallApplication
import app.binding.AbstractEffectBinding
import app.binding.EffectIntroduceBinding
import app.core.getPrefBoolean
import app.ui.BindingFragment
import elvilix.colorcall.privarix.screens.effect.introduce.EffectIntroduceActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EffectIntroduceTest {
    /**
     * Stops the global Koin context after each test so the next test's application can start it
     * again.
     */
    @After fun stopKoin() = org.koin.core.context.stopKoin()

    /**
     * ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its id, so this finds
     * only pages that have already been created.
     */
    private fun page(activity: EffectIntroduceActivity, index: Int) =
        (activity.supportFragmentManager.findFragmentByTag("f$index") as BindingFragment<*>).binding

    @Test
    fun thePagesLeadToTheFlagAndResult109() {
        val activity = Robolectric.buildActivity(EffectIntroduceActivity::class.java).setup().get()
        // Runs the posted work so both pager pages exist before they are looked up.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.getPrefBoolean("pref_key_effect_introduce_success", false))

        host.tap((page(activity, 0) as EffectIntroduceBinding).titleText)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, activity.binding.pager.currentItem)

        host.tap((page(activity, 1) as AbstractEffectBinding).tbStart)
        assertTrue(activity.getPrefBoolean("pref_key_effect_introduce_success", false))
        assertEquals(109, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aLoadedInterstitialShowsOnFinishAndItsCloseReturns109() {
        val activity = Robolectric.buildActivity(EffectIntroduceActivity::class.java).setup().get()
        val interstitial = (activity.application as ColorCallApplication).interstitialAdManager
        // Show and the callback setter do nothing, so the dismissal below is driven by hand.
        interstitial.loadedAd = object : RewardedAd() {
            override fun setFullScreenContentCallback(callback: FullScreenContentCallback) {}
            override fun show(activity: Activity, listener: OnUserEarnedRewardListener) {}
        }
        // Together with loadedAd, this gives the manager the state this test treats as a loaded
        // ad, so the finish waits for the ad.
        interstitial.loadState = 2
        activity.finishWithSuccess()
        assertTrue(activity.isWaitingForAd)
        assertFalse(activity.isFinishing)

        // The flag, result 109 and finishing all come only after the dismissal.
        PlaybackCallback(interstitial).onAdDismissedFullScreenContent()
        assertTrue(activity.getPrefBoolean("pref_key_effect_introduce_success", false))
        assertEquals(109, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }
}
