/*
 * Returns a new RankingStore built with no arguments, ignoring both the scope and the parameters.
 */
package app.di

import org.koin.core.scope.Scope
import store.RankingStore
import org.koin.core.parameter.ParametersHolder

object RankingScopeDef : Function2<Scope, ParametersHolder, RankingStore> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): RankingStore {
        return RankingStore()
    }
}
