package app.di

import account.data.ColorPickerViewModel
import account.data.RewardViewModel
import account.data.ThemeViewModel
import account.data.UserViewModel
import account.data.VideoViewModel
import elvilix.colorcall.privarix.screens.dailyreward.DailyRewardActivity
import app.reward.unlocktheme.UnlockThemeRewardDialog
import com.google.android.gms.internal.ads.ah0
import dailyreward.callbacks.ColorCallViewModel
import definitions.BeanDefinition
import indexing.indexKey
import instances.FactoryInstanceFactory
import keys.ClassKey
import elrerex.ElreRexRewardDialog
import network.ApiFactory
import network.ColorRepository
import network.PhotoApi
import network.PreferenceStore
import network.RingtoneProvider

object DailyRewardModules {

    val dailyRewardModule = ah0.q {

        // Daily reward screen scope (kind 2: factory)
        val scopeDailyReward = ClassKey(DailyRewardActivity::class)

        // Every definition in this scope is kind 2, so each lookup returns a new object.
        val colorCallViewModel = BeanDefinition(scopeDailyReward, ColorCallViewModel::class, { ColorCallViewModel() }, 2)
        saveMapping(indexKey(colorCallViewModel.primaryType, null, scopeDailyReward), FactoryInstanceFactory(colorCallViewModel), false)
        val userViewModel = BeanDefinition(scopeDailyReward, UserViewModel::class, { UserViewModel() }, 2)
        saveMapping(indexKey(userViewModel.primaryType, null, scopeDailyReward), FactoryInstanceFactory(userViewModel), false)
        val rewardViewModel = BeanDefinition(scopeDailyReward, RewardViewModel::class, { RewardViewModel() }, 2)
        saveMapping(indexKey(rewardViewModel.primaryType, null, scopeDailyReward), FactoryInstanceFactory(rewardViewModel), false)
        val colorPickerViewModel = BeanDefinition(scopeDailyReward, ColorPickerViewModel::class, { ColorPickerViewModel() }, 2)
        saveMapping(indexKey(colorPickerViewModel.primaryType, null, scopeDailyReward), FactoryInstanceFactory(colorPickerViewModel), false)
        val videoViewModel = BeanDefinition(scopeDailyReward, VideoViewModel::class, { VideoViewModel() }, 2)
        saveMapping(indexKey(videoViewModel.primaryType, null, scopeDailyReward), FactoryInstanceFactory(videoViewModel), false)
        val themeViewModel = BeanDefinition(scopeDailyReward, ThemeViewModel::class, { ThemeViewModel() }, 2)
        saveMapping(indexKey(themeViewModel.primaryType, null, scopeDailyReward), FactoryInstanceFactory(themeViewModel), false)
        // Each lookup creates a new ApiFactory and a new data API client. Nothing is cached
        // between lookups.
        val preferenceStore = BeanDefinition(scopeDailyReward, PreferenceStore::class, {
            val api = ApiFactory()
                .createDataApi()
            api
        }, 2)
        saveMapping(indexKey(preferenceStore.primaryType, null, scopeDailyReward), FactoryInstanceFactory(preferenceStore), false)
        // A Retrofit instance is built and the service proxy created on every lookup.
        val colorRepository = BeanDefinition(scopeDailyReward, ColorRepository::class, {
            ApiFactory().buildRetrofit().create(ColorRepository::class.java)
        }, 2)
        saveMapping(indexKey(colorRepository.primaryType, null, scopeDailyReward), FactoryInstanceFactory(colorRepository), false)
        // Here PhotoApi is a factory definition. The image picker scope keeps one per scope
        // instead.
        val photoApi = BeanDefinition(scopeDailyReward, PhotoApi::class, {
            ApiFactory()
                .createTokenApi()
        }, 2)
        saveMapping(indexKey(photoApi.primaryType, null, scopeDailyReward), FactoryInstanceFactory(photoApi), false)
        // RingtoneProvider is rebuilt per lookup here, while the video picker scope holds a single
        // one.
        val ringtoneProvider = BeanDefinition(scopeDailyReward, RingtoneProvider::class, {
            ApiFactory().buildRetrofit().create(RingtoneProvider::class.java)
        }, 2)
        saveMapping(indexKey(ringtoneProvider.primaryType, null, scopeDailyReward), FactoryInstanceFactory(ringtoneProvider), false)
        // The dialogs are factory definitions, so each lookup returns a fresh dialog.
        val elreRexRewardDialog = BeanDefinition(scopeDailyReward, ElreRexRewardDialog::class, { ElreRexRewardDialog() }, 2)
        saveMapping(indexKey(elreRexRewardDialog.primaryType, null, scopeDailyReward), FactoryInstanceFactory(elreRexRewardDialog), false)
        val unlockThemeRewardDialog = BeanDefinition(scopeDailyReward, UnlockThemeRewardDialog::class, { UnlockThemeRewardDialog() }, 2)
        saveMapping(indexKey(unlockThemeRewardDialog.primaryType, null, scopeDailyReward), FactoryInstanceFactory(unlockThemeRewardDialog), false)
        scopes.add(scopeDailyReward)

    }
}
