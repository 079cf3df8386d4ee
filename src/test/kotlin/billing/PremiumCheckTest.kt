package billing

import android.app.Activity
import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's own billing path: BillingController with the store stand-in, purchases kept by BillingPrefs. */
@RunWith(RobolectricTestRunner::class)
class PremiumCheckTest {
    private val app = RuntimeEnvironment.getApplication()
    private val calls = ArrayList<String>()
    private val listed = ArrayList<ProductDetailsPack>()
    /**
     * JUnit builds a new instance per test, so each test starts with empty calls and listed lists.
     */
    private val controller = BillingController(app).apply {
        products = listOf(ProductInfo("inapp", "premium_forever"), ProductInfo("subs", "pro_monthly"))
        // Connected: query purchases; purchases in: store them, as the app's start screen does.
        listener = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PurchaseListener::class.java)) { _, m, args ->
            calls += m.name + (args?.firstOrNull { it is String }?.let { "($it)" } ?: "")
            if (m.name == "onConnected") queryPurchases()
            if (m.name == "onPurchasesUpdated") BillingPrefs.storePurchases(app, args[0] as List<Purchase>)
            if (m.name == "onProductsLoaded") listed += args[0] as List<ProductDetailsPack>
            null
        } as PurchaseListener
    }

    /**
     * Test purchases are static on BillingClient, so they are cleared after each test.
     */
    @After fun clear() { BillingClient.setTestPurchases(emptyList()); org.koin.core.context.stopKoin() }

    private fun connect(): Boolean {
        controller.startConnection()
        shadowOf(Looper.getMainLooper()).idle()
        // isPurchased reads what BillingPrefs stored from onPurchasesUpdated.
        return BillingPrefs.isPurchased(app)
    }

    @Test
    fun premiumStaysClosedWithTheStandIn() {
        assertFalse(connect())
        controller.queryProductDetails()
        shadowOf(Looper.getMainLooper()).idle()
        // This is the full order of calls after connecting and querying products.
        assertEquals(listOf("onConnecting", "onBillingSetupFinished", "onConnected", "onPurchasesUpdated",
            "onProductsLoaded", "onSubscriptionsLoaded", "onProductQueriesFinished"), calls)
    }

    @Test
    fun aBuyFlowOfAListedProductEndsCancelledWithoutAPurchase() {
        connect()
        controller.queryProductDetails()
        shadowOf(Looper.getMainLooper()).idle()
        // listed holds only onProductsLoaded's list, which must have exactly one entry.
        controller.launchBillingFlow(Robolectric.setupActivity(Activity::class.java), listed.single(), null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("onError(User canceled)", calls.last())
        assertFalse(BillingPrefs.isPurchased(app))
    }

    @Test
    fun aPurchaseTheStoreReportsIsAcknowledgedOnlyWhenItOwnsIt() {
        val bought = Purchase("""{"productId":"premium_forever","purchaseToken":"t1","acknowledged":false}""", "")
        val ok = BillingResult.newBuilder().setResponseCode(0).build()
        val update = { callbacks.PurchasesUpdatedCallback(1, controller).onPurchasesUpdated(ok, listOf(bought)); shadowOf(Looper.getMainLooper()).idle() }
        update()
        // While the store does not list the purchase, acknowledging fails with the code shown.
        assertEquals(listOf("onAcknowledgeStart", "onConsumeError(Acknowledge purchase error code 8)"), calls)
        // Once the store lists the purchase, the same update is acknowledged.
        BillingClient.setTestPurchases(listOf(bought))
        update()
        assertEquals("onPurchaseAcknowledged", calls.last())
    }

    @Test
    fun onlyAPurchaseSetByTheTestOpensPremium() {
        // A purchase in state 4 does not open premium; a subscription with no state does.
        BillingClient.setTestPurchases(listOf(Purchase("""{"productId":"premium_forever","purchaseState":4}""", "")))
        assertFalse(connect())
        BillingClient.setTestPurchases(listOf(Purchase("""{"productId":"pro_monthly","type":"subs"}""", "")))
        assertTrue(connect())
        BillingClient.setTestPurchases(emptyList())
        // An empty list closes premium again, so the stored state follows each query.
        assertFalse(connect())
    }
}
