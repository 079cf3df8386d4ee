package app.di

import network.PreferenceStore
import app.ranking.RankingPolicy

/**
 * Built around the PreferenceStore in the current scope.
 */
val ProviderViewModelFactory: (ln.i_2, `in`.a_2) -> RankingPolicy =
    { scope, _ -> RankingPolicy(scope.a(null, PreferenceStore::class, null) as PreferenceStore) }
