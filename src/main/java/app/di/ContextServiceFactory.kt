/*
 * Builds a DailyMissionAdapter from the result of BillingPrefs.isPurchased, which is given the
 * Context resolved in the calling scope.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import android.content.Context
import billing.BillingPrefs
import dailymission.DailyMissionAdapter

val ContextServiceFactory: (Scope, ParametersHolder) -> DailyMissionAdapter =
    { scope, _ -> DailyMissionAdapter(BillingPrefs.isPurchased(scope.get<Context>(Context::class, null, null) as Context)) }
