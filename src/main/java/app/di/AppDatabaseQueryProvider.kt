package app.di

import elvilix.colorcall.privarix.database.AppDatabase
import app.privarix.dao.UserInfoDao
import `in`.a_2
import ln.i_2

/**
 * UserInfoDao comes from the shared AppDatabase, which is resolved without a qualifier.
 */
object AppDatabaseQueryProvider : Function2<i_2, a_2, UserInfoDao> {
    override fun invoke(scope: i_2, parameters: a_2): UserInfoDao {
        return (scope.a(null, AppDatabase::class, null) as AppDatabase).userInfoDao()
    }
}
