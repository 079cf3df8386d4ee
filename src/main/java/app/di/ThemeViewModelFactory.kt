/*
 * Resolves PreferenceStore, UserInfoDao and MissionDao into locals, then hands them to
 * UserInfoViewModel in a different order: store, mission DAO, user DAO. The locals let the lookup
 * order differ from the argument order.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.privarix.dao.MissionDao
import app.privarix.dao.UserInfoDao
import app.model.progress.UserInfoViewModel
import network.PreferenceStore

object ThemeViewModelFactory : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
        val preferenceStore: PreferenceStore = p1.get<PreferenceStore>(PreferenceStore::class, null, null)
        val userInfoDao: UserInfoDao = p1.get<UserInfoDao>(UserInfoDao::class, null, null)
        val missionDao: MissionDao = p1.get<MissionDao>(MissionDao::class, null, null)
        return UserInfoViewModel(
            preferenceStore,
            missionDao,

            userInfoDao
        )
    }

}
