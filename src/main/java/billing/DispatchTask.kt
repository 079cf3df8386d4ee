package billing

import android.util.Pair
import app.base.SearchResultListener
import app.search.CryptoSync
import app.search.EntryHolder
import app.search.SearchResult
import app.search.SearchState
import app.search.SearchStatus
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

class DispatchTask(
    private val first: Any,
    private val second: Any,
    private val third: Any,
    private val fourth: Any,
    private val taskType: Int
) : Runnable {
    override fun run() {
        when (taskType) {
            0 -> {
                val billingResult = first as BillingResult
                val owner = second as BillingController
                val productInfo = third as ProductInfo
                val purchase = fourth as Purchase
                val responseCode = billingResult.responseCode
                if (responseCode == BillingClient.BillingResponseCode.OK) {
                    owner.listener?.onPurchaseConsumed(productInfo, purchase)
                } else {
                    owner.listener?.onConsumeError(
                        "Consume purchase error code $responseCode",
                        productInfo
                    )
                }
            }
            1 -> {
                val listener = first as SearchResultListener
                val pair = second as Pair<*, *>
                val state = third as SearchState
                val status = fourth as SearchStatus
                listener.owner.resultListener.onSearchResult(
                    pair.first as Int,
                    pair.second as SearchResult.Kind,
                    state,
                    status
                )
            }
            else -> {
                val holder = first as EntryHolder
                val sync = second as CryptoSync
                val state = third as SearchState
                val status = fourth as SearchStatus
                sync.onSearchResult(holder.index, holder.kind, state, status)
            }
        }
    }

}
