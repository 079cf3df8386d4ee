package app.di

import elvilix.colorcall.privarix.screens.ranking.RankingActivity
import account.data.RewardViewModel
import account.data.UserViewModel
import app.ranking.RankingPolicy
import com.google.android.gms.internal.ads.ah0
import network.ColorRepository
import network.PreferenceStore
import store.RankingStore
import ranking.dialog.SevenDaysRewardDialog

object RankingModule {
    @JvmField
    val rankingModule: hn.a_2 = ah0.q(RankingModuleBuilder)

    /**
     * The view models and the policy are kind 2 and are built per request. The store, repository,
     * preference store and dialog are kind 3 and are shared within one RankingActivity scope.
     */
    private object RankingModuleBuilder : Function1<hn.a_2, Unit> {
        override fun invoke(module: hn.a_2) {
            val rankingScope = jn.c(RankingActivity::class)
            // Kind 2 creates a new instance per request, kind 3 one instance per scope.
            val policyDefinition = dn.a_2(rankingScope, RankingPolicy::class, ProviderViewModelFactory, 2)
            module.a(ak.e_2.e(policyDefinition.b, null, rankingScope), fn.a_2(policyDefinition), false)
            val userViewModelDefinition = dn.a_2(rankingScope, UserViewModel::class, DailyMissionViewModelDefinition, 2)
            module.a(ak.e_2.e(userViewModelDefinition.b, null, rankingScope), fn.a_2(userViewModelDefinition), false)
            val rewardViewModelDefinition = dn.a_2(rankingScope, RewardViewModel::class, CallThemeViewModelDefinition, 2)
            module.a(ak.e_2.e(rewardViewModelDefinition.b, null, rankingScope), fn.a_2(rewardViewModelDefinition), false)
            // PreferenceStore is kind 3 here, so every UserViewModel created in this scope gets
            // the same instance.
            val preferenceStoreDefinition = dn.a_2(rankingScope, PreferenceStore::class, ScopedThemeRepositoryDefinition, 3)
            module.a(ak.e_2.e(preferenceStoreDefinition.b, null, rankingScope), fn.c(preferenceStoreDefinition), false)
            val colorRepositoryDefinition = dn.a_2(rankingScope, ColorRepository::class, ThemeSourceDefinition, 3)
            module.a(ak.e_2.e(colorRepositoryDefinition.b, null, rankingScope), fn.c(colorRepositoryDefinition), false)
            // RankingStore is kind 3, so RankingScopeDef runs at most once per ranking scope.
            val rankingStoreDefinition = dn.a_2(rankingScope, RankingStore::class, RankingScopeDef, 3)
            module.a(ak.e_2.e(rankingStoreDefinition.b, null, rankingScope), fn.c(rankingStoreDefinition), false)
            // The reward dialog is held once per scope, together with the AudioPlayer it was built
            // with.
            val rewardDialogDefinition = dn.a_2(rankingScope, SevenDaysRewardDialog::class, RankingStoreScopeDef, 3)
            module.a(ak.e_2.e(rewardDialogDefinition.b, null, rankingScope), fn.c(rewardDialogDefinition), false)
            // The scope is registered only after all seven definitions.
            module.d.add(rankingScope)
        }
    }
}
