package billingscreen

import android.os.Looper
import android.view.View
import app.billing.actionLabel
import app.billing.layoutPriceMonthly
import app.billing.rvTheme
import billing.BillingPrefs
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import elvilix.colorcall.privarix.screens.billing.BillingActivity
import elvilix.colorcall.privarix.screens.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** The billing screen through its own listener, against the store stand-in. */
@RunWith(RobolectricTestRunner::class)
class BillingScreenTest {
    @After fun clear() { BillingClient.setTestPurchases(emptyList()); org.koin.core.context.stopKoin() }

    /**
     * Idles a second of main-looper time so that delayed store replies arrive.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))

    private fun open() = Robolectric.buildActivity(BillingActivity::class.java).setup().get().also { idle() }

    @Test
    fun thePriceRowShowsTheMonthlyPlanThatTheBuyControlBuys() {
        val screen = open()
        assertTrue(screen.binding.rvTheme.adapter!!.itemCount > 3)
        assertEquals(View.VISIBLE, screen.binding.layoutPriceMonthly.visibility)
        val monthly = screen.itemList.single { it.productId == "pro_monthly" }
        // The label shows the first pricing phase of the monthly plan's first offer.
        assertEquals(monthly.productDetails!!.subscriptionOfferDetails[0].pricingPhases.pricingPhaseList[0].formattedPrice,
            screen.binding.actionLabel.text.toString())
        screen.binding.btnPurchase.performClick()
        idle()
        // The log message up to its colon names the product the flow was started for.
        assertEquals("purchase flow for pro_monthly", ShadowLog.getLogsForTag("BillingStandIn").last().msg.substringBefore(':'))
    }

    @Test
    fun aPurchaseTheStoreReportsIsStoredAndSendsTheUserOn() {
        // Set before opening, so the purchase is reported during setup.
        BillingClient.setTestPurchases(listOf(Purchase("""{"productId":"pro_yearly","type":"subs"}""", "")))
        val screen = open()
        assertTrue(BillingPrefs.isPurchased(screen))
        // On seeing a purchase, the screen finishes and starts MainActivity.
        assertTrue(screen.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }
}
