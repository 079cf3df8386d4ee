package ixtenex

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import billing.BillingPrefs
import com.android.billingclient.api.Purchase
import effects.EffectSetting
import elvilix.colorcall.privarix.screens.picker.effect.IxteNexActivity
import elvilix.effects.EffectKey
import elvilix.colorcall.privarix.R
import app.model.EffectItem
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class IxteNexTest {
    @After fun stopKoin() = org.koin.core.context.stopKoin()

    @Test
    fun theShownEffectGoesToCustomizeForTheDialer() {
        val activity = Robolectric.buildActivity(IxteNexActivity::class.java).setup().get()
        // The effect list is built on the IO dispatcher and posted back to the main thread.
        repeat(100) { if (activity.adapter.items.isEmpty()) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        assertEquals(8, activity.adapter.items.size)

        host.tap(activity.binding.optionLayoutSecond)
        val intent = shadowOf(activity).nextStartedActivity
        assertTrue(intent.component!!.className.endsWith("effect.customize.CustomizeEffectActivity"))
        assertTrue(intent.getBooleanExtra("intent_key_customize_for_dialer", false))
        val setting = Gson().fromJson(intent.getStringExtra("intent_key_effect_setting"), EffectSetting::class.java)
        assertEquals(EffectKey.CIRCLE_SNOW, setting.effectKey)
        assertEquals(10, setting.objectNumber)
    }

    /** Paging the picker names the shown effect, plays it, and shows the premium marks for a premium one only. */
    @Test
    fun theLabelAndPremiumMarksFollowThePage() {
        val activity = Robolectric.buildActivity(IxteNexActivity::class.java).setup().get()
        repeat(100) { if (activity.adapter.items.isEmpty()) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        activity.adapter.items[1] = EffectItem(activity.adapter.items[1].effectSetting, isPremium = true)
        activity.adapter.notifyItemChanged(1)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val premiumMark = activity.findViewById<View>(R.id.ivPremium1)!!
        // Each frame lays the pager out again (the pages beside the shown one are bound).
        fun page(position: Int) { activity.binding.pager.setCurrentItem(position, false); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        // The page beside the shown one is bound already: its effect starts once it is paged to.
        val nextEffect = ((activity.binding.pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1) as IxteNexViewHolder).binding.effectView
        var played = false
        nextEffect.animator.addListener(object : AnimatorListenerAdapter() { override fun onAnimationStart(animation: Animator) { played = true } })
        page(1)
        assertEquals(activity.getString(R.string.effect_snowfall), activity.binding.effectNameView.text.toString())
        assertEquals(View.VISIBLE, premiumMark.visibility)
        assertTrue(played)
        page(0)
        assertEquals(activity.getString(R.string.effect_circle_snow), activity.binding.effectNameView.text.toString())
        assertEquals(View.GONE, premiumMark.visibility)
    }

    /** Starts the screen and waits until its deferred banner job has settled the ad place. */
    private fun start(): IxteNexActivity = Robolectric.buildActivity(IxteNexActivity::class.java).setup().get().also {
        repeat(100) { _ -> if (it.binding.adsLayout.visibility == View.VISIBLE) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
    }

    @Test
    fun theBannerLoadsForAFreeUserAndItsNoFillHidesItsPlace() {
        val activity = start()
        assertTrue(activity.adRequest.isInitialized())
        assertEquals(View.GONE, activity.binding.adsLayout.visibility)
    }

    @Test
    fun aPurchaserGetsTheAdPlaceHiddenWithoutALoad() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        BillingPrefs.storePurchases(app, listOf(Purchase("""{"productId":"pro_monthly","type":"subs"}""", "")))
        val activity = start()
        assertFalse(activity.adRequest.isInitialized())
        assertEquals(View.GONE, activity.binding.adsLayout.visibility)
    }
}
