/*
 * Supplies UserInfoDao to Koin by resolving AppDatabase from the calling scope and returning
 * getUserInfoDao(); the passed parameters are never read.
 */
package app.di

import elvilix.colorcall.privarix.database.AppDatabase
import app.privarix.dao.UserInfoDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AppDatabaseQueryProvider : Function2<Scope, ParametersHolder, UserInfoDao> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserInfoDao {
        return scope.get<AppDatabase>(AppDatabase::class, null, null).getUserInfoDao()
    }
}
