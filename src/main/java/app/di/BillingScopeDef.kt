/*
 * Creates a BillingViewModel around the BillingClient resolved from the given scope; construction
 * stops with an error if that scope cannot supply one.
 */
package app.di

import billing.BillingViewModel
import org.koin.core.scope.Scope
import purchase.BillingClient
import org.koin.core.parameter.ParametersHolder

object BillingScopeDef : Function2<Scope, ParametersHolder, BillingViewModel> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): BillingViewModel {
        return BillingViewModel(scope.get<BillingClient>(BillingClient::class, null, null))
    }
}
