package app.di

import ln.i_2
import store.RankingStore
import `in`.a_2

/**
 * RankingStore takes no dependencies, so neither the scope nor the parameters are used.
 */
object RankingScopeDef : Function2<i_2, a_2, RankingStore> {
    override operator fun invoke(scope: i_2, parameters: a_2): RankingStore {
        return RankingStore()
    }
}
