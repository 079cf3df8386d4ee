/*
 * Koin definition function: resolves the unqualified AppDatabase from the calling scope and
 * returns the result of getCallHistoryDao, typed as Any.
 */
package app.di

import elvilix.colorcall.privarix.database.AppDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AppDatabaseDefinition : Function2<Scope, ParametersHolder, Any>{
    override fun invoke(scope: Scope, p:ParametersHolder) = scope.get<AppDatabase>(AppDatabase::class, null, null).getCallHistoryDao()
}
