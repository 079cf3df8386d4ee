/*
 * Builds a ContextStore around the Context resolved from the scope; Koin throws if no Context is
 * registered.
 */
package app.di

import android.content.Context
import app.context.ContextStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val ContextStoreDef = { scope: Scope, _: ParametersHolder ->
    ContextStore(
        context = scope.get<Context>(),
    )
}
