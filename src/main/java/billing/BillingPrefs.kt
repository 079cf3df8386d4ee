/*
 * Stores billing state in a private SharedPreferences file: a JSON map from product id to
 * purchased flag, plus one boolean for any purchased in-app product and one for any purchased
 * subscription. saveProductIds seeds the map. storePurchases rebuilds the map and both booleans
 * from a purchase list, sorting ids through ProductIds. isPurchased and getSavedProductStates read
 * the values back.
 */
package billing

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.android.billingclient.api.Purchase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object BillingPrefs {

    private const val KEY_PRODUCT_IDS = "key_product_ids"
    private const val KEY_SUBS_PURCHASED = "key_subs_purchased"
    private const val KEY_IN_APP_PURCHASED = "key_in_app_purchased"

    /**
     * The application context is always used, so an Activity and its application context open the
     * same file.
     */
    private fun getPreferences(context: Context): SharedPreferences {
        return context.applicationContext.getSharedPreferences(
            "BillingPreferences",
            Context.MODE_PRIVATE
        )
    }

    /**
     * Either flag from the last storePurchases is enough; both read false until purchases have
     * been stored.
     */
    fun isPurchased(context: Context): Boolean {
        return (
            getPreferences(context.applicationContext).getBoolean(
                KEY_SUBS_PURCHASED,
                false
            ) || getPreferences(context.applicationContext).getBoolean(
                KEY_IN_APP_PURCHASED,
                false
            )
        )
    }

    fun getSavedProductStates(context: Context): Map<String, Boolean> {
        val productStatesJson =
            getPreferences(context.applicationContext).getString(KEY_PRODUCT_IDS, "")

        // A missing key falls back to the empty default, which returns an empty map without
        // parsing.
        return if (!productStatesJson.isNullOrEmpty()) {
            val type = object : TypeToken<Map<String, Boolean>>() {}.type
            Gson().fromJson<Map<String, Boolean>>(productStatesJson, type)
        } else {
            emptyMap()
        }
    }

    /** Stores every known product id as not purchased; the purchased flags are left as they are. */
    fun saveProductIds(context: Context, productIds: List<String>) {
        // The map replaces the stored one whole, so ids saved earlier but absent from productIds
        // are dropped, and duplicate ids become one key.
        getPreferences(context).edit { putString(KEY_PRODUCT_IDS, Gson().toJson(productIds.associateWith { false })) }
    }

    fun storePurchases(context: Context, purchases: List<Purchase>?) {
        var foundInApp = false
        var foundSubs = false

        // Every saved id is reset to false first, so a product missing from purchases reads as not
        // purchased; null purchases leave everything false.
        val productStates = getSavedProductStates(context.applicationContext).toMutableMap()
        productStates.keys.forEach { key ->
            productStates[key] = false
        }

        
        purchases?.forEach { purchase ->
            if (purchase.products.isNotEmpty()) {
                // Only a purchase's first product counts; unseen ids are added, and a later
                // purchase of the same id overwrites an earlier one.
                val productId = purchase.products[0]
                val isPurchased =
                    purchase.purchaseState == Purchase.PurchaseState.PURCHASED
                productStates[productId] = isPurchased
                
                if (isPurchased) {
                    // Example: saved {premium_forever=false, pro_monthly=false} plus a PURCHASED
                    // premium_forever gives {premium_forever=true, pro_monthly=false}, in-app
                    // true, subs false.
                    if (productId in ProductIds.inAppProductIds) {
                        foundInApp = true
                    } else if (productId in ProductIds.subscriptionProductIds) {
                        foundSubs = true
                    }
                }
            }
        }
        
        val productIdsJson = Gson().toJson(productStates)
        // All three values are written in one edit.
        getPreferences(context.applicationContext).edit {
            putString(KEY_PRODUCT_IDS, productIdsJson)
            putBoolean(KEY_IN_APP_PURCHASED, foundInApp)
            putBoolean(KEY_SUBS_PURCHASED, foundSubs)
        }
    }

}
