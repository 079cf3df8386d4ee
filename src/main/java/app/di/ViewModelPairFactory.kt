package app.di

import account.data.UserViewModel
import app.privarix.dao.UserInfoDao
import `in`.a_2
import ln.i_2
import network.ApiFactory

/**
 * The data API is created from a new ApiFactory on each call rather than resolved from the scope.
 */
object ViewModelPairFactory : Function2<i_2, a_2, UserViewModel> {
    override fun invoke(scope: i_2, parameters: a_2): UserViewModel {
        return UserViewModel(
            scope.a(null, UserInfoDao::class, null) as UserInfoDao,
            ApiFactory().createDataApi(),
        )
    }
}
