/*
 * Creates a CallLogStore from the review package, giving it the Context that the scope resolves
 * with no qualifier; parameters are ignored.
 */
package app.di

import android.content.Context
/*
import calllog.CallLogStore
*/
import review.CallLogStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ContextRepositoryFactory : Function2<Scope, ParametersHolder, CallLogStore> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CallLogStore {
        return CallLogStore(scope.get<Context>(Context::class, null, null) as Context)
    }
}
