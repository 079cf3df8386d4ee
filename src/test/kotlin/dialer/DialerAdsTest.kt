package dialer

import android.content.Context
import android.os.Looper
import android.telecom.TelecomManager
import android.view.View
import androidx.core.content.edit
import elvilix.colorcall.privarix.ColorCallApplication
import elvilix.colorcall.privarix.screens.dialer.DialerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DialerAdsTest {
    private val app = RuntimeEnvironment.getApplication() as ColorCallApplication

    @After
    fun stop() = stopKoin()

    private fun open(): DialerActivity {
        shadowOf(app.getSystemService(Context.TELECOM_SERVICE) as TelecomManager).setDefaultDialerPackage(app.packageName)
        shadowOf(app).grantPermissions(*presets.LevelPresets.phonePermissions)
        val activity = Robolectric.buildActivity(DialerActivity::class.java).setup().get()
        // Twenty rounds of a 50 ms sleep and an idle, about a second, let work from other threads
        // post to the main looper and run; idle alone would not wait for it.
        repeat(20) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
        return activity
    }

    @Test
    fun forOthersTheAppOpenAdGetsNoFillAndTheDialerGoesOn() {
        val activity = open()
        val manager = app.appOpenAdManager!!
        // No ad fills under test, so the manager stays in state 0 with nothing to show.
        assertEquals(0, manager.adState)
        assertFalse(manager.isAdAvailable())
        assertEquals(View.VISIBLE, activity.binding.layoutAds.visibility)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aPurchaserGetsTheAdRowHiddenAndNoAdLoaded() {
        // Written before opening, so the app reads the purchase at start and never builds an ad
        // manager.
        app.getSharedPreferences("BillingPreferences", Context.MODE_PRIVATE).edit { putBoolean("key_in_app_purchased", true) }
        val activity = open()
        assertEquals(View.GONE, activity.binding.layoutAds.visibility)
        assertNull(app.appOpenAdManager)
    }
}
