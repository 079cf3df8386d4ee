package app.di

import billing.BillingViewModel
import ln.i_2
import purchase.BillingClient
import `in`.a_2

/**
 * BillingClient must be resolvable from the scope, or building the view model fails.
 */
object BillingScopeDef : Function2<i_2, a_2, BillingViewModel> {
    override operator fun invoke(scope: i_2, parameters: a_2): BillingViewModel {
        return BillingViewModel(scope.a(null, BillingClient::class, null))
    }
}
