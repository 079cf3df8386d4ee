/*
 * Supplies EffectDao to Koin by resolving AppDatabase from the calling scope and returning
 * getEffectInfoDao(); the passed parameters are never read.
 */
package app.di

import elvilix.colorcall.privarix.database.AppDatabase
import app.privarix.dao.EffectDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AppDatabaseTypeProvider : Function2<Scope, ParametersHolder, EffectDao> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): EffectDao {
        return scope.get<AppDatabase>(AppDatabase::class, null, null).getEffectInfoDao()
    }
}
