package app.di

import account.data.UserViewModel
import app.privarix.dao.UserInfoDao
import network.PreferenceStore

/**
 * Arguments follow the constructor order: user info first, then the preference store.
 */
object PairViewModelFactory : Function2<ln.i_2, `in`.a_2, Any?> {
    override fun invoke(p1: ln.i_2, p2: `in`.a_2): Any? {
        return UserViewModel(
            p1.a(null, UserInfoDao::class, null),
            p1.a(null, PreferenceStore::class, null)
        )
    }

}
