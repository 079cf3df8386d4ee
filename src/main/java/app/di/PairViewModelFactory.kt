/*
 * Builds a UserViewModel from UserInfoDao and PreferenceStore, resolved in that order from the
 * calling scope. The first missing definition makes get throw before construction.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import account.data.UserViewModel
import app.privarix.dao.UserInfoDao
import network.PreferenceStore

object PairViewModelFactory : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
        return UserViewModel(
            p1.get<UserInfoDao>(UserInfoDao::class, null, null),
            p1.get<PreferenceStore>(PreferenceStore::class, null, null)
        )
    }

}
