/*
 * Creates a NotificationHelper from the Context that the scope resolves with no qualifier,
 * returning a new helper on each call.
 */
package app.di

import android.content.Context
import app.utils.NotificationHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ContextServiceProvider : Function2<Scope, ParametersHolder, NotificationHelper> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): NotificationHelper {
        return NotificationHelper(scope.get<Context>(Context::class, null, null) as Context)
    }
}
