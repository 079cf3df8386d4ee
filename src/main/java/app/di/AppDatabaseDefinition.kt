package app.di

import elvilix.colorcall.privarix.database.AppDatabase
import `in`.DefinitionParameters
import scopes.Scope

class AppDatabaseDefinition : Function2<Scope, DefinitionParameters, Any>{
    /**
     * The result is typed Any. The database is resolved on each call.
     */
    override fun invoke(scope: Scope, p:DefinitionParameters) = scope.get(null, AppDatabase::class, null).historyDao()
}
