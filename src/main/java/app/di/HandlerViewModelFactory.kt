/*
 * Builds a CallHistoryViewModel from the ContactDao that DatabaseModule registers as a root
 * singleton, so every such view model receives that DAO.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import account.data.CallHistoryViewModel
import app.privarix.dao.ContactDao

object HandlerViewModelFactory : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
        return CallHistoryViewModel(
            p1.get<ContactDao>(ContactDao::class, null, null)
        )
    }

}
