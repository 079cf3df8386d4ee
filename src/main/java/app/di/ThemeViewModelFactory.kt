package app.di

import app.privarix.dao.MissionDao
import app.privarix.dao.UserInfoDao
import app.model.progress.UserInfoViewModel
import network.PreferenceStore

/**
 * Resolves three dependencies first, then passes them in the constructor's order.
 */
object ThemeViewModelFactory : Function2<ln.i_2, `in`.a_2, Any?> {
    override fun invoke(p1: ln.i_2, p2: `in`.a_2): Any? {
        val preferenceStore: PreferenceStore = p1.a(null, PreferenceStore::class, null)
        val userInfoDao: UserInfoDao = p1.a(null, UserInfoDao::class, null)
        val missionDao: MissionDao = p1.a(null, MissionDao::class, null)
        // Constructor order is store, mission, user info, which differs from the resolution order
        // above.
        return UserInfoViewModel(
            preferenceStore,
            missionDao,

            userInfoDao
        )
    }

}
