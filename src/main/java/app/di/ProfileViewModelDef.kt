/*
 * Creates a UserViewModel from a UserInfoDao and a PreferenceStore looked up in the calling scope;
 * if either lookup fails, construction stops, and the parameters are never read.
 */
package app.di

import account.data.UserViewModel
import app.privarix.dao.UserInfoDao
import org.koin.core.scope.Scope
import network.PreferenceStore
import org.koin.core.parameter.ParametersHolder

object ProfileViewModelDef : Function2<Scope, ParametersHolder, UserViewModel> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): UserViewModel {
        return UserViewModel(scope.get<UserInfoDao>(UserInfoDao::class, null, null), scope.get<PreferenceStore>(PreferenceStore::class, null, null))
    }
}
