package ads

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppOpenAdManagerTest {
    @After fun stopKoin() = org.koin.core.context.stopKoin()

    @Test
    fun aLoadThatGetsNoFillLeavesTheManagerReadyToSkipAndLoadAgain() {
        val manager = AppOpenAdManager(RuntimeEnvironment.getApplication())
        val events = mutableListOf<String>()
        manager.fullScreenCallback = object : ThemeConverters {
            override fun onAdShown() { events += "shown" }
            override fun onAdHidden() { events += "hidden" }
            override fun onAdSkipped() { events += "skipped" }
            override fun onAdEvent() { events += "event" }
        }
        manager.loadAd()
        // The state changes as soon as loadAd is called, before the main looper runs.
        assertEquals(1, manager.adState)
        // The load's result arrives only on the main looper, so the looper must be idled.
        shadowOf(Looper.getMainLooper()).idle()
        // No fill: back to no ads, nothing to show, and the screen is told to go on.
        assertEquals(0, manager.adState)
        assertFalse(manager.isAdAvailable())
        // With no ad, showing reports only skipped, with no shown or hidden event.
        manager.showAdIfAvailable()
        assertEquals(listOf("skipped"), events)
        // A load that got no fill does not block a new one.
        manager.loadAd()
        assertEquals(1, manager.adState)
    }
}
