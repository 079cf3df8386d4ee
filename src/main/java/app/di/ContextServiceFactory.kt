package app.di

import android.content.Context
import billing.BillingPrefs
import dailymission.DailyMissionAdapter

/**
 * The purchase flag is read once, when the adapter is built, and is not refreshed afterwards.
 */
val ContextServiceFactory: (ln.i_2, `in`.a_2) -> DailyMissionAdapter =
    { scope, _ -> DailyMissionAdapter(BillingPrefs.isPurchased(scope.a(null, Context::class, null) as Context)) }
