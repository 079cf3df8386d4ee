/*
 * Builds a RankingPolicy around the PreferenceStore resolved from the calling scope; lookup
 * parameters are ignored.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import network.PreferenceStore
import app.ranking.RankingPolicy

val ProviderViewModelFactory: (Scope, ParametersHolder) -> RankingPolicy =
    { scope, _ -> RankingPolicy(scope.get<PreferenceStore>(PreferenceStore::class, null, null) as PreferenceStore) }
