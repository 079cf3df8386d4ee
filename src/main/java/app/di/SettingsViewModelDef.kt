package app.di

import account.data.UserViewModel
import app.privarix.dao.UserInfoDao
import ln.i_2
import network.PreferenceStore
import `in`.a_2

/**
 * UserViewModel needs UserInfoDao and PreferenceStore, both resolved from the scope in that
 * argument order.
 */
object SettingsViewModelDef : Function2<i_2, a_2, UserViewModel> {
    override operator fun invoke(scope: i_2, parameters: a_2): UserViewModel {
        return UserViewModel(scope.a(null, UserInfoDao::class, null), scope.a(null, PreferenceStore::class, null))
    }
}
