/*
 * Builds a UserViewModel from the scope's UserInfoDao and a data API from
 * ApiFactory().createDataApi().
 */
package app.di

import account.data.UserViewModel
import app.privarix.dao.UserInfoDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import network.ApiFactory

object ViewModelPairFactory : Function2<Scope, ParametersHolder, UserViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserViewModel {
        return UserViewModel(
            scope.get<UserInfoDao>(UserInfoDao::class, null, null) as UserInfoDao,
            ApiFactory().createDataApi(),
        )
    }
}
