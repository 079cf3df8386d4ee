/*
 * Supplies ThemeDao to Koin by resolving AppDatabase from the calling scope and returning
 * getThemeInfoDao(); the passed parameters are never read.
 */
package app.di

import elvilix.colorcall.privarix.database.AppDatabase
import app.privarix.dao.ThemeDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AppDatabaseRoomProvider : Function2<Scope, ParametersHolder, ThemeDao> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ThemeDao {
        return scope.get<AppDatabase>(AppDatabase::class, null, null).getThemeInfoDao()
    }
}
