package paywall

import android.os.Looper
import billing.BillingPrefs
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import elvilix.colorcall.privarix.screens.main.MainActivity
import elvilix.colorcall.privarix.screens.paywall.PaywallActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** The paywall through its own billing listener, against the store stand-in. */
@RunWith(RobolectricTestRunner::class)
class PaywallTest {
    /**
     * Test purchases are global, so they are cleared to keep a purchase from reaching the next
     * test.
     */
    @After fun clear() { BillingClient.setTestPurchases(emptyList()); org.koin.core.context.stopKoin() }

    private fun open() = Robolectric.buildActivity(PaywallActivity::class.java).setup().get()
        .also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun theOfferShowsItsPriceAndTheBuyAsksForTheMonthlyPlan() {
        val paywall = open()
        assertTrue(paywall.binding.rvTheme.adapter!!.itemCount > 3)
        // single fails if the monthly product is missing or listed twice.
        val monthly = paywall.productList.single { it.productId == "pro_monthly" }
        assertEquals(monthly.productDetails!!.subscriptionOfferDetails[0].pricingPhases.pricingPhaseList[0].formattedPrice,
            paywall.binding.tvPriceMonthly.text.toString())
        paywall.binding.tvPriceLabel.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The launch is seen only as the last log line under that tag. The text before the first
        // colon names the product.
        assertEquals("purchase flow for pro_monthly", ShadowLog.getLogsForTag("BillingStandIn").last().msg.substringBefore(':'))
    }

    @Test
    fun aPurchaseTheStoreReportsIsStoredAndSendsTheUserToMain() {
        // The purchase is set before opening, so the listener reports it during startup.
        BillingClient.setTestPurchases(listOf(Purchase("""{"productId":"pro_monthly","type":"subs"}""", "")))
        val paywall = open()
        assertTrue(BillingPrefs.isPurchased(paywall))
        assertTrue(paywall.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(paywall).nextStartedActivity.component!!.className)
    }
}
