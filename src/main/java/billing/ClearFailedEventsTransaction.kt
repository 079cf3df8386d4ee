/*
 * Takes a ProductDetails response and posts a ProductDetailsLoadedTask to owner.mainHandler with
 * the list and both shared flags.
 */
package billing

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.BillingResult
import java.io.Serializable
import kotlin.jvm.internal.Ref

class ClearFailedEventsTransaction(
    private val owner: Any,
    private val clearStatement: Serializable,
    private val selectQuery: Serializable
) : ProductDetailsResponseListener {
    override fun onProductDetailsResponse(
        billingResult: BillingResult,
        list: List<ProductDetails>
    ) {
        owner as BillingController
        clearStatement as Ref.BooleanRef
        selectQuery as Ref.BooleanRef
        // Arguments are positional: clearStatement becomes the task's inAppQuerySuccess, which it
        // sets, and selectQuery its subsQuerySuccess, which it checks before reporting that the
        // queries are finished.
        owner.mainHandler.post(
            ProductDetailsLoadedTask(
                owner,
                billingResult,
                list,
                clearStatement,
                selectQuery
            )
        )
    }

}
