package app.di

import network.ApiFactory
import `in`.DefinitionParameters
import scopes.Scope

class RepositoryFactory : Function2<Scope, DefinitionParameters, Any> {
    /**
     * The parameters are ignored. Every call builds a new ApiFactory and client.
     */
    override fun invoke(scope: Scope, p: DefinitionParameters) = ApiFactory()
        .createTokenApi()
}
