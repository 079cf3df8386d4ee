/*
 * Mutable product description that defaults to a non-consumable subscription with an empty id.
 */
package billing

data class ProductInfo(
        var productType: String = "subs",
        var productId: String = "",
        var consumable: Boolean = false
)
