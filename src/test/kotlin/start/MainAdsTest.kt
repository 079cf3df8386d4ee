package start

import android.os.Looper
import android.view.View
import billing.BillingPrefs
import com.android.billingclient.api.Purchase
import elvilix.colorcall.privarix.ColorCallApplication
import elvilix.colorcall.privarix.screens.main.MainActivity
import host.TestBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Main's consent step and banner: no fill hides the ad row; a purchaser gets neither. */
@RunWith(RobolectricTestRunner::class)
class MainAdsTest {
    private val app = RuntimeEnvironment.getApplication() as ColorCallApplication

    @After fun stop() = stopKoin()

    companion object {
        @ClassRule @JvmField
        val backend = TestBackend()
    }

    @Test
    fun withoutAPurchaseConsentStartsTheInterstitialsAndTheBannersNoFillHidesTheAdRow() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The consent information arrives (as the start screen's success hook reports it): not required.
        main.consentHelper.pending!!.invoke(true)
        // Consent alone moves both managers to state 1, before the looper has run anything.
        assertEquals(1, app.themeAdManager.state)
        assertEquals(1, app.customizeAdManager.state)
        // Idling delivers the banner's no-fill, which hides the row and returns the theme manager
        // to 0.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, main.binding.layoutAds.visibility)
        assertEquals(0, app.themeAdManager.state)
    }

    @Test
    fun aPurchaserGetsTheAdRowHiddenAndNoConsentStep() {
        // The purchase is stored before Main is built, so Main reads it when it is created.
        BillingPrefs.storePurchases(app, listOf(Purchase("""{"productId":"pro_monthly","type":"subs"}""", "")))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(View.GONE, main.binding.layoutAds.visibility)
        // No consent step is ever queued for a purchaser.
        assertNull(main.consentHelper.pending)
    }
}
