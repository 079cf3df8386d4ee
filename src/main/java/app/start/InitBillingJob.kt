package app.start

import elvilix.colorcall.privarix.screens.start.StartActivity
import app.core.withMainContext
import billing.BillingPrefs
import billing.ProductIds

suspend fun StartActivity.initBilling() {
    
    // Product states are compared by count only; an equal count with different ids is not reset.
    val prefs = BillingPrefs.getSavedProductStates(applicationContext)
    val ids = ProductIds.allProductIds
    val idsList: List<String> = ArrayList(listOf(*ids))
    // The stored states no longer match the known products, so save every id as not purchased
    if (prefs.size != idsList.size) {
        // Rewrites the saved ids so each known product has a stored state before billing starts.
        BillingPrefs.saveProductIds(applicationContext, idsList)
    }
    
    // Billing setup waits until preferences are ready, since ProductSetupAction reads and writes
    // them indirectly.
    withMainContext(ProductSetupAction(this))
}
