/*
 * Koin definition function: resolves the unqualified AppDatabase from the calling scope and
 * returns the DAO from getMissionInfoDao, typed only as Any.
 */
package app.di

import elvilix.colorcall.privarix.database.AppDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AppDaoDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, p: ParametersHolder) =
        scope.get<AppDatabase>(AppDatabase::class, null, null).getMissionInfoDao()
}
