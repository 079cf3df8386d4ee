package app.di

import elvilix.colorcall.privarix.database.AppDatabase
import `in`.DefinitionParameters
import scopes.Scope

class AppDaoDefinition : Function2<Scope, DefinitionParameters, Any> {
    /**
     * The database is resolved from the scope on every call. The result is typed Any.
     */
    override fun invoke(scope: Scope, p: DefinitionParameters) =
        scope.get(null, AppDatabase::class, null).themeDao()
}
