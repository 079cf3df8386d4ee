/*
 * Builds the Koin module for the daily-reward activity. Every entry is a factory bound to the
 * DailyRewardActivity scope qualifier and is stored directly in the module's mappings. View models
 * and the two reward dialogs take their constructor arguments from the requesting scope through
 * get(). The four network types are created on the spot from a fresh ApiFactory. Because these are
 * factories, each lookup of a network type builds a new ApiFactory and a new client rather than
 * sharing one.
 */
@file:OptIn(KoinInternalApi::class)

package app.di

import org.koin.core.definition.Kind
import org.koin.core.annotation.KoinInternalApi
import account.data.ColorPickerViewModel
import account.data.RewardViewModel
import account.data.ThemeViewModel
import account.data.UserViewModel
import account.data.VideoViewModel
import elvilix.colorcall.privarix.screens.dailyreward.DailyRewardActivity
import app.reward.unlocktheme.UnlockThemeRewardDialog
import org.koin.dsl.module
import dailyreward.callbacks.ColorCallViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.indexKey
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.qualifier.TypeQualifier
import elrerex.ElreRexRewardDialog
import network.ApiFactory
import network.ColorRepository
import network.PhotoApi
import network.PreferenceStore
import network.RingtoneProvider

object DailyRewardModules {

    val dailyRewardModule = module {

        // Daily reward screen scope (kind 2: factory)
        val scopeDailyReward = TypeQualifier(DailyRewardActivity::class)

        val colorCallViewModel = BeanDefinition(scopeDailyReward, ColorCallViewModel::class, null, { ColorCallViewModel() }, Kind.Factory)
        mappings[indexKey(colorCallViewModel.primaryType, null, scopeDailyReward)] = FactoryInstanceFactory(colorCallViewModel)
        // Both arguments are resolved by their expected parameter types from the requesting scope.
        // If either is not reachable, the lookup throws at the moment UserViewModel is requested,
        // not when the module loads.
        val userViewModel = BeanDefinition(scopeDailyReward, UserViewModel::class, null, { UserViewModel(get(), get()) }, Kind.Factory)
        mappings[indexKey(userViewModel.primaryType, null, scopeDailyReward)] = FactoryInstanceFactory(userViewModel)
        val rewardViewModel = BeanDefinition(scopeDailyReward, RewardViewModel::class, null, { RewardViewModel(get()) }, Kind.Factory)
        mappings[indexKey(rewardViewModel.primaryType, null, scopeDailyReward)] = FactoryInstanceFactory(rewardViewModel)
        val colorPickerViewModel = BeanDefinition(scopeDailyReward, ColorPickerViewModel::class, null, { ColorPickerViewModel(get()) }, Kind.Factory)
        mappings[indexKey(colorPickerViewModel.primaryType, null, scopeDailyReward)] = FactoryInstanceFactory(colorPickerViewModel)
        val videoViewModel = BeanDefinition(scopeDailyReward, VideoViewModel::class, null, { VideoViewModel(get()) }, Kind.Factory)
        mappings[indexKey(videoViewModel.primaryType, null, scopeDailyReward)] = FactoryInstanceFactory(videoViewModel)
        val themeViewModel = BeanDefinition(scopeDailyReward, ThemeViewModel::class, null, { ThemeViewModel(get(), get(), get(), get()) }, Kind.Factory)
        mappings[indexKey(themeViewModel.primaryType, null, scopeDailyReward)] = FactoryInstanceFactory(themeViewModel)
        // The value returned by createDataApi is what callers receive when they ask this scope for
        // PreferenceStore.
        val preferenceStore = BeanDefinition(scopeDailyReward, PreferenceStore::class, null, {
            val api = ApiFactory()
                .createDataApi()
            api
        }, Kind.Factory)
        mappings[indexKey(preferenceStore.primaryType, null, scopeDailyReward)] = FactoryInstanceFactory(preferenceStore)
        // create(ColorRepository::class.java) turns the newly built client into a ColorRepository
        // implementation. The same steps run again on every lookup, because this is a factory.
        val colorRepository = BeanDefinition(scopeDailyReward, ColorRepository::class, null, {
            ApiFactory().buildRetrofit().create(ColorRepository::class.java)
        }, Kind.Factory)
        mappings[indexKey(colorRepository.primaryType, null, scopeDailyReward)] = FactoryInstanceFactory(colorRepository)
        // PhotoApi comes from createTokenApi, the same call RepositoryFactory makes. Here it is
        // rebuilt for each lookup in this scope.
        val photoApi = BeanDefinition(scopeDailyReward, PhotoApi::class, null, {
            ApiFactory()
                .createTokenApi()
        }, Kind.Factory)
        mappings[indexKey(photoApi.primaryType, null, scopeDailyReward)] = FactoryInstanceFactory(photoApi)
        // Same pattern as ColorRepository: a new client is built and a RingtoneProvider
        // implementation is created from it per lookup.
        val ringtoneProvider = BeanDefinition(scopeDailyReward, RingtoneProvider::class, null, {
            ApiFactory().buildRetrofit().create(RingtoneProvider::class.java)
        }, Kind.Factory)
        mappings[indexKey(ringtoneProvider.primaryType, null, scopeDailyReward)] = FactoryInstanceFactory(ringtoneProvider)
        // Each dialog takes one argument resolved from the requesting scope, which can come from
        // this module's entries or from the root scope the activity scope falls back to.
        val elreRexRewardDialog = BeanDefinition(scopeDailyReward, ElreRexRewardDialog::class, null, { ElreRexRewardDialog(get()) }, Kind.Factory)
        mappings[indexKey(elreRexRewardDialog.primaryType, null, scopeDailyReward)] = FactoryInstanceFactory(elreRexRewardDialog)
        val unlockThemeRewardDialog = BeanDefinition(scopeDailyReward, UnlockThemeRewardDialog::class, null, { UnlockThemeRewardDialog(get()) }, Kind.Factory)
        mappings[indexKey(unlockThemeRewardDialog.primaryType, null, scopeDailyReward)] = FactoryInstanceFactory(unlockThemeRewardDialog)
        // Adds the activity qualifier to the module's declared scopes. The empty block adds no
        // definitions, since all of them were mapped above.
        scope(scopeDailyReward) {}

    }
}
