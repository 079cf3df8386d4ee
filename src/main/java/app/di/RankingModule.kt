/*
 * Registers RankingActivity's Koin definitions by writing index-key entries directly into the
 * module's map. RankingPolicy, UserViewModel and RewardViewModel get FactoryInstanceFactory, so
 * each request builds a new object. PreferenceStore, ColorRepository, RankingStore and
 * SevenDaysRewardDialog get ScopedInstanceFactory, so each scope instance shares one object.
 */
@file:OptIn(KoinInternalApi::class)

package app.di

import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.definition.indexKey
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.annotation.KoinInternalApi
import elvilix.colorcall.privarix.screens.ranking.RankingActivity
import account.data.RewardViewModel
import account.data.UserViewModel
import app.ranking.RankingPolicy
import org.koin.dsl.module
import network.ColorRepository
import network.PreferenceStore
import store.RankingStore
import ranking.dialog.SevenDaysRewardDialog

object RankingModule {
    @JvmField
    val rankingModule: Module = module(false, RankingModuleBuilder)

    private object RankingModuleBuilder : Function1<Module, Unit> {
        override fun invoke(module: Module) {
            // All seven entries below share this qualifier, so they resolve only from a scope
            // carrying RankingActivity's type qualifier.
            val rankingScope = TypeQualifier(RankingActivity::class)
            // Kind 2 creates a new instance per request, kind 3 one instance per scope.
            val policyDefinition = BeanDefinition(rankingScope, RankingPolicy::class, null, ProviderViewModelFactory, Kind.Factory)
            module.mappings[indexKey(policyDefinition.primaryType, null, rankingScope)] = FactoryInstanceFactory(policyDefinition)
            val userViewModelDefinition = BeanDefinition(rankingScope, UserViewModel::class, null, DailyMissionViewModelDefinition, Kind.Factory)
            module.mappings[indexKey(userViewModelDefinition.primaryType, null, rankingScope)] = FactoryInstanceFactory(userViewModelDefinition)
            val rewardViewModelDefinition = BeanDefinition(rankingScope, RewardViewModel::class, null, CallThemeViewModelDefinition, Kind.Factory)
            module.mappings[indexKey(rewardViewModelDefinition.primaryType, null, rankingScope)] = FactoryInstanceFactory(rewardViewModelDefinition)
            val preferenceStoreDefinition = BeanDefinition(rankingScope, PreferenceStore::class, null, ScopedThemeRepositoryDefinition, Kind.Scoped)
            // There is one PreferenceStore per RankingActivity scope; a second request in the same
            // scope returns the cached instance instead of calling the builder again.
            module.mappings[indexKey(preferenceStoreDefinition.primaryType, null, rankingScope)] = ScopedInstanceFactory(preferenceStoreDefinition)
            val colorRepositoryDefinition = BeanDefinition(rankingScope, ColorRepository::class, null, ThemeSourceDefinition, Kind.Scoped)
            module.mappings[indexKey(colorRepositoryDefinition.primaryType, null, rankingScope)] = ScopedInstanceFactory(colorRepositoryDefinition)
            val rankingStoreDefinition = BeanDefinition(rankingScope, RankingStore::class, null, RankingScopeDef, Kind.Scoped)
            // RankingScopeDef builds RankingStore with no arguments, and the scoped factory keeps
            // the first one created for each scope instance.
            module.mappings[indexKey(rankingStoreDefinition.primaryType, null, rankingScope)] = ScopedInstanceFactory(rankingStoreDefinition)
            val rewardDialogDefinition = BeanDefinition(rankingScope, SevenDaysRewardDialog::class, null, RankingStoreScopeDef, Kind.Scoped)
            // The dialog's builder, RankingStoreScopeDef, needs a BaseActivity from this scope;
            // because the entry is scoped, the same dialog object is handed out for every request
            // within one scope.
            module.mappings[indexKey(rewardDialogDefinition.primaryType, null, rankingScope)] = ScopedInstanceFactory(rewardDialogDefinition)
            // The block is empty because the definitions were stored directly; the call registers
            // the qualifier with the module.
            module.scope(rankingScope) {}
        }
    }
}
