package billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.Purchase
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PremiumCheckTest {
    private val app = RuntimeEnvironment.getApplication()

    @After fun clear() { BillingClient.setTestPurchases(emptyList()); org.koin.core.context.stopKoin() }

    /** Restores purchases the way the app does: query the store, store what it reports, check. */
    private fun restore(): Boolean {
        val client = BillingClient.newBuilder(app).setListener { _, _ -> }.enablePendingPurchases().build()
        client.startConnection(object : com.android.billingclient.api.BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: com.android.billingclient.api.BillingResult) {}
            override fun onBillingServiceDisconnected() {}
        })
        val found = ArrayList<Purchase>()
        for (type in listOf("inapp", "subs")) {
            client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(type).build()) { _, list -> found.addAll(list) }
        }
        BillingPrefs.storePurchases(app, found)
        return BillingPrefs.isPurchased(app)
    }

    @Test
    fun premiumStaysClosedUntilTheStoreReportsAPurchase() {
        assertFalse(restore())
        BillingClient.setTestPurchases(listOf(Purchase("""{"productId":"premium_forever","purchaseState":4}""", "")))
        assertFalse(restore())
        BillingClient.setTestPurchases(listOf(Purchase("""{"productId":"premium_forever","purchaseState":0}""", "")))
        assertTrue(restore())
        BillingClient.setTestPurchases(emptyList())
        assertFalse(restore())
    }
}
