/*
 * Builds a CallHistoryViewModel from the ContactDao resolved from the scope, which comes from
 * AppDatabase via the ContactDao provider.
 */
package app.di

import app.privarix.dao.ContactDao
import account.data.CallHistoryViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ViewModelProviderFactory : Function2<Scope, ParametersHolder, CallHistoryViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CallHistoryViewModel {
        return CallHistoryViewModel(scope.get<ContactDao>(ContactDao::class, null, null) as ContactDao)
    }
}
