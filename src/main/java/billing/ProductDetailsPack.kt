/*
 * Holds either kind of billing product details behind a single product id.
 */
package billing

import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.ProductDetails

data class ProductDetailsPack(
    val productDetails: ProductDetails? = null,
    val skuDetails: SkuDetails? = null
) {
    /**
     * productDetails wins when set; with neither present, the id is an empty string.
     */
    val productId: String
        get() = if (productDetails != null) productDetails.productId else skuDetails?.sku ?: ""
}
